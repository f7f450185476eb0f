/*
 * Shows a notification full screen, with its title, HTML body and an optional link button filled
 * from values read through sf. The fields are filled in onResume rather than onCreate, so they are
 * read again each time the activity comes back to the front. After filling them it cancels the
 * notification whose id config holds. The layout's WebView gets JavaScript enabled but nothing is
 * loaded into it here, and the button with id button1 opens App.
 */
package calrinor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import ir.telvovio.besharatnia.App;
import ir.aminb.gameahkam.R;

public class AC_ViewNotification extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //hide the title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //hide the notification bar
		setContentView(R.layout.ac_viewnotification);
		
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		
		Button refresh=(Button) findViewById(R.id.button1);
		refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), App.class));
			}
		});
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		String id = getIntent().getExtras().getString("id");
		final String title = sf.SettingManager_ReadString(this, "ntitle");
		String description = sf.SettingManager_ReadString(this, "nmessage");
		final String link = sf.SettingManager_ReadString(this, "nlink");
		String linktext = sf.SettingManager_ReadString(this, "nlinktext");
		((TextView)findViewById(R.id.acViewNotification_txt_Title)).setText(title);

		((TextView)findViewById(R.id.acViewNotification_txt_Description)).setText(Html.fromHtml(description));
		
		// The link button stays visible only when the link is non-empty and the link text, trimmed
		// and lower-cased, is not the word null; for example a text of " NULL " hides it.
		if (link.length() > 0 && !linktext.toLowerCase().trim().equals("null"))
		{
			((Button)findViewById(R.id.acViewNotification_btn_ViewButton)).setText(linktext);
			((Button)findViewById(R.id.acViewNotification_btn_ViewButton)).setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
				    // The anonymous listener refers to the final local link, so it opens the value
				    // read in this pass of onResume.
				    sf.OpenUrl(AC_ViewNotification.this, link);
				}
			});
		}
		else
		{
			((Button)findViewById(R.id.acViewNotification_btn_ViewButton)).setVisibility(Button.GONE);
		}
		
		//Removing Notification
		sf.cancelNotification(this, config.NOTIFICATIONID_WEBSITENOTIFICATION);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is reported as handled but triggers nothing.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
