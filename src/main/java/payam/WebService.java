/*
 * Polls a JSON array of messages. connect fetches it on a new thread with the configured timeout
 * and keeps the messages whose "ID" + id key is absent from G.preferences. It then posts the
 * outcome to G.handler, where G.notifications is replaced by the new list before the listener is
 * called. Each report, success or failure, schedules another connect after interval milliseconds,
 * so one connect call starts an endless loop and a second call starts a second loop.
 */
package payam;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the messages server off the main thread, refills G.notifications with the messages
 * not shown yet (no "ID" + id preference), reports to the listener on the main thread, and
 * fetches again every interval.
 */
public class WebService {

	public interface OnDataReceivedListener {
		void OnDataReceived(String result);

		void OnFailed(String error);
	}

	private OnDataReceivedListener listener;
	private int timeOut;
	private String url;
	private int interval;

	/**
	 * The setters return this for chaining; listener and url must be set before connect, because
	 * the worker uses them directly.
	 */
	public WebService listener(OnDataReceivedListener listener) {
		this.listener = listener;
		return this;
	}

	public WebService timeOut(int timeOut) {
		this.timeOut = timeOut;
		return this;
	}

	public WebService url(String url) {
		this.url = url;
		return this;
	}

	public WebService interval(int interval) {
		this.interval = interval;
		return this;
	}

	public void connect() {
		new Thread() {
			public void run() {
				try {
					HttpParams params = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(params, timeOut);
					// With timeOut left at 0, the connection and the read wait without limit.
					HttpConnectionParams.setSoTimeout(params, timeOut);
					final String data = EntityUtils.toString(new DefaultHttpClient(params).execute(
							new HttpGet(url)).getEntity(), "UTF-8");
					JSONArray messages = new JSONArray(data);
					final ArrayList<StructNotification> fresh = new ArrayList<StructNotification>();
					for (int i = 0; i < messages.length(); i++) {
						JSONObject message = messages.getJSONObject(i);
						StructNotification notification = new StructNotification();
						notification.id = message.getInt("id");
						// For example, a message with id 7 is skipped once the key ID7 exists.
						if (G.preferences.contains("ID" + notification.id))
							continue;
						// A missing key throws, which fails the whole fetch and leaves the list
						// unchanged.
						notification.title = message.getString("title");
						notification.desc = message.getString("desc");
						notification.imageUrl = message.getString("image");
						notification.url = message.getString("url");
						notification.buttonText = message.getString("button");
						fresh.add(notification);
					}
					// The list is changed only inside the posted runnable, never from this worker
					// thread. The listener receives the raw JSON text, not the filtered list.
					report(new Runnable() {
						public void run() {
							G.notifications.clear();
							G.notifications.addAll(fresh);
							listener.OnDataReceived(data);
						}
					});
				} catch (final Exception e) {
					report(new Runnable() {
						public void run() {
							listener.OnFailed(e.toString());
						}
					});
				}
			}
		}.start();
	}

	/** Runs the report on the main thread and schedules the next fetch. */
	private void report(Runnable result) {
		G.handler.post(result);
		// With an interval of 60000, the next fetch starts about a minute after this report.
		G.handler.postDelayed(new Runnable() {
			public void run() {
				connect();
			}
		}, interval);
	}
}
