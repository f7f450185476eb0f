/*
 * Runs the purchase screen for one consumable in-app item that adds credit to the player's
 * balance. A click on the buy button starts the billing purchase flow, and the billing result
 * comes back through onActivityResult to the purchase listener. On success it queries the
 * inventory, consumes the item, and then the consume listener shows the result layout and writes
 * the premium flag and the new credit total to preferences. The listeners are kept in fields so
 * that each step of this chain can hand off to the next.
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
public class Payment3 extends Activity {
	/**
	 * Key in the "data" preferences file that holds the user's credit count, read and raised after
	 * a successful consume.
	 */
	private static String Money = "my_money";
	Button back;
	SharedPreferences data; 
	/**
	 * Reports true only when an active network exists and is connected, so a missing network and a
	 * network that is not yet connected both count as offline.
	 */
	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;

	} 

	SharedPreferences.Editor e;
	SharedPreferences  prefs;
	TextView mes,mes2;

	static final String TAG = "tag";
	IabHelper mHelper ;
	static final int RC_REQUEST=10001;

	public static String ProMODE="profesional";
	/**
	 * Credit added for each consumed purchase.
	 */
	int rate=350;
	boolean mIsPremium=false;
	ProgressDialog dialog;
	SharedPreferences prefs_me;
	View btn;
	String sharedKey_me;

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.payment);

		Button kharid=(Button) findViewById(R.id.button1); 
		mes=(TextView) findViewById(R.id.textView1);
		mes2=(TextView) findViewById(R.id.textView2);
		back=(Button) findViewById(R.id.button2) ;
		btn =  findViewById(R.id.imageView1000);
		back.setOnClickListener(new View.OnClickListener() { 

			public void onClick(View v) {
				// Cancelling swaps the whole screen for the result layout with the error image,
				// and a tap anywhere on it closes the activity.
				setContentView(R.layout.pay1);
				Typeface typeface = Typeface.createFromAsset(Payment3.this.getAssets(),"font/DroidNaskh-Regular.ttf");
				View vv=findViewById(R.id.screen_main);
				final TextView wait=(TextView) findViewById(R.id.wait);
				ImageView iw=(ImageView) findViewById(R.id.imageView1);
				vv.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						finish();
					}
				});
				wait.setText(PersianReshape.reshape("پرداخت انجام نشد\n"
						+ "شماعملیات پرداخت را متوقف کرده اید."));
				iw.setBackgroundResource(R.drawable.error );	
			}
			
		});
		

		prefs_me = getSharedPreferences("MyPrefs_me", 0);
		// The helper must finish the asynchronous setup started below before it can launch
		// purchases or query the inventory; a failed setup is only logged.
		mHelper = new IabHelper(this, publicKey);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d(TAG, "In-app Billing setup failed: " +
							result);
				} else {
					// IAB is fully set up.

					Log.d(TAG, "In-app Billing is set up OK");

				}
			}

		});



		// When online, keep pulsing the buy button
		boolean internetCheck = isOnline();
		if (internetCheck){
			
			btn.setBackgroundResource(R.color.Daryasabz);
	        // Runs for 20*60*1000 = 1,200,000 ms with a tick every 2000 ms, about 600 pulses in
	        // all.
	        new CountDownTimer(20*60*1000, 2000) {
				public void onTick(long millisUntilFinished) {
					 
						// Each tick stretches the buy button horizontally from 1.0 to 1.6 and back
						// within 1000 ms, leaving a 1000 ms pause before the next tick.
						ObjectAnimator xMover = ObjectAnimator
								.ofFloat(kharid,"scaleX", 1.0f, 1.6f, 1.0f);

						xMover.setDuration(1000);
						xMover.start();
					 
				}
					  
				public void onFinish() {  
					 
				}
			}.start();
			mes.setText("شماهمینک میتوانید"+ "با"+ "فشردن گزینه اضافه کردن "+ " امتیاز"+
					"، نسبت به"+ " خرید"+ "اعتبار"+ "بیشتر" +"اقدام کنید.");
			mes2.setText(	"برروی خریدامتیاز لمس فرمایید.");
		} else{
			mes.setText("ابتدا اينترنت را متصل کنيد");
			mes2.setText("ابتدا اينترنت را متصل کنيد");
			Toast.makeText(getApplicationContext(), "لطفا اتصال به اینترنت را چک نمایید!", 0).show();

		}

		/*********خرید امتیاز کاربران **************/

		kharid.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			public void onClick(View v) {
				boolean internetCheck = isOnline();
				if (internetCheck){
					mes.setText("لطفاکمی صبرکنید...");

					// The outcome arrives later through onActivityResult, which passes it to
					// mHelper, and then to mPurchaseFinishedListener.
					mHelper.launchPurchaseFlow(Payment3.this, SKU_CONSOME, RC_REQUEST, 
							mPurchaseFinishedListener);
				} else{
					mes.setText("ابتدا اينترنت را متصل کنيد");
				}
			}
		});


		// Listener that's called when a purchase finishes
		mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
			public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

				// A failed or cancelled purchase ends the chain silently, and only a purchase of
				// this SKU goes on to be consumed.
				if (result.isFailure()) {
					return;
				}else if (purchase.getSku().equals(SKU_CONSOME)){
					consumeItem();
				}
			}
		};

		mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
			public void onConsumeFinished(Purchase purchase, IabResult result) {

				setContentView(R.layout.pay1);
				final TextView resultTEXT=(TextView) findViewById(R.id.wait);
				ImageView iw=(ImageView) findViewById(R.id.imageView1);
				final Typeface typeface = Typeface.createFromAsset(Payment3.this.getAssets(),"font/DroidNaskh-Regular.ttf");
				resultTEXT.setTypeface(typeface);

				// The credit and premium flag are written only after a successful consume, so a
				// purchase that was made but not consumed adds nothing.
				if (result.isSuccess()) {
					// provision the in-app purchase to the user
					data= PreferenceManager.getDefaultSharedPreferences(Payment3.this.getApplicationContext());
					iw.setBackgroundResource(R.drawable.complate);
					resultTEXT.setText("پرداخت انجام شد\n\n"
							+ "اعتبار شما تغییر کرد");
					SharedPreferences.Editor edit=data.edit();

					// The premium flag lives in the default preferences, while the credit count
					// lives in the separate "data" file.
					edit.putBoolean(ProMODE, true);
					edit.commit();
					prefs = getSharedPreferences("data", 0);

					e = prefs.edit();

					// With no stored balance the default is 42, so the first purchase stores 42 +
					// 350 = 392; with a stored 100 it stores 450.
					int  star= prefs.getInt(Money, 42);
					e.putInt(Money, star+rate);
					e.commit();
				} else{
					iw.setBackgroundResource(R.drawable.error );
					resultTEXT.setText(" "+"شماعملیات"+" پرداخت"+" را"+"متوقف کرده اید!!");
					Toast.makeText(getApplicationContext(),"کاربرعملیات را متوقف کرده است" , 0).show();
				}	
			}
		};
	}

	public void updateUI() {
		Toast.makeText(getApplicationContext(),"ازخریدشما متشکریم، امیدواریم لحظات خوشی را دراین بازی سپری کنید وتوانسته باشیم به دانش شما بیافزاییم." ,0).show();
	}

	/**
	 * Consumption first needs the owned Purchase object, so it queries the inventory and consumes
	 * from the inventory listener.
	 */
	public void consumeItem() {
		mHelper.queryInventoryAsync(mReceivedInventoryListener);
	}


	// Listener that's called when we finish querying the items and subscriptions we own
	IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			// Is it a failure?
			if (result.isFailure()) {

				return;
			}

			// Consumes the owned purchase of this SKU, and the result goes to
			// mConsumeFinishedListener, which is assigned in onCreate.
			mHelper.consumeAsync(inventory.getPurchase(SKU_CONSOME),mConsumeFinishedListener);
		}
	};

	/**
	 * Product id used both to launch the purchase and to pick the owned purchase out of the
	 * inventory.
	 */
	static final String SKU_CONSOME = "galevel3";
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;

	// Public key of the app at the billing service. Replace with your own key when deploying.
	String publicKey = "YOUR_BILLING_PUBLIC_KEY";


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The helper claims results carrying its own request code, and any other result goes to
		// the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) { 
			super.onActivityResult(requestCode, resultCode, data);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		// Releases the billing connection, and the null assignment means a second call to this
		// method skips dispose.
		if (mHelper != null) mHelper.dispose();
		mHelper = null;
	}




}
