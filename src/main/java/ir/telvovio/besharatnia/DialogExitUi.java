/*
 * Exit confirmation screen. Yes calls finishAffinity, which closes this activity and the ones
 * below it in the task that share its affinity; No finishes only this screen and goes back to the
 * one beneath it.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

/** Asks before leaving: Yes closes the app's activities, No returns to the home screen. */
public class DialogExitUi extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exit);
		((TextView) findViewById(R.id.dialog_text)).setText(PersianReshape.reshape(getString(R.string.exit_question)));
		findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishAffinity();
			}
		});
		findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
