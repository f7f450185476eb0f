/*
 * Shows text in a long toast; SHOW is an instance method, so callers need an object.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.widget.Toast;

public class TOASTMSG {
	public void SHOW(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
