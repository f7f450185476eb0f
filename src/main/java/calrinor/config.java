/*
 * Shared constants: the notification id that AC_ViewNotification cancels, a notification icon and
 * vibration pattern, an hourly alarm interval, and the notifications URL.
 */
package calrinor;

import android.app.AlarmManager;

import ir.aminb.gameahkam.R;

public class config 
{
	public static int NOTIFICATIONID_WEBSITENOTIFICATION = 100;
	protected static int NewWebsiteNotificationIcon = R.drawable.notification;
	protected static long[] WebsiteNotificationVibratePattern = {200, 100, 200 , 100};

	public static long ALARMMANAGER_INTERVAL = AlarmManager.INTERVAL_HOUR;
	public static String websiteurl = "http://notifications.example/api.php";

}
