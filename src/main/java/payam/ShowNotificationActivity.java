/*
 * Screen for one pushed message, with all its data taken from the launching intent's extras TITLE,
 * DESC, BTN_TEXT, NOTI_URL and IMAGE_URL. The texts and the button are set at once, while the
 * image is downloaded on a worker thread and handed to the main thread when it is ready.
 */
package payam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

import java.io.InputStream;
import java.net.URL;

/** One pushed message: title, HTML description, image, and a button that opens its link. */
public class ShowNotificationActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shownotification);
		// The launching intent must carry these extras.
		final Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.title)).setText(Html.fromHtml(extras.getString("TITLE")));
		((TextView) findViewById(R.id.description)).setText(Html.fromHtml(extras.getString("DESC")));
		Button button = (Button) findViewById(R.id.button1);
		button.setText(extras.getString("BTN_TEXT"));
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(extras.getString("NOTI_URL"))));
			}
		});
		final ImageView image = (ImageView) findViewById(R.id.imageView1);
		new Thread() {
			public void run() {
				try {
					// Network access and decoding run off the main thread; decodeStream yields
					// null for data it cannot decode, which leaves the image view empty.
					InputStream in = new URL(extras.getString("IMAGE_URL")).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// Views may only be changed on the main thread.
					runOnUiThread(new Runnable() {
						public void run() {
							image.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					// the message shows without its image
				}
			}
		}.start();
	}
}
