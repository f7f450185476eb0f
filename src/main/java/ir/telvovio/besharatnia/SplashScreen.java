/*
 * Shows a splash screen with the app title in a bundled font and a one-shot sound. A background
 * thread then waits up to 2.5 seconds and switches to MainActivity, and a touch wakes it early.
 * onCreate also starts a notification service and posts a rating notification on the first counted
 * launch. On the very first run it broadcasts a request to add a home-screen shortcut and stores a
 * flag so this happens once.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import ir.aminb.gameahkam.R;

import java.util.Calendar;

import payam.NotificationServices;

import server.NotificationService;
import server.Sync;

public class SplashScreen extends Activity   
{
	PendingIntent pendingIntent;
	/**
	 * Thread that holds the delay. Its own monitor serves both the timed wait and onTouchEvent's
	 * notifyAll.
	 */
	private Thread mSplashThread;
	public void onCreate(Bundle savedInstanceState) 
	{ 
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.splash); 
	    Play();
	    NotifyAdds1();
	    mSplashThread=new Thread(){
		public void run(){
			try{
				// wait requires the thread object's lock and returns after 2500 ms or as soon as
				// onTouchEvent notifies. An interrupt is swallowed, so the switch still proceeds.
				synchronized(this){wait(2500);}
	        }
	        catch(InterruptedException ex){}
	        // If the activity is already finishing, for example after back was pressed,
	        // MainActivity is not launched.
	        if(isFinishing())
	        	return;
	        finish();
	        Intent intent = new Intent();
	        intent.setClass(SplashScreen.this, MainActivity.class);
	        startActivity(intent);
	        // Zero animation ids make the switch to MainActivity instant.
	        overridePendingTransition(0, 0);
	    }};
	    mSplashThread.start();
	    Intent in=new Intent(getApplicationContext(),NotificationServices.class);
		startService(in);
		SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// "first" defaults to true, so only a launch with no stored flag sends the shortcut
		// broadcast. It is then stored as false.
		if (setting.getBoolean("first", true)) 
		{
			Intent shortcutIntent=new Intent(getApplicationContext(),SplashScreen.class);
			shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Intent addIntent=new Intent();addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
			addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.ic_launcher));
			addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
			getApplicationContext().sendBroadcast(addIntent);
			SharedPreferences.Editor editor = setting.edit();
			editor.putBoolean("first", false);
			editor.commit();
		}
	}
	/**
	 * Starts the notification service and, only when the connectivity check passes, an
	 * asynchronous sync of "all".
	 */
	private void GetNews()
	{
		NotificationService ns=new NotificationService();
		ns.Start(getApplicationContext());
		boolean  online=CNS.Check(getApplicationContext());
		if(online==true)
		{
			new Sync("all",getApplicationContext()).execute();
		}
	}
	/**
	 * Targets 21:30:00.000 of the current day. The repeating alarm uses the same PendingIntent, so
	 * it replaces the one-shot set before it.
	 */
	private void SETalarm()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 21);
		calendar.set(Calendar.MINUTE, 30);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
    	Intent myIntent = new Intent(getBaseContext(), MyReceiver.class);
    	pendingIntent = PendingIntent.getBroadcast(getBaseContext(), 1, myIntent,0);
    	AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
    	alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    	// 1000 * 60 * 60 * 24 = 86,400,000 ms, an inexact daily repeat.
    	alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(), (1000 * 60 * 60 * 24), pendingIntent);	
	}
	SharedPreferences data;
	/**
	 * The "nazar" counter lives in the "as" preferences. At 0 the rating notification is posted
	 * and the counter becomes 1; later launches only increment it, so the notification appears
	 * once.
	 */
	private void NotifyAdds1()
	{
		data=getSharedPreferences("as", Context.MODE_PRIVATE);
		int starts=data.getInt("nazar",0);
		if(starts!=0)
		{
			SharedPreferences.Editor e=data.edit();
			e.putInt("nazar", starts+1);
			e.commit();
		}
		else
		{
			// Tapping the notification fires an ACTION_EDIT intent for a store details URI.
			// NEW_TASK is needed because it starts from outside an activity.
			Intent nazarint= new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=ir.aminb.gameahkam"));
			nazarint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			PendingIntent cointent=PendingIntent.getActivity(getApplicationContext(), 0, nazarint, 0);
			NotificationManager nmanager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			Resources ress=getResources();
			NotificationCompat.Builder builderr= new NotificationCompat.Builder(getApplicationContext());
			builderr.setContentIntent(cointent)
			.setSmallIcon(R.drawable.sabkzendegii)
			.setLargeIcon(BitmapFactory.decodeResource(ress, R.drawable.sabkzendegii))
			.setTicker("پنج ستاره")
			.setWhen(System.currentTimeMillis())
			.setAutoCancel(true)
			.setContentTitle("نظر وستاره به برنامه")
			.setContentText("منتظرنظرات، انتقادات وپیشنهاداتتان هستیم");
			Notification noti=builderr.getNotification();
			// Id 2560 is also used by NotifyAdds0, so posting either notification replaces the
			// other.
			nmanager.notify(2560, noti);
			SharedPreferences.Editor e=data.edit();
			e.putInt("nazar", starts+1);
			e.commit();
		}		
	}
	/**
	 * Sets the reshaped title first, then plays the sound. A null player from create, or an
	 * exception from start, skips playback.
	 */
	private void Play()
	{
		Typeface face=Typeface.createFromAsset(getAssets(), "font/DroidNaskh-Regular.ttf");
		TextView title = (TextView) findViewById(R.id.textView1);
		title.setTypeface(face);
		title.setText(PersianReshape.reshape(getResources().getString(R.string.app_name)));
		final MediaPlayer mp1=MediaPlayer.create(SplashScreen.this, R.raw.over);
		if (mp1 == null)
			return;
			try {
			    mp1.start();
			} catch(Exception e) {
			    return; 
			}
			finally{
				// The finally block runs even after the catch's return, so the
				// release-on-completion listener is attached in both cases.
				mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			        public void onCompletion(MediaPlayer mp1) {
			            mp1.release();
			        }
			    });
			}
	}
	/**
	 * Consumes every touch, but only ACTION_DOWN wakes the splash thread early.
	 */
	public boolean onTouchEvent(MotionEvent evt)
	{
	    if(evt.getAction()==MotionEvent.ACTION_DOWN)
	    {
	        // notifyAll requires holding mSplashThread's monitor, the same object the thread waits
	        // on.
	        synchronized(mSplashThread){
	            mSplashThread.notifyAll();
	        }
	    }
	    return true;
	}
	/**
	 * Posts a notification that opens NotifiApp when tapped and is removed on tap through
	 * setAutoCancel.
	 */
	private void NotifyAdds0()
	{
		Intent nazarint= new Intent(this, NotifiApp.class);
		nazarint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent cointent=PendingIntent.getActivity(getApplicationContext(), 0, nazarint, 0);
		NotificationManager nmanager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Resources ress=getResources();
		NotificationCompat.Builder builderr= new NotificationCompat.Builder(getApplicationContext());
		builderr.setContentIntent(cointent)
		.setSmallIcon(R.drawable.ic_launcher)
		.setLargeIcon(BitmapFactory.decodeResource(ress, R.drawable.bobo))
		.setTicker("یک برنامه شگفت انگیز وفوق العاده دیگر")
		.setWhen(System.currentTimeMillis())
		.setAutoCancel(true)
		.setContentTitle("برای نصب ومشاهده کلیک کنید")
		.setContentText("یک برنامه شگفت انگیز وفوق العاده دیگر ");
		Notification noti=builderr.getNotification();
		nmanager.notify(2560, noti);
	}
}
