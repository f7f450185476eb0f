/*
 * Dialog that shows one string of the titles array, chosen by index. App passes the tapped list
 * position, which indexes the same array, so the index stays in range.
 */
package ir.telvovio.besharatnia;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

/** Shows one entry of array/titles, with a close button. */
public class DialogAbout extends Dialog {
	public DialogAbout(Context context, int index) {
		super(context);
		setContentView(R.layout.dialog_text);
		((TextView) findViewById(R.id.dialog_text)).setText(context.getResources().getStringArray(R.array.titles)[index]);
		findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
