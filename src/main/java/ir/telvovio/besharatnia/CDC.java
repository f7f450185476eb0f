/*
 * Title-less dialog offering six credit packages: each label shows its credit count, and a tap
 * opens the matching payment screen when a network is connected, or shows a toast otherwise.
 * PACKAGES, RATES and SCREENS are parallel arrays read with the same index, so they must keep one
 * length and one order; for example, index 2 is pay3, 350 credits and Payment3.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.gameahkam.R;

/** The six credit packages, as in TVPlayer's add overlay. */
public class CDC extends Dialog implements View.OnClickListener {
	private static final int[] PACKAGES = { R.id.pay1, R.id.pay2, R.id.pay3, R.id.pay4, R.id.pay5, R.id.pay6 };
	private static final int[] RATES = { 50, 110, 350, 800, 2500, 10000 };
	private static final Class<?>[] SCREENS = { Payment1.class, Payment2.class, Payment3.class,
			Payment4.class, Payment5.class, Payment6.class };
	private final Activity activity;

	public CDC(Activity activity) {
		super(activity);
		this.activity = activity;
		// Must come before setContentView, because Android rejects window feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cdc);
		for (int i = 0; i < PACKAGES.length; i++) {
			TextView pay = (TextView) findViewById(PACKAGES[i]);
			pay.setText(PersianReshape.reshape("خرید " + RATES[i] + " عدد اعتبار"));
			pay.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < PACKAGES.length; i++)
			if (v.getId() == PACKAGES[i]) {
				if (CNS.Check(activity))
					activity.startActivity(new Intent(activity, SCREENS[i]));
				else
					Toast.makeText(activity, PersianReshape.reshape("خطا در اتصال به اینترنت"), Toast.LENGTH_SHORT).show();
			}
	}
}
