/*
 * Screen that shows one fixed Persian line, reshaped into joined letter forms, in the dialog_text
 * view of the notifiapp layout.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

/** The app that the splash's second notification advertises. */
public class NotifiApp extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notifiapp);
		((TextView) findViewById(R.id.dialog_text)).setText(PersianReshape.reshape("یک برنامه شگفت انگیز وفوق العاده دیگر"));
	}
}
