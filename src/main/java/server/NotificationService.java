/*
 * A plain class, not an Android Service, whose Start posts one system notification when the row
 * count from AdminDatabase.get_import differs from the count saved under LastID in the "data"
 * preferences. It then saves the new count. The notification shows the first row's text and opens
 * showMSG with that row's text and link. Any exception is printed and swallowed, so callers never
 * see a failure.
 */
package server;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import ir.aminb.gameahkam.R;

import java.util.List;

public class NotificationService {
	String TEXT;
	String URL;
	SharedPreferences data;
	String TAG = "debug : ";
	private List<AdminMessageHandler> messageList;

	public void Start(Context context) {
		try {
			System.out.println(TAG + "start");

			AdminDatabase AD = new AdminDatabase(context);
			AD.open();
			messageList = AD.get_import();
			AD.close();

			data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
			int messageCount = messageList.size();

			System.out.println(TAG + "vote size " + messageCount);
			System.out.println(TAG + "data size " + data.getInt("LastID", 1));

			// Counts are compared, not ids. With 5 rows and LastID 5 nothing happens; with 6 rows
			// a notification is posted and LastID becomes 6. The default is 1, so a single row on
			// the first run posts nothing.
			if (data.getInt("LastID", 1) == messageCount) {
			} else {
				// The notification always shows element 0, whichever row the database returns
				// first.
				TEXT = messageList.get(0).getTEXT();
				URL = messageList.get(0).getINTENT();
				Intent notificationIntent = new Intent(context,
						showMSG.class);
				notificationIntent.putExtra("url", URL);
				notificationIntent.putExtra("txt", TEXT);
				notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				PendingIntent contentIntent = PendingIntent.getActivity(
						context, 0, notificationIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				NotificationManager nm = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
				Resources res = context.getResources();
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

				builder.setContentIntent(contentIntent)
						.setSmallIcon(R.drawable.ic_launcher)
						.setLargeIcon(
								BitmapFactory.decodeResource(res,
										R.drawable.ic_launcher))
						.setTicker("پیام جدید دریافت شد")
						.setWhen(System.currentTimeMillis()).setAutoCancel(true)
						.setContentTitle(context.getResources().getString(R.string.app_name))
						.setContentText(TEXT);

				Notification n = builder.getNotification();

				// DEFAULT_ALL adds the default sound, vibration and lights on top of the builder's
				// settings.
				n.defaults |= Notification.DEFAULT_ALL;
				// The fixed id 0 replaces the previous notification instead of adding another.
				nm.notify(0, n);

				SharedPreferences.Editor editor = data.edit();
				editor.putInt("LastID", messageCount);
				editor.commit();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
