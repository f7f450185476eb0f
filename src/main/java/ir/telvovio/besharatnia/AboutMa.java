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
		TextView text = new TextView(this);
		text.setText(PersianReshape.reshape(getString(R.string.aboutma) + "\n" + getString(R.string.about_text)));
		setContentView(text);
	}
}
