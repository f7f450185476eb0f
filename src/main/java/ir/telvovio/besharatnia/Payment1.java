/*
 * Sells one consumable in-app item and, once it is consumed, credits the player. onCreate builds
 * the screen, starts billing setup, and checks connectivity to choose between pulsing the buy
 * button and showing offline messages. It also wires a chain of listeners: the buy button launches
 * the purchase flow, a successful purchase of the item calls consumeItem, the inventory query then
 * consumes that purchase, and the consume result shows the outcome screen. On success it sets the
 * pro flag and adds rate to the stored money. onActivityResult must forward results to the helper
 * for the chain to continue, and onDestroy disposes the helper.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.gameahkam.R;

import util.IabHelper;
import util.IabHelper.OnConsumeFinishedListener;
import util.IabResult;
import util.Inventory;
import util.Purchase;

@SuppressLint("NewApi")
public class Payment1 extends Activity {
    /**
     * Amount added to the stored money after each successful consume; a stored value of 42 becomes
     * 92.
     */
    int rate = 50;
    TextView mes, mes2;
    View btn;
    Button back;
    boolean mIsPremium = false;
    String publicKey;
    ProgressDialog dialog;
    /**
     * Request code handed to launchPurchaseFlow; onActivityResult passes it back to the helper,
     * which matches it to the pending purchase.
     */
    static final int RC_REQUEST = 10001;
    /**
     * Product id used in all three steps: purchase, inventory lookup and consume; a purchase
     * reporting another SKU is not consumed.
     */
    String SKU_CONSOME = "galevel1";
    static final String TAG = "tag";
    IabHelper mHelper;
    /**
     * Key of the boolean written to default shared preferences on a successful consume; public and
     * static so other classes can read the same key.
     */
    public static String ProMODE = "profesional";
    /**
     * Key of the money counter inside the "data" preferences file.
     */
    private static String Money = "my_money";
    SharedPreferences prefs;
    SharedPreferences.Editor e;
    SharedPreferences data;
    SharedPreferences prefs_me;
    String sharedKey_me;
    /**
     * These listeners are assigned near the end of onCreate; the click handler and helper
     * callbacks that read them run only after onCreate returns, so they are set by then.
     */
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener;
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
    OnConsumeFinishedListener mConsumeFinishedListener;

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publicKey = "YOUR_BAZAAR_RSA_PUBLIC_KEY";
        setContentView(R.layout.payment);
        final Button kharid = (Button) findViewById(R.id.button1);
        mes = (TextView) findViewById(R.id.textView1);
        mes2 = (TextView) findViewById(R.id.textView2);
        back = (Button) findViewById(R.id.button2);
        btn = findViewById(R.id.imageView1000);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Replaces the whole content view with the result layout, so the views found below
                // belong to pay1, not to payment; tapping the screen then closes the activity.
                setContentView(R.layout.pay1);
                Typeface.createFromAsset(getAssets(), "font/DroidNaskh-Regular.ttf");
                View vv = findViewById(R.id.screen_main);
                TextView wait = (TextView) findViewById(R.id.wait);
                ImageView iw = (ImageView) findViewById(R.id.imageView1);
                vv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                });
                wait.setText(PersianReshape.reshape("پرداخت انجام نشد"
                        + "\n" + "شماعملیات پرداخت را متوقف کرده اید."));
                iw.setBackgroundResource(R.drawable.error);
            }
        });

        prefs_me = getSharedPreferences("MyPrefs_me", 0);
        // Setup runs asynchronously and only logs its outcome, so the screen does not wait for
        // billing to be ready.
        mHelper = new IabHelper(this, publicKey);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d(TAG, "In-app Billing setup failed: " + result);
                } else {
                    Log.d(TAG, "In-app Billing is set up OK");
                }
            }
        });

        // Connectivity is checked once here to pick the initial messages and animation; the click
        // handler checks again before each purchase.
        boolean internetCheck = isOnline();

        if (internetCheck == true) {
            btn.setBackgroundResource(R.color.Daryasabz);
            // Pulse the purchase button while the screen is open
            CountDownTimer cd = new CountDownTimer(1200000, 2000) {
                @Override
                public void onTick(long arg0) {
                    // Each tick, every 2000 ms for 1200000 ms (600 ticks), runs a 1000 ms scale
                    // pulse 1 to 1.6 to 1 on the buy button, so each pulse ends before the next
                    // begins.
                    ObjectAnimator anim = ObjectAnimator
                            .ofFloat(kharid, "scaleX",
                                    1, 1.6f, 1).setDuration(1000);
                    anim.start();
                }

                @Override
                public void onFinish() {

                }
            };
            cd.start();
            mes.setText("شماهمینک میتوانیدبافشردن گزینه اضافه کردن  امتیاز،"
                    + " نسبت به خریداعتباربیشتراقدام کنید.");
            mes2.setText("برروی خریدامتیاز لمس فرمایید.");
        } else {
            mes.setText("ابتدا اينترنت را متصل کنيد");
            mes2.setText("ابتدا اينترنت را متصل کنيد");
            Toast.makeText(getApplicationContext(),
                    "لطفا اتصال به اینترنت را چک نمایید!", Toast.LENGTH_SHORT)
                    .show();
        }

        kharid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                boolean internetCheck = isOnline();
                if (internetCheck == true) {
                    mes.setText("لطفاکمی صبرکنید...");
                    // The purchase result comes back through onActivityResult, which hands it to
                    // the helper and then to mPurchaseFinishedListener.
                    mHelper.launchPurchaseFlow(Payment1.this, SKU_CONSOME,
                            RC_REQUEST, mPurchaseFinishedListener);
                } else {
                    mes.setText("ابتدا اينترنت را متصل کنيد");
                }
            }
        });

        mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result,
                                                 Inventory inventory) {
                // A failed inventory query does nothing, so nothing is consumed and no credit is
                // given.
                if (result.isFailure()) {
                } else {
                    // Consuming the owned item lets it be bought again; the outcome goes to
                    // mConsumeFinishedListener.
                    mHelper.consumeAsync(inventory.getPurchase(SKU_CONSOME),
                            mConsumeFinishedListener);
                }
            }
        };

        mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result,
                                              Purchase purchase) {
                // A failed or cancelled purchase is ignored here; only a successful purchase of
                // SKU_CONSOME goes on to consumeItem.
                if (result.isFailure()) {
                } else if (purchase.getSku().equals(SKU_CONSOME)) {

                    consumeItem();
                }
            }
        };
        mConsumeFinishedListener = new OnConsumeFinishedListener() {
            public void onConsumeFinished(Purchase purchase, IabResult result) {
                // The result layout is shown in both branches, and its views are looked up only
                // after setContentView has installed it.
                setContentView(R.layout.pay1);
                TextView resultTEXT = (TextView) findViewById(R.id.wait);
                ImageView iw = (ImageView) findViewById(R.id.imageView1);
                Typeface face = Typeface.createFromAsset(getAssets(), "font/DroidNaskh-Regular.ttf");
                resultTEXT.setTypeface(face);
                if (result.isSuccess()) {
                    // The pro flag goes to default shared preferences while the money goes to the
                    // separate "data" file, so readers must use the matching file for each key.
                    data = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    iw.setBackgroundResource(R.drawable.complate);
                    resultTEXT.setText("پرداخت انجام شد"
                            + "\n" + "\n" + "اعتبار شما تغییر کرد");
                    SharedPreferences.Editor edit = data.edit();
                    edit.putBoolean(ProMODE, true);
                    edit.commit();
                    prefs = getSharedPreferences("data", 0);
                    e = prefs.edit();
                    // Reads the current money, defaulting to 42 when absent, then adds rate; a
                    // first purchase stores 42 + 50 = 92.
                    int star = prefs.getInt(Money, 42);
                    e.putInt(Money, star + rate);
                    e.commit();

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


    /**
     * Shows a thank-you toast built from several concatenated parts.
     */
    public void updateUI() {
        Toast.makeText(
                getApplicationContext(),
                "ازخریدشما متشکریم،" + " "
                        + "امیدواریم لحظات خوشی را دراین بازی سپری کنید"
                        + " " + "وتوانسته باشیم به" + " " + "دانش شما بیافزاییم.",
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Queries the inventory instead of consuming directly, so the purchase passed to consumeAsync
     * comes from the inventory listener.
     */
    public void consumeItem() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }

    /**
     * Without this forwarding the helper never receives the purchase result, and the purchase
     * listener is not called; requests the helper does not handle fall through to the default
     * handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the billing helper
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Releases the billing helper and clears the field; the null check skips dispose when no
     * helper is held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null)
            mHelper.dispose();
        mHelper = null;
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the info is null and the result is false.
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
