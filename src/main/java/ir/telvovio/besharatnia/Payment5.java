/*
 * Runs an in-app purchase screen for one consumable item and turns a completed purchase into
 * stored credit. onCreate wires the views, starts the billing helper's asynchronous setup and
 * checks connectivity. The buy button launches the purchase flow, whose listener calls
 * consumeItem, which queries inventory and then consumes the purchase. Only after consumption
 * succeeds does the consume listener set the pro-mode flag in default preferences and add rate to
 * the "my_money" count in the "data" preferences. onActivityResult forwards purchase results to
 * the helper, and onDestroy disposes it, leaving mHelper null.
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
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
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
public class Payment5 extends Activity {
	Button back;
	SharedPreferences data;
	static final String TAG = "tag";
	public static String ProMODE = "profesional";
	View btn;
	SharedPreferences prefs_me;
	SharedPreferences.Editor e;
	/**
	 * Product id used to launch the purchase, to check the finished purchase and to pick the
	 * purchase to consume; any finished purchase with another SKU is ignored.
	 */
	static final String SKU_CONSOME = "galevel5";
	static final int RC_REQUEST = 10001;
	SharedPreferences prefs;
	String sharedKey_me;
	private static String Money = "my_money";
	IabHelper mHelper;
	/**
	 * Credit added to the stored balance for each successfully consumed purchase.
	 */
	int rate = 2500;
	ProgressDialog dialog;
	TextView mes;
	TextView mes2;
	boolean mIsPremium = false;
	String publicKey = "YOUR_BILLING_PUBLIC_KEY";
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment);
		final Button kharid = (Button) findViewById(R.id.button1);
		mes = (TextView) findViewById(R.id.textView1);
		mes2 = (TextView) findViewById(R.id.textView2);
		back = (Button) findViewById(R.id.button2);
		btn = findViewById(R.id.imageView1000);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replaces the whole layout, so the views found in onCreate are no longer shown;
				// the new screen closes the activity on any tap on screen_main.
				setContentView(R.layout.pay1);

				Typeface.createFromAsset(getAssets(),
						"font/DroidNaskh-Regular.ttf");

				View vv = findViewById(R.id.screen_main);

				final TextView wait = (TextView) findViewById(R.id.wait);
				final ImageView iw = (ImageView) findViewById(R.id.imageView1);
				vv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();

					}
				});

				wait.setText(PersianReshape
						.reshape("پرداخت انجام نشد\n"
								+ "شماعملیات پرداخت را متوقف کرده اید."));
				iw.setBackgroundResource(R.drawable.error);

			}
		});

		// Create the helper, passing it our context and the public key to
		// verify signatures with
		prefs_me = getSharedPreferences("MyPrefs_me", Context.MODE_PRIVATE);
		mHelper = new IabHelper(this, publicKey);

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					Log.d(TAG, "In-app Billing setup failed: " + result);
				} else {
					Log.d(TAG, "In-app Billing is set up OK");
				}
			}
		});

		// Connectivity is read once here to choose the messages and whether the button pulse runs;
		// the click handler checks again because the connection can change in the meantime.
		boolean internetCheck = isOnline();
		if (internetCheck == true) {
			btn.setBackgroundResource(R.color.Daryasabz);

			// Runs for 20 minutes and ticks every 2 seconds, about 600 ticks, each pulsing the buy
			// button's width from 1.0 to 1.6 and back over 1 second, so each pulse ends before the
			// next tick; onFinish does nothing.
			new CountDownTimer(20 * 60 * 1000, 2 * 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					ObjectAnimator animator = ObjectAnimator.ofFloat(kharid,
							"scaleX", 1.0f, 1.6f, 1.0f);
					animator.setDuration(1000);
					animator.start();

				}

				@Override
				public void onFinish() {

				}
			}.start();
			mes.setText("شماهمینک میتوانید"
					+ "با"
					+ "فشردن گزینه اضافه کردن " + " امتیاز، نسبت به خریداعتبار"
					+ "بیشتراقدام کنید.");
			mes2.setText("برروی خریدامتیاز لمس فرمایید.");
		} else {
			mes.setText("ابتدا اينترنت را متصل کنيد");
			mes2.setText("ابتدا اينترنت را متصل کنيد");
			Toast.makeText(getApplicationContext(),
					"لطفا اتصال به اینترنت را چک نمایید!", Toast.LENGTH_SHORT)
					.show();
		}

		kharid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				boolean internetCheck = isOnline();
				if (internetCheck == true) {
					mes.setText("لطفاکمی صبرکنید...");
					// mPurchaseFinishedListener is assigned further down in onCreate, but a click
					// can only arrive after onCreate returns, so the listener passed here is
					// already set.
					mHelper.launchPurchaseFlow(Payment5.this, SKU_CONSOME,
							RC_REQUEST, mPurchaseFinishedListener);
				} else {
					mes.setText("ابتدا اينترنت را متصل کنيد");
				}
			}

		});

		// Callback for when a purchase is finished
		mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
			public void onIabPurchaseFinished(IabResult result,
					Purchase purchase) {
				// A failed or cancelled purchase returns without changing the screen, leaving the
				// waiting message shown.
				if (result.isFailure()) {

					return;
				}

				if (!purchase.getSku().equals(SKU_CONSOME)) {

					return;
				} else {
					// Credit is not granted here; it waits for the inventory query and the consume
					// to finish in mConsumeFinishedListener.
					consumeItem();

				}

			}
		};

		mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
			public void onConsumeFinished(Purchase purchase, IabResult result) {

				Typeface tf = null;

				// Both outcomes switch to the pay1 layout and reuse its wait text and image to
				// show the result.
				setContentView(R.layout.pay1);
				TextView resultTEXT = (TextView) findViewById(R.id.wait);
				final ImageView iw = (ImageView) findViewById(R.id.imageView1);
				tf = Typeface.createFromAsset(getAssets(),
						"font/DroidNaskh-Regular.ttf");
				resultTEXT.setTypeface(tf);

				if (result.isSuccess()) {
					// successfully consumed: enable pro mode and add credit
					data = PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext());
					iw.setBackgroundResource(R.drawable.complate);

					resultTEXT
							.setText("پرداخت انجام شد\n\nاعتبار شما تغییر کرد");
					SharedPreferences.Editor edit = data.edit();
					edit.putBoolean(ProMODE, true);
					edit.commit();
					prefs = getSharedPreferences("data", Context.MODE_PRIVATE);
					e = prefs.edit();
					// With no balance stored yet the read falls back to 42, so the first
					// successful consume stores 2500 + 42 = 2542; each later one adds 2500 to
					// whatever is stored.
					int star = prefs.getInt(Money, 42);
					e.putInt(Money, rate + star);
					e.commit();

				} else {
					// handle error
					iw.setBackgroundResource(R.drawable.error);
					resultTEXT.setText(" شماعملیات پرداخت رامتوقف کرده اید!!");

					Toast.makeText(getApplicationContext(),
							"کاربرعملیات را متوقف کرده است", Toast.LENGTH_SHORT)
							.show();

				}
			}
		};

	}

	public void updateUI() {
		Toast.makeText(
				getApplicationContext(),
				"ازخریدشما متشکریم، امیدواریم لحظات خوشی را دراین بازی سپری کنید وتوانسته باشیم به دانش شما بیافزاییم.",
				Toast.LENGTH_SHORT).show();

	}

	public void consumeItem() {
		// The query runs asynchronously and reports to mReceivedInventoryListener, a field
		// initialised when the activity object is built, before onCreate runs.
		mHelper.queryInventoryAsync(mReceivedInventoryListener);
	}

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {

			// On failure nothing is consumed, so the item stays owned and no credit is added.
			if (result.isFailure()) {
				return;
			} else {
				// The consume result goes to mConsumeFinishedListener, which updates the screen
				// and the stored credit.
				mHelper.consumeAsync(inventory.getPurchase(SKU_CONSOME),
						mConsumeFinishedListener);
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {

			// not handled, so handle it ourselves
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Disposing releases the billing connection; the field is then cleared so the helper
		// cannot be reused after the activity is destroyed.
		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
	}

	protected boolean isOnline() { // چک وجود شبکه
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Reports online only when an active network exists and is connected; no active network
		// gives false.
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		} else
			return false;
	}

}
