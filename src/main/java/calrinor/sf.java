/*
 * Static helpers for the website notification: string settings kept in the default shared
 * preferences, opening a link in any app that can view it, and posting or cancelling the
 * notification. ShowNotification always posts under config.NOTIFICATIONID_WEBSITENOTIFICATION, so
 * each new post replaces the one still shown, and cancelNotification with that id removes it.
 */
package calrinor;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

/** Settings, links and the notification of the website notification. */
public class sf {

	/** The stored value, or "" when none is stored. */
	public static String SettingManager_ReadString(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
	}

	public static void SettingManager_WriteString(Context context, String key, String value) {
		// commit() blocks until the value is written to storage; AndroidAppRequestManager calls
		// this from its worker thread.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	public static void OpenUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// This flag is needed because the context may be a receiver's or the application's, and
		// starting an activity from outside an activity requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Posts the website notification; tapping it starts the given intent. */
	public static void ShowNotification(Context context, String title, String message, Intent intent) {
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each post
		// overwrites the extras of the previous one, such as the id that AndroidAppRequestManager
		// adds.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(config.NewWebsiteNotificationIcon).setContentTitle(title)
				.setContentText(message).setTicker(title).setAutoCancel(true)
				.setVibrate(config.WebsiteNotificationVibratePattern).setContentIntent(contentIntent);
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(config.NOTIFICATIONID_WEBSITENOTIFICATION, builder.build());
	}

	public static void cancelNotification(Context context, int id) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}
}
