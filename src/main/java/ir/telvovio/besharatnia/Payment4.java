/*
 * Sells one consumable in-app item and, once it is consumed, credits the player with coins and a
 * pro flag. The buy button starts the billing helper's purchase flow; the result comes back
 * through onActivityResult, which passes it to the helper, which calls mPurchaseFinishedListener.
 * A matching purchase leads to consumeItem, an inventory query, consumeAsync and finally
 * mConsumeFinishedListener, which swaps in the result layout and writes the credit to preferences.
 * The single mHelper instance is shared by every step; it is set up in onCreate and released in
 * onDestroy.
 */
package ir.telvovio.besharatnia;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.gameahkam.R;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

@SuppressLint("NewApi")
public class Payment4 extends Activity {
	/**
	 * Key in the default shared preferences, set to true after a successful consume.
	 */
	public static String ProMODE = "profesional";

	static final String TAG = "tag";

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Key of the coin balance kept in the "data" preferences file.
	 */
	private static String Money = "my_money";
	SharedPreferences prefs_me;
	SharedPreferences data;
	String sharedKey_me;
	IabHelper mHelper;

	/**
	 * Coins added for each successfully consumed purchase.
	 */
	int rate = 800;
	boolean mIsPremium = false;
	Button back;
	View btn;
	String publicKey = "YOUR_BILLING_PUBLIC_KEY";

