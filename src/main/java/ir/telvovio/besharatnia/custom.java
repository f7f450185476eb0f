/*
 * Title-less dialog with the reshaped how_to_play text and a close button that dismisses it;
 * requestWindowFeature must come before setContentView.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

/** How to play, shown once on the first run. */
public class custom extends Dialog {
	public custom(Activity activity) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_text);
		((TextView) findViewById(R.id.dialog_text)).setText(PersianReshape.reshape(activity.getString(R.string.how_to_play)));
		findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
