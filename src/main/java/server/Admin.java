/*
 * Lists stored admin messages by reading every row from AdminDatabase into an
 * AdminMessageListAdapter, and starts a Sync for "all". The refresh button runs
 * NotificationService so that new rows raise a notice. Then, when CNS.Check returns true, it syncs
 * again and restarts this activity so that the list is re-read, and shows a long toast; otherwise
 * it shows a short one.
 */
package server;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import ir.telvovio.besharatnia.CNS;
import ir.telvovio.besharatnia.PersianReshape;
import ir.aminb.gameahkam.R;

import java.util.List;

public class Admin extends Activity {
	SharedPreferences prefs;
	Typeface typeface;
	LinearLayout ViewBack;
	int lamps = 1;
	private AdminMessageListAdapter listAdapter;
	private ListView listView;
	private List<AdminMessageHandler> messageList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server_admin);
		getFont();

		AdminDatabase AD = new AdminDatabase(getApplicationContext());

		listView = (ListView) findViewById(R.id.listView);
		Button refresh = (Button) findViewById(R.id.btn_server_refresh);

		listAdapter = new AdminMessageListAdapter(getApplicationContext());
		new Sync("all", getApplicationContext()).execute();
		listAdapter = new AdminMessageListAdapter(this);

		// The database is open only around the read; the list it returns stays in the adapter
		// after close.
		AD.open();
		messageList = AD.get_all();
		AD.close();

		listAdapter.setData(messageList);
		listView.setAdapter(listAdapter);

		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NotificationService ns = new NotificationService();
				// NotificationService runs before the connection check, so it compares rows
				// already stored, whatever the outcome of that check.
				ns.Start(getApplicationContext());
				if (CNS.Check(getApplicationContext())) {
					new Sync("all", getApplicationContext()).execute();
					// Finishing and then starting Admin again rebuilds the activity, so onCreate
					// reads the rows from the database again.
					finish();
					Intent screen = new Intent(getApplicationContext(),
							Admin.class);
					startActivity(screen);

					Toast t = Toast
							.makeText(
									getApplicationContext(),
									PersianReshape
											.fa("\u06a9\u0645\u06cc \u0635\u0628\u0631\u06a9\u0646\u06cc\u062f\u062a\u0627\u0627\u06af\u0631\u067e\u06cc\u063a\u0627\u0645 \u062c\u062f\u06cc\u062f\u06cc \u0628\u0627\u0634\u062f \u0646\u0645\u0627\u06cc\u0634 \u06cc\u0627\u0628\u062f. ",
													getApplicationContext()),
									Toast.LENGTH_LONG);
					t.show();
				} else {
					// only ask for a connection when there is none
					Toast t = Toast.makeText(
							getApplicationContext(),
							PersianReshape.fa(
									"لطفابه اینترنت متصل باشید . ",
									getApplicationContext()), Toast.LENGTH_SHORT);
					t.show();
				}
			}
		});

	}

	/**
	 * The asset path comes from the "font" preference and falls back to font/bkamranb.TTF.
	 */
	private void getFont() {
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		String Fname = prefs.getString("font", "font/bkamranb.TTF");
		typeface = Typeface.createFromAsset(getAssets(), Fname);
	}

}
