package ir.telvovio.besharatnia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import server.NotificationService;
import server.Sync;

/** The splash's daily alarm: the same news check as SplashScreen.GetNews. */
public class MyReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationService ns = new NotificationService();
		ns.Start(context);
		if (CNS.Check(context))
			new Sync("all", context).execute();
	}
}
