package ir.telvovio.besharatnia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

/** About us, opened by the name on the home screen. */
public class AboutMa extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(PersianReshape.reshape(getString(R.string.aboutma)));
		TextView text = new TextView(this);
		text.setText(PersianReshape.reshape(getString(R.string.about_text)));
		setContentView(text);
	}
}
