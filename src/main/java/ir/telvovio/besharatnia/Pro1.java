/*
 * Runs an in-app billing upgrade screen. On creation it shows a cancelable loading overlay and
 * starts the billing helper, whose setup callback queries the inventory. The inventory listener
 * records whether the premium SKU is owned, hides the overlay and calls updateUi, which either
 * only toasts or launches the purchase flow. The purchase listener swaps in the pay1 layout and,
 * on its crediting branch, sets the pro flag in default preferences and adds rate to a coin
 * balance in the "data" preferences. onActivityResult must hand results to the helper for the
 * purchase listener to run, and onDestroy disposes the helper.
 */
package ir.telvovio.besharatnia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import ir.aminb.gameahkam.R;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

public class Pro1 extends Activity
{
	/**
	 * Preference key under which a credited purchase stores true in the default shared
	 * preferences.
	 */
	public static String ProMODE="profesional";
	public static String file="settings";
	public static String LiteMODE="lite";
	SharedPreferences sp;
	/**
	 * Key of the coin balance in the "data" preferences file, read with a default of 42 when
	 * absent.
	 */
	private static String Money="my_money";
	SharedPreferences.Editor e;
	SharedPreferences prefs;
	IabHelper mHelper;
	int update = 0;
	Button btn, btn1, btn2, btnCancel;
	/**
	 * Coins added per credited purchase; a stored 42 becomes 92.
	 */
	int rate=50;
	/**
	 * Loading overlay shown from onCreate until the inventory query returns, whether it succeeds
	 * or fails.
	 */
	protected Dialog dialog1;
	Dialog dialog2;
	SharedPreferences data, data1;
	private static long back_pressed;
	private EasyTracker easyTracker = null;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    TOASTMSG TMG=new TOASTMSG();
		TMG.SHOW(getApplicationContext(), "بسته به سرعت اینترنتتان کمی صبر کنید.");
		sp=PreferenceManager.getDefaultSharedPreferences(this);
		easyTracker =EasyTracker.getInstance(Pro1.this);
		sendEvent("Pro Class", "Click", "Pay Pro View");
		// Translucent full-screen dialog. The later setCancelable(true) is the one in effect, so
		// back and the cancel button both dismiss the overlay.
		dialog1 = new Dialog(Pro1.this, android.R.style.Theme_Translucent);
		dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog1.setCancelable(false);
		dialog1.setCancelable(true);
		dialog1.setContentView(R.layout.layout_dialog);
		btnCancel = (Button) dialog1.findViewById(R.id.btncancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
			dialog1.cancel();
		}
		});
		ImageView myImage = (ImageView) dialog1.findViewById(R.id.loader);
		myImage.startAnimation(AnimationUtils.loadAnimation(Pro1.this, R.anim.rotate));
		// Alpha 127 of 255 dims the activity behind the spinner by about half.
		dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(127, 0, 0, 0)));
		dialog1.show();
		String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";
		mHelper = new IabHelper(Pro1.this, base64EncodedPublicKey);
		Log.d(TAG, "Starting setup.");
		// Setup runs asynchronously. The inventory query is issued even when setup reports
		// failure; only the log message differs.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
			Log.d(TAG, "Setup finished.");
			if (!result.isSuccess()) {
			Log.d(TAG, "Problem setting up In-app Billing: " + result);
			}
			mHelper.queryInventoryAsync(mGotInventoryListener);
			Log.d(TAG, "In-app Billing is set up OK");
			}
		});
	}
	/**
	 * Developer payload passed to both purchase launches and compared in the purchase listener. No
	 * assignment appears in this class, so it keeps its default null.
	 */
	private String payload;
	boolean mIsPremium = false;
	static final String TAG = "tag";
	/**
	 * Product id whose ownership sets mIsPremium and which every purchase flow requests.
	 */
	static final String SKU_PREMIUM = "galevel3";
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    super.onActivityResult(requestCode, resultCode, data);
	    Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	    // When the helper takes the result it triggers mPurchaseFinishedListener. Results it does
	    // not take fall back to the superclass.
	    if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
	    	super.onActivityResult(requestCode, resultCode, data);
	    }
	    else {
	    	Log.d(TAG, "onActivityResult handled by IABUtil.");
	    }
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "Destroying helper.");
		// Releases the billing connection. Nulling the field afterwards makes the purchase
		// listener's null check skip flagEndAsync.
		if (mHelper != null) {
			mHelper.dispose();
		}
		mHelper = null;
	}
	/**
	 * Sends one Analytics event with a null value. easyTracker must already be set, as onCreate
	 * does before its first call.
	 */
	void sendEvent(String category,String action, String label)
	{
		easyTracker.send(MapBuilder.createEvent(category,action,label,null).build());
	}	
	@Override
	public void onStart() {
		super.onStart();
		// The activityStart and activityStop pair lets EasyTracker track this screen's visible
		// period.
		EasyTracker.getInstance(Pro1.this).activityStart(Pro1.this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(Pro1.this).activityStop(Pro1.this);
	}
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		Log.d(TAG, "Query inventory finished.");
		// On failure the overlay is hidden and a toast and an alert appear. Confirming the alert
		// finishes the activity, so no purchase flow starts.
		if (result.isFailure()) {
			Log.d(TAG, "Failed to query inventory: " + result);
			dialog1.hide();
			TOASTMSG TMG=new TOASTMSG();
			TMG.SHOW(getApplicationContext(), "خطا در ارتباط با سرور.\nآیامطمئنیدواردحساب کاربری خوددرمارکت مربوطه شده اید؟\nیا اتصال به اینترنت را بررسی کنید.");
			AlertDialog.Builder alert = new AlertDialog.Builder(Pro1.this).setMessage(PersianReshape.fa(getResources().getString(R.string.dialog_pay_khata),getApplicationContext())).setPositiveButton(PersianReshape.fa("خب",getApplicationContext()), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int arg1) {
					dialog.dismiss();
					Pro1.this.finish();
				}
			});
			alert.show();
			return;
		}
		else {
			Log.d(TAG, "Query inventory was successful.");
			// True only when the queried inventory holds a purchase of SKU_PREMIUM.
			mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
			Log.d(TAG, "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));
			dialog1.hide();
			updateUi();
			Log.d(TAG, "Initial inventory query finished; enabling main UI.");
		}
		}
	};
	static final int RC_REQUEST = 10001;
	public static final String KEY_PREMIUM_VERSION = "1.0";
	/**
	 * Runs when the helper finishes a purchase flow. It replaces the whole content view with pay1
	 * before reading the result, so that layout appears even on a failed result, which sets no
	 * message.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() 
	{
		@SuppressLint("NewApi") 
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) 
		{
			setContentView(R.layout.pay1);
			TextView wait = (TextView) findViewById(R.id.wait);
			ImageView iw = (ImageView) findViewById(R.id.imageView1);
			Typeface face=Typeface.createFromAsset(getAssets(), "font/DroidNaskh-Regular.ttf");
			wait.setTypeface(face);
			if (!result.isFailure()) 
			{
				// Three outcomes on a successful result. If the order id equals the token and both
				// the SKU and the payload match, an error image and a stopped-payment message
				// show. If the order id equals the token but those do not both match, the purchase
				// is credited. If the two differ, an anti-tampering message shows.
				if (purchase.getOrderId().equals(purchase.getToken())) 
				{
					if (purchase.getSku().equals(SKU_PREMIUM) && purchase.getDeveloperPayload().equals(payload)) 
					{
						iw.setBackgroundResource(R.drawable.error); 
						wait.setText(" شماعملیات پرداخت رامتوقف کرده اید!!");
					}
					else
					{
						TOASTMSG TMG=new TOASTMSG();
						TMG.SHOW(getApplicationContext(), "ازخریدشما متشکریم، امیدواریم لحظات خوشی را دراین بازی سپری کنید وتوانسته باشیم به دانش شما بیافزاییم");
						iw.setBackgroundResource(R.drawable.complate); 
						wait.setText("پرداخت انجام شد\n\nاعتبار شما تغییر کرد");
						// Both fields first point to default preferences. prefs is then reassigned
						// to the "data" file, so the pro flag and the coin balance live in
						// different stores.
						data = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
						SharedPreferences.Editor edit = data.edit();
						edit.putBoolean(ProMODE, true);
						edit.commit();
						prefs = getSharedPreferences("data", 0);
						e = prefs.edit();
						// Read-modify-write of the balance: with nothing stored, 42 + 50 = 92 is
						// written.
						int star = prefs.getInt(Money, 42);
						e.putInt(Money, star+rate);
						e.commit();
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(),"لطفا برنامه را هک نکنید",Toast.LENGTH_LONG).show();
					iw.setBackgroundResource(R.drawable.errorr);
					wait.setText(" زشته داداش نکن این کارو \nاگرمیخوای این برنامه روداشته باشی سعی نکن هکش کنی، پس برو برنامه هک رو حذف کن، مرسی");
				}
			}
			// Clears the helper's in-progress flag so a later launchPurchaseFlow can start. It is
			// skipped once onDestroy has nulled the helper.
			if(mHelper != null) {
				mHelper.flagEndAsync();  
			}
		}
	};
	/**
	 * Called only after a successful inventory query. For a non-premium user it starts the
	 * purchase flow at once, without any button press.
	 */
	public void updateUi() 
	{
		if(mIsPremium){
			TOASTMSG TMG=new TOASTMSG();
			TMG.SHOW(getApplicationContext(), "شمااین برنامه راارتقاء داده اید.");
		}else{
			TOASTMSG TMG=new TOASTMSG();
			TMG.SHOW(getApplicationContext(), "شماهنوزاین برنامه راارتقاء نداده اید.");
			mHelper.launchPurchaseFlow(this, SKU_PREMIUM, RC_REQUEST,mPurchaseFinishedListener, payload);  
		}
	}
	void complain(String message) {
		Log.e(TAG, "**** testbilling Error: " + message);
	}
	/**
	 * Counts any active network as connected. A null active network shows a prompt toast and
	 * returns false.
	 */
	private boolean isNetworkConnected() 
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		boolean status=true;
		if (ni == null) {
			TOASTMSG TMG=new TOASTMSG();
			TMG.SHOW(getApplicationContext(), "لطفا ابتدا به اینترنت متصل شوید");
			status=false;
		}
		return status;
	}
	/**
	 * Relies on getPackageInfo throwing NameNotFoundException for an absent package. Any other
	 * exception propagates.
	 */
	public static boolean isPackageInstalled(String packagename, Context context) {
	    PackageManager pm = context.getPackageManager();
	    try {
	        pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	        return true;
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}
	/**
	 * Launches the purchase only when the named store package is installed and a network is
	 * active. Each failed check shows its own toast.
	 */
	public void onOnlineUpgradeAppButtonClicked(View arg0) 
	{
		if(!isPackageInstalled("com.farsitel.bazaar" , this)){
			TOASTMSG TMG=new TOASTMSG();
			TMG.SHOW(getApplicationContext(), "لطفا ابتدا بازار را نصب کنید");
		}else{
		boolean balo=isNetworkConnected();
		if(balo)
		{
			Log.d(TAG, "Upgrade button clicked; launching purchase flow for upgrade.");
			mHelper.launchPurchaseFlow(this, SKU_PREMIUM, RC_REQUEST,mPurchaseFinishedListener, payload);
		}
		}
	}
	/**
	 * Back finishes the activity directly instead of using the default handling.
	 */
	public void onBackPressed() 
	{
		finish();
	}
}
