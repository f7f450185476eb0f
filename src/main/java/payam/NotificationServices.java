/*
 * Unbound service that, each time it is started, runs the same WebService request as
 * InternetReceiver. Returning null from onBind means clients cannot bind to it.
 */
package payam;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import ir.aminb.gameahkam.R;

public class NotificationServices extends Service {

	@Override
	@Deprecated
	public void onStart(Intent intent, int startId) {
		WebService.OnDataReceivedListener listener = new WebService.OnDataReceivedListener() {

			@Override
			public void OnDataReceived(String result) {
				// A null result is dropped silently, whereas InternetReceiver posts on any result.
				if (result != null) {
					Log.i("LOG", "Data is Received");
					// The notifications posted are whatever G's shared list holds at this moment;
					// the result string itself is not read.
					G.sendNotification(R.drawable.pen,
							G.context);
					G.vibrator.vibrate(66);
				}
			}

			@Override
			public void OnFailed(String error) {
				Log.e("LOG", "Receiving Data is Broken Because : " + error);
			}
		};
		WebService webService = new WebService();
		webService.listener(listener).timeOut(1000 * 120)
				.url("http://messages.example/index.php/")
				.interval(1000 * 60 * 60*8).connect();
		super.onStart(intent, startId);

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