	/**
	 * Product id bought and consumed; a purchase result leads to consumption only when its SKU
	 * equals this value.
	 */
	static final String SKU_CONSOME = "galevel4";
	/**
	 * Request code given to launchPurchaseFlow so that handleActivityResult can recognise the
	 * returned result.
	 */
	static final int RC_REQUEST = 10001;
	ProgressDialog dialog;
	TextView mes, mes2;

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.payment);

		Button kharid = (Button) findViewById(R.id.button1);
		mes = (TextView) findViewById(R.id.textView1);
		mes2 = (TextView) findViewById(R.id.textView2);
		back = (Button) findViewById(R.id.button2);
		btn = findViewById(R.id.imageView1000);
		// Back does not close at once: it shows the failure layout, and a tap on that screen then
		// finishes the activity.
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				setContentView(R.layout.pay1);
				Typeface myTypeface = Typeface.createFromAsset(getAssets(),
						"font/DroidNaskh-Regular.ttf");

				View vv = Payment4.this.findViewById(R.id.screen_main);

				final TextView wait = (TextView) findViewById(R.id.wait);
				final ImageView iw = (ImageView) findViewById(R.id.imageView1);
				vv.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});
				wait.setText(PersianReshape
						.reshape("پرداخت انجام نشد\nشماعملیات پرداخت را متوقف کرده اید."));
				iw.setBackgroundResource(R.drawable.error);

			}
		});



		prefs_me = this.getSharedPreferences("MyPrefs_me", MODE_PRIVATE);

		// Setup is asynchronous and its outcome is only logged, so a purchase can be attempted
		// even if setup failed.
		mHelper = new IabHelper(this, publicKey);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d(TAG, "In-app Billing setup failed: " + result);
				} else {
					// Hooray, IAB is fully set up!
					Log.d(TAG, "In-app Billing is set up OK");
				}
			}
		});

		boolean internetCheck = isOnline();
		if (internetCheck) {
			btn.setBackgroundResource(R.color.Daryasabz);
			// Pulses the buy button for 1,200,000 ms with a tick every 2000 ms, about 600 pulses
			// over twenty minutes, each animation taking 1000 ms of the 2000 ms gap.
			new CountDownTimer(1200000, 2000) {
				public void onTick(long millisUntilFinished) {
					ObjectAnimator.ofFloat(kharid, "scaleX", 1f, 1.6f, 1f)
							.setDuration(1000).start();
				}
				public void onFinish() {
				}
			}.start();
			mes.setText("شماهمینک میتوانید"
					+ "با"
					+ "فشردن گزینه اضافه کردن  امتیاز، نسبت به خریداعتبار"
					+ "بیشتراقدام کنید.");
		
			mes2.setText("برروی خریدامتیاز لمس فرمایید.");

		} else {
			String s = "ابتدا اينترنت را متصل کنيد";
			mes.setText(s);
			mes2.setText(s);
			Toast.makeText(getApplicationContext(),
					"لطفا اتصال به اینترنت را چک نمایید!", Toast.LENGTH_SHORT)
					.show();
		}
		// The click reads mPurchaseFinishedListener when it fires; that field is assigned further
		// down in onCreate, so it is already set by the time the user can tap.
		kharid.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				boolean internetCheck = isOnline();
				if (internetCheck) {
					String s = "لطفاکمی صبرکنید...";
					mes.setText(s);

					mHelper.launchPurchaseFlow(Payment4.this, SKU_CONSOME,
							RC_REQUEST, mPurchaseFinishedListener);

				} else {
					String s = "ابتدا اينترنت را متصل کنيد";
					mes.setText(s);
				}
			}

		});
		mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
			public void onIabPurchaseFinished(IabResult result,
					Purchase purchase) {

				// On failure nothing else happens, so the waiting text set by the click handler
				// stays on screen.
				if (result.isFailure()) {

				} else if (purchase.getSku().equals(SKU_CONSOME)) {
					// consume the item and add coins
					consumeItem();

				}

			}
		};
		// Runs after consumeAsync; only a successful consume grants coins and the pro flag.
		mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
			public void onConsumeFinished(Purchase purchase, IabResult result) {

				setContentView(R.layout.pay1);

				TextView resultTEXT = (TextView) findViewById(R.id.wait);
				ImageView iw = (ImageView) findViewById(R.id.imageView1);

				final Typeface face = Typeface.createFromAsset(getAssets(),
						"font/DroidNaskh-Regular.ttf");
				resultTEXT.setTypeface(face);

				if (result.isSuccess()) {

					data = PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext());

					iw.setBackgroundResource(R.drawable.complate);
					resultTEXT.setText("پرداخت انجام شد\n\nاعتبار شما تغییر کرد");
					Editor edit0 = data.edit();

					edit0.putBoolean(Payment4.ProMODE, true);
					edit0.commit();

					prefs = getSharedPreferences("data", MODE_PRIVATE);
					prefsEditor = prefs.edit();
					// Reads the balance, falling back to 42 when none is stored. For example, a
					// stored 100 becomes 900 with rate 800, and a first purchase with no stored
					// value writes 842.
					int my_money = prefs.getInt(Money, 42);
					prefsEditor.putInt(Money, my_money + rate);
					prefsEditor.commit();

				} else {
					iw.setBackgroundResource(R.drawable.error);
					resultTEXT.setText(" شماعملیات پرداخت رامتوقف کرده اید!!");
					Toast.makeText(getApplicationContext(),
							"کاربرعملیات را متوقف کرده است", Toast.LENGTH_SHORT)
							.show();
				}
			}
		};

	}

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

	public void updateUI() {

		Toast.makeText(
				getApplicationContext(),
				"ازخریدشما متشکریم، امیدواریم لحظات خوشی را درای"
						+ "ن بازی سپری کنید "
						+ "وتوانسته باشیم به دانش شما بیافزاییم.",
				Toast.LENGTH_SHORT).show();
	}

	public void consumeItem() {
		// Consumption takes two asynchronous steps: the inventory is fetched first so the owned
		// purchase for SKU_CONSOME can be handed to consumeAsync.
		mHelper.queryInventoryAsync(mReceivedInventoryListener);
	}

	IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {

			if (result.isFailure()) {
			} else {
				mHelper.consumeAsync(inventory.getPurchase(SKU_CONSOME),
						mConsumeFinishedListener);
			}
		}
	};

	// We're the activity that called launchPurchaseFlow, and we
	// call launchPurchaseFlow
	// from our onClickListener

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// The helper returns false for request codes that are not its own, and those results go on
		// to the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	public void onDestroy() {
		super.onDestroy();
		// very important:
		if (mHelper != null)
			mHelper.dispose();
		// Cleared so that later code can tell the helper has been released.
		mHelper = null;
	}

	/**
	 * Reports true only when an active network exists and is connected; a null NetworkInfo,
	 * meaning no active network, gives false.
	 */
	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

}
