/*
 * Receiver and static helpers for the website notification. GetNewNotification downloads a JSON
 * object on a worker thread and stops if its id equals the stored "nid". Otherwise it stores the
 * title, message, link and link text, then posts a notification that opens AC_ViewNotification.
 * SetAlarmManager schedules this receiver, and its onReceive runs the same fetch.
 */
package notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import calrinor.AC_ViewNotification;
import calrinor.config;
import calrinor.sf;

/**
 * Fetches the website notification from config.websiteurl, at the app's start and then on an
 * alarm every config.ALARMMANAGER_INTERVAL. A notification with a new id is stored and posted.
 */
public class AndroidAppRequestManager extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		GetNewNotification(context);
	}

	public static void GetNewNotification(final Context context) {
		// A separate thread, because onReceive runs on the main thread, where network access is
		// refused.
		new Thread() {
			public void run() {
				try {
					String data = EntityUtils.toString(new DefaultHttpClient().execute(
							new HttpGet(config.websiteurl)).getEntity(), "UTF-8");
					JSONObject notification = new JSONObject(data);
					String id = notification.getString("id");
					// An id that was already seen posts nothing, so each notification appears
					// once.
					if (id.equals(sf.SettingManager_ReadString(context, "nid")))
						return;
					String title = notification.getString("title");
					String message = notification.getString("message");
					sf.SettingManager_WriteString(context, "ntitle", title);
					sf.SettingManager_WriteString(context, "nmessage", message);
					sf.SettingManager_WriteString(context, "nlink", notification.getString("link"));
					sf.SettingManager_WriteString(context, "nlinktext", notification.getString("linktext"));
					// Written last, so the id counts as seen only after its fields are stored.
					sf.SettingManager_WriteString(context, "nid", id);
					Intent intent = new Intent(context, AC_ViewNotification.class);
					intent.putExtra("id", id);
					sf.ShowNotification(context, title, message, intent);
				} catch (Exception e) {
					// A network error or a missing key ends the attempt here; nid stays unchanged,
					// so the next fetch tries again.
					Log.e("AndroidAppRequestManager", "No website notification: " + e);
				}
			}
		}.start();
	}

	public static void SetAlarmManager(Context context) {
		// getBroadcast with the same intent returns the same pending intent, so calling this again
		// replaces the alarm instead of adding a second one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				new Intent(context, AndroidAppRequestManager.class), 0);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC does not wake the device, and inexact repeating lets the system shift the time; the
		// first run comes one interval from now.
		alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis()
				+ config.ALARMMANAGER_INTERVAL, config.ALARMMANAGER_INTERVAL, pendingIntent);
	}
}
