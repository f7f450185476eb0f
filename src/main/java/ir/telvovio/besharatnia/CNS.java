/*
 * Reports whether the device currently has a connected active network.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connection check. */
public class CNS {
	/** True when a network is connected. */
	public static boolean Check(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, which yields false.
		return netInfo != null && netInfo.isConnected();
	}
}
