/*
 * On any broadcast it receives, starts a WebService request to the messages endpoint. When data
 * arrives it posts every notification in G's list with the pen icon and vibrates for 66 ms.
 * Failures are only logged.
 */
package payam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ir.aminb.gameahkam.R;

public class InternetReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		WebService.OnDataReceivedListener listener = new WebService.OnDataReceivedListener() {

			@Override
			public void OnFailed(String error) {
				Log.e("LOG", "Receiving Data is Broken Because : " + error);
			}

			@Override
			public void OnDataReceived(String result) {
				G.sendNotification(R.drawable.pen,
						G.context);
				G.vibrator.vibrate(66);
			}
		};
		WebService webService = new WebService();
		// 1000 * 120 is 120000 ms, two minutes; 1000 * 60 * 60 * 8 is 28,800,000 ms, eight hours.
		webService.listener(listener).timeOut(1000 * 120)
				.url("http://messages.example/index.php/")
				.interval(1000 * 60 * 60*8).connect();
	}
}
