/*
 * Fetches this device's admin messages over HTTP on a background thread and saves them to
 * AdminDatabase. The device's ANDROID_ID chooses the request URL, the reply is read as a JSON
 * array, and each element becomes an AdminMessageHandler. The whole list then goes to
 * AdminDatabase.replace in one open, replace and close run.
 */
package server;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Fetches this device's admin messages and stores them in AdminDatabase. */
public class Sync extends AsyncTask<Void, Void, Void> {
	private final Context context;

	public Sync(String type, Context context) {
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			String data = EntityUtils.toString(new DefaultHttpClient().execute(
					new HttpGet(LinkManager.getCommentAPI(deviceId))).getEntity(), "UTF-8");
			// The body must be a JSON array whose objects each carry text, url and date; a missing
			// key makes getString throw, so the loop stops and the database is never touched.
			JSONArray array = new JSONArray(data);
			List<AdminMessageHandler> messages = new ArrayList<AdminMessageHandler>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				AdminMessageHandler message = new AdminMessageHandler();
				message.TEXT = object.getString("text");
				message.INTENT = object.getString("url");
				message.DATE = object.getString("date");
				messages.add(message);
			}
			AdminDatabase AD = new AdminDatabase(context);
			AD.open();
			AD.replace(messages);
			AD.close();
		} catch (Exception e) {
			Log.e("Sync", "No admin messages: " + e);
		}
		return null;
	}
}
