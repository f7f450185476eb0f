package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calrinor.AC_ViewNotification;
import ir.aminb.gameahkam.R;
import notification.AndroidAppRequestManager;
import payam.InternetReceiver;
import payam.NotificationServices;
import payam.ShowNotificationActivity;
import payam.WebService;
import server.Admin;
import server.AdminDatabase;
import server.NotificationService;
import server.showMSG;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	/**
	 * The server reads this map on every request, so bodies put after it starts, or replaced
	 * during a test, are served from then on.
	 */
	private final Map<String, String> bodies = new HashMap<String, String>();
	private HttpServer server;
	private Application app;
	private NotificationManager nm;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		server = Host.serve(bodies);
	}

	@After
	public void tearDown() {
		// Port 80 must be free again before the next test's setUp binds it.
		server.stop(0);
	}

	private Notification posted(int id) {
		return shadowOf(nm).getNotification(id);
	}

	private Intent tapped(int id) {
		// The intent saved in the notification's PendingIntent is what a tap on it would start.
		return shadowOf(posted(id).contentIntent).getSavedIntent();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void aNewWebsiteNotificationIsStoredPostedOnceAndOpensItsScreen() throws Exception {
		bodies.put("/api.php", "{\"id\":\"7\",\"title\":\"T\",\"message\":\"<b>M</b>\",\"link\":\"http://example.org/n\",\"linktext\":\"Go\"}");
		AndroidAppRequestManager.GetNewNotification(app);
		// A new website notification is posted under id 100.
		Host.waitFor(() -> posted(100) != null);
		Intent intent = tapped(100);
		assertEquals(AC_ViewNotification.class.getName(), intent.getComponent().getClassName());
		assertEquals("7", intent.getStringExtra("id"));

		AC_ViewNotification screen = Robolectric.buildActivity(AC_ViewNotification.class, intent).setup().get();
		assertEquals("T", text(screen, R.id.acViewNotification_txt_Title));
		assertEquals("M", text(screen, R.id.acViewNotification_txt_Description));
		assertEquals("Go", text(screen, R.id.acViewNotification_btn_ViewButton));
		// Opening the notification's screen cancels notification 100.
		assertNull(posted(100));
		screen.findViewById(R.id.acViewNotification_btn_ViewButton).performClick();
		assertEquals("http://example.org/n", shadowOf(screen).getNextStartedActivity().getDataString());

		// The same id 7 is fetched again; after the request is served and a short sleep,
		// notification 100 must still be absent, so an id is posted only once.
		int served = Host.served.get();
		AndroidAppRequestManager.GetNewNotification(app);
		Host.waitFor(() -> Host.served.get() > served);
		Thread.sleep(300);
		Host.waitFor(() -> true);
		assertNull(posted(100));

		bodies.put("/api.php", "{\"id\":\"8\",\"title\":\"T8\",\"message\":\"M8\",\"link\":\"\",\"linktext\":\"Go\"}");
		// The receiver starts the same fetch; an empty link should hide the view button.
		new AndroidAppRequestManager().onReceive(app, new Intent());
		Host.waitFor(() -> posted(100) != null);
		AC_ViewNotification noLink = Robolectric.buildActivity(AC_ViewNotification.class, tapped(100)).setup().get();
		assertEquals("T8", text(noLink, R.id.acViewNotification_txt_Title));
		assertEquals(View.GONE, noLink.findViewById(R.id.acViewNotification_btn_ViewButton).getVisibility());
	}

	@Test
	public void pushMessagesArePostedOncePerIdAndShowTheirContent() throws Exception {
		// Every placeholder takes the same number, so message n has id n, title tn, and so on.
		String message = "{\"id\":%d,\"title\":\"t%d\",\"desc\":\"<i>d%d</i>\",\"image\":\"http://127.0.0.1/none.png\",\"url\":\"http://example.org/%d\",\"button\":\"b%d\"}";
		bodies.put("/index.php/", "[" + String.format(message, 1, 1, 1, 1, 1) + "," + String.format(message, 2, 2, 2, 2, 2) + "]");
		Robolectric.buildService(NotificationServices.class).create().startCommand(0, 1);
		// Each push message is posted under its own id.
		Host.waitFor(() -> posted(1) != null && posted(2) != null);

		ShowNotificationActivity shown = Robolectric.buildActivity(ShowNotificationActivity.class, tapped(2)).setup().get();
		assertEquals("t2", text(shown, R.id.title));
		// The HTML tags around the description are dropped on screen.
		assertEquals("d2", text(shown, R.id.description));
		assertEquals("b2", text(shown, R.id.button1));
		shown.findViewById(R.id.button1).performClick();
		assertEquals("http://example.org/2", shadowOf(shown).getNextStartedActivity().getDataString());

		// After the notifications are cleared, ids 2 and 3 arrive; only the new id 3 is posted,
		// leaving a single notification.
		nm.cancelAll();
		bodies.put("/index.php/", "[" + String.format(message, 2, 2, 2, 2, 2) + "," + String.format(message, 3, 3, 3, 3, 3) + "]");
		new InternetReceiver().onReceive(app, new Intent());
		Host.waitFor(() -> posted(3) != null);
		assertNull(posted(2));
		assertEquals(1, shadowOf(nm).size());
	}

	@Test
	public void aServerThatIsDownEndsInOnFailed() throws Exception {
		// With nothing listening, the request fails and the listener's OnFailed receives an error
		// whose text contains Connect.
		server.stop(0);
		AtomicReference<String> failed = new AtomicReference<String>();
		new WebService().listener(new WebService.OnDataReceivedListener() {
			public void OnDataReceived(String result) {
				failed.set("received");
			}

			public void OnFailed(String error) {
				failed.set(error);
			}
		}).timeOut(2000).url("http://messages.example/index.php/").interval(1000).connect();
		Host.waitFor(() -> failed.get() != null);
		assertTrue(failed.get(), failed.get().contains("Connect"));
	}

	@Test
	public void adminMessagesAreSyncedListedNotifiedOnceAndOpened() throws Exception {
		// The ANDROID_ID dev1 makes the sync request the path ending in p1=dev1.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
		bodies.put("/APIFORAPP/index1.php?p1=dev1", "[{\"text\":\"old\",\"url\":\"http://example.org/1\",\"date\":\"d1\"},"
				+ "{\"text\":\"<b>new</b>\",\"url\":\"http://example.org/2\",\"date\":\"d2\"}]");
		new MyReceiver().onReceive(app, new Intent());
		AdminDatabase db = new AdminDatabase(app);
		// The sync runs in the background, so the test polls the database until both rows are
		// stored, opening and closing it each time.
		Host.waitFor(() -> {
			db.open();
			int count = db.get_all().size();
			db.close();
			return count == 2;
		});

		new NotificationService().Start(app);
		Notification notification = posted(0);
		assertNotNull(notification);
		// The notification shows the newer message's text with its tags left in.
		assertEquals("<b>new</b>", shadowOf(notification).getContentText().toString());
		nm.cancelAll();
		// Once the notification is cleared, a second Start posts nothing for the same message.
		new NotificationService().Start(app);
		assertNull(posted(0));

		Admin admin = Robolectric.buildActivity(Admin.class).setup().get();
		ListView list = (ListView) admin.findViewById(R.id.listView);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// Row 0 shows d2, so the newest message is listed first.
		assertEquals("d2", ((TextView) row.findViewById(R.id.message)).getText().toString());
		row.findViewById(R.id.link).performClick();
		Intent open = shadowOf(admin).getNextStartedActivity();
		assertEquals(showMSG.class.getName(), open.getComponent().getClassName());
		showMSG msg = Robolectric.buildActivity(showMSG.class, open).setup().get();
		// The message screen drops the HTML tags, and its OK button opens the message's link.
		assertEquals("new", text(msg, R.id.textView1));
		msg.findViewById(R.id.msg_ok).performClick();
		assertEquals("http://example.org/2", shadowOf(msg).getNextStartedActivity().getDataString());
	}
}
