/*
 * Fills static fields at startup (application context, default preferences, vibrator) so that
 * receivers and services can reach them without a Context of their own. It then asks
 * AndroidAppRequestManager to fetch notifications and set an alarm. sendNotification posts one
 * system notification for each entry in the shared notifications list, each opening
 * ShowNotificationActivity with that entry's fields, and records each id in preferences. Callers
 * of the static fields rely on onCreate having run, which Android does before it creates
 * activities, services or receivers in the process.
 */
package payam;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.text.Html;

import ir.aminb.gameahkam.R;

import java.util.ArrayList;

import notification.AndroidAppRequestManager;

public class G extends Application {

	public static Handler handler = new Handler();
	public static SharedPreferences preferences;
	public static Context context;
	public static Vibrator vibrator;
	public static ArrayList<StructNotification> notifications = new ArrayList<StructNotification>();
	public static final String DIR_SDCARD = Environment
			.getExternalStorageDirectory().getAbsolutePath();

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// With readAgain false, the defaults from R.xml.internal are written only on the first run
		// and do not overwrite later changes.
		PreferenceManager.setDefaultValues(this, R.xml.internal, false);
		AndroidAppRequestManager.GetNewNotification(this);
		AndroidAppRequestManager.SetAlarmManager(this);
	}

	public static void sendNotification(int resourceId, Context context) {
		for (StructNotification notificate : notifications) {
			Intent intent = new Intent(context, ShowNotificationActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("TITLE", notificate.title);
			intent.putExtra("DESC", notificate.desc);
			intent.putExtra("IMAGE_URL", notificate.imageUrl);
			intent.putExtra("NOTI_URL", notificate.url);
			intent.putExtra("BTN_TEXT", notificate.buttonText);

			// Using the entry's id as the request code gives each entry its own PendingIntent. If
			// the code were shared and the flags were 0, Android would hand back the first intent
			// with its extras.
			PendingIntent pendingIntent = PendingIntent.getActivity(context,
					notificate.id, intent, 0);
			Notification n = new NotificationCompat.Builder(context)
					.setContentTitle(Html.fromHtml(notificate.title))
					.setContentText(Html.fromHtml(notificate.desc))
					.setSmallIcon(resourceId).setContentIntent(pendingIntent)
					.setAutoCancel(false).build();

			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(NOTIFICATION_SERVICE);
			// Posting with an id already in use replaces that notification, so duplicate ids in
			// the list leave only the last one showing.
			notificationManager.notify(notificate.id, n);
			SharedPreferences.Editor editor = preferences.edit();
			// The key is "ID" followed by the id, so id 7 stores ID7 = 7. commit writes
			// synchronously once for each entry.
			editor.putInt("ID" + notificate.id, notificate.id);
			editor.commit();
		}
	}
}
