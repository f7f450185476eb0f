/*
 * Robolectric tests of the home screen's dialogs and side screens: exit, first-run help, about,
 * credit packages, other apps and server news. The helpers data, started and text come from
 * GameTest. The news tests start a Host server on port 80 with the JSON that home downloads, and
 * stop it in finally so the port is freed even when a check fails.
 */
package ir.telvovio.besharatnia;

import static ir.telvovio.besharatnia.GameTest.data;
import static ir.telvovio.besharatnia.GameTest.started;
import static ir.telvovio.besharatnia.GameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.gameahkam.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void setUp() {
		Host.playsSounds();
	}

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static String dialogText(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void backOpensTheExitScreenWhoseYesClosesTheApp() {
		MainActivity main = home();
		// While ExitMSG is not set to false, Back starts the exit screen instead of closing home.
		main.onBackPressed();
		assertEquals(DialogExitUi.class.getName(), started(main));
		DialogExitUi exit = Robolectric.buildActivity(DialogExitUi.class).setup().get();
		exit.findViewById(R.id.yes).performClick();
		assertTrue(exit.isFinishing());

		// With ExitMSG false in the default preferences, Back closes home at once and starts
		// nothing.
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("ExitMSG", false).commit();
		main.onBackPressed();
		assertTrue(main.isFinishing());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void theFirstRunShowsHowToPlayOnce() {
		home();
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first instanceof custom);
		assertEquals(PersianReshape.reshape(first.getContext().getString(R.string.how_to_play)), dialogText(first, R.id.dialog_text));
		first.findViewById(R.id.dialog_close).performClick();
		assertFalse(first.isShowing());

		// After the dialog record is reset, a second home shows no dialog, so the help appears
		// only on the first run.
		ShadowDialog.reset();
		home();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void theNameOpensAboutAndItsSeventhLongPressGivesTwentyCredits() {
		MainActivity main = home();
		TextView name = (TextView) main.findViewById(R.id.my_name);
		// Six long presses add nothing; the seventh adds 20 credits: 42 + 20 = 62, and the balance
		// label updates at once.
		for (int i = 0; i < 6; i++)
			name.performLongClick();
		assertFalse(data().contains("my_money"));
		name.performLongClick();
		assertEquals(62, data().getInt("my_money", 0));
		assertEquals("62", text(main, R.id.e1));

		name.performClick();
		assertEquals(AboutMa.class.getName(), started(main));
		AboutMa about = Robolectric.buildActivity(AboutMa.class).setup().get();
		// The about screen's content is a single text view holding the reshaped aboutma and
		// about_text strings joined by a newline.
		TextView shown = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(PersianReshape.reshape(about.getString(R.string.aboutma) + "\n" + about.getString(R.string.about_text)),
				shown.getText().toString());
	}

	@Test
	public void aLongPressOnTheNameDoesNotAlsoOpenAbout() {
		MainActivity main = home();
		TextView name = (TextView) main.findViewById(R.id.my_name);
		name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// Idling past the long press timeout fires the long press before the finger is lifted.
		shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
		name.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
		// The long press is counted under long, and the following touch up must not also start the
		// about screen.
		assertEquals(1, data().getInt("long", 0));
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void creditShowsThePackagesThatOpenTheirPaymentWhenOnline() {
		MainActivity main = home();
		main.findViewById(R.id.etebar).performClick();
		Dialog cdc = ShadowDialog.getLatestDialog();
		assertTrue(cdc instanceof CDC);
		assertEquals(PersianReshape.reshape("خرید 350 عدد اعتبار"), dialogText(cdc, R.id.pay3));
		cdc.findViewById(R.id.pay3).performClick();
		assertEquals(Payment3.class.getName(), started(main));

		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a package button starts nothing and shows the connection toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		cdc.findViewById(R.id.pay6).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(PersianReshape.reshape("خطا در اتصال به اینترنت"), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void otherAppsListsTheTitlesAndATapShowsTheEntry() {
		App app = Robolectric.buildActivity(App.class).setup().get();
		ListView list = app.getListView();
		String[] titles = app.getResources().getStringArray(R.array.titles);
		// The list shows 139 entries, and a tap opens DialogAbout with the matching entry from the
		// titles array.
		assertEquals(139, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about instanceof DialogAbout);
		assertEquals(titles[5], dialogText(about, R.id.dialog_text));
	}

	@Test
	public void theAdvertisedAppShowsTheNotificationsText() {
		NotifiApp notifiApp = Robolectric.buildActivity(NotifiApp.class).setup().get();
		assertEquals(PersianReshape.reshape("یک برنامه شگفت انگیز وفوق العاده دیگر"), text(notifiApp, R.id.dialog_text));
	}

	@Test
	public void newMessagesAreListedOnceAndATapOpensTheirLink() throws Exception {
		Map<String, String> bodies = new HashMap<String, String>();
		// Each placeholder gets the same tag, so entry n has name n, titel "t n" and a dob link
		// ending in n.
		String item = "{\"name\":\"%s\",\"description\":\"d %s\",\"titel\":\"t %s\",\"vizhe\":\"\",\"dob\":\"http://example.org/%s\",\"image\":\"\"}";
		bodies.put("/dialog/app.json", "{\"kabar\":[" + String.format(item, "n1", 1, 1, 1) + "," + String.format(item, "n2", 2, 2, 2) + "]}");
		HttpServer server = Host.serve(bodies);
		try {
			MainActivity main = home();
			// Home downloads the list in the background and shows dialog0 once it arrives.
			Host.waitFor(() -> main.dialog0.isShowing());
			ListView list = (ListView) main.dialog0.findViewById(R.id.list2);
			assertEquals(2, list.getAdapter().getCount());
			TextView titel = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.titel);
			assertEquals("t 2", titel.getText().toString());
			// A tap opens the entry's dob link in a view intent; the row view itself is not
			// needed.
			list.performItemClick(null, 1, 1);
			assertEquals("http://example.org/2", shadowOf(main).getNextStartedActivity().getDataString());

			// n1 was already listed on the first home, so the second home keeps only the new entry
			// n3.
			bodies.put("/dialog/app.json", "{\"kabar\":[" + String.format(item, "n1", 1, 1, 1) + "," + String.format(item, "n3", 3, 3, 3) + "]}");
			MainActivity second = home();
			Host.waitFor(() -> second.dialog0.isShowing());
			assertEquals(1, second.actorsList.size());
			assertEquals("t 3", second.actorsList.get(0).getTitel());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void messagesThatArriveAfterHomeWasLeftAreNotShown() throws Exception {
		// The server thread blocks in get until this latch opens, holding back the reply until
		// home has been finished.
		CountDownLatch left = new CountDownLatch(1);
		Map<String, String> bodies = new HashMap<String, String>() {
			@Override
			public String get(Object path) {
				try {
					left.await();
				} catch (InterruptedException e) {
				}
				return super.get(path);
			}
		};
		bodies.put("/dialog/app.json", "{\"kabar\":[{\"name\":\"n1\",\"description\":\"d\",\"titel\":\"t\",\"vizhe\":\"\",\"dob\":\"http://example.org/1\",\"image\":\"\"}]}");
		HttpServer server = Host.serve(bodies);
		try {
			MainActivity main = home();
			AtomicBoolean arrived = new AtomicBoolean();
			// The adapter reports a change when the late data reaches it.
			main.adapter1.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					arrived.set(true);
				}
			});
			// Home is finished before the reply is released.
			main.finish();
			left.countDown();
			Host.waitFor(arrived::get);
			// The late entry still reaches the list, but dialog0 is not shown for a finished home.
			assertEquals(1, main.actorsList.size());
			assertFalse(main.dialog0.isShowing());
		} finally {
			server.stop(0);
		}
	}
}
