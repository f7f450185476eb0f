/*
 * Shows the text from the "txt" extra as HTML and offers three buttons. ok opens the "url" extra
 * through ACTION_VIEW, cancel closes the activity, and share sends the displayed text as plain
 * text through a chooser.
 */
package server;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.telvovio.besharatnia.PersianReshape;
import ir.aminb.gameahkam.R;

public class showMSG extends Activity {
	String url;
	Button ok, cancel, share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server_msg);

		Bundle bundle = getIntent().getExtras();
		url = bundle.getString("url");
		final String txt = bundle.getString("txt");
		// An encoded space inside a font tag is turned back into a real one so that Html.fromHtml
		// reads the color attribute; for example <font%20color="red"> becomes <font color="red">.
		String temp = txt.replaceAll("<font%20color=", "<font color=");
		ok = (Button) findViewById(R.id.msg_ok);
		final TextView tv = (TextView) findViewById(R.id.textView1);
		tv.setText(Html.fromHtml(temp));
		cancel = (Button) findViewById(R.id.msg_cancel);
		share = (Button) findViewById(R.id.msg_share);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The url field is parsed at click time, not when the activity is created.
				Uri uri = Uri.parse(url);
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(browserIntent);

			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"   ");
				// The shared text is what the TextView shows, so HTML tags are already gone from
				// it.
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						tv.getText().toString());
				String title = "ارسال به";
				// The chooser title passes through PersianReshape.reshape before it is shown.
				startActivity(Intent
						.createChooser(sharingIntent, PersianReshape.reshape(title)));
			}
		});
	}

}
