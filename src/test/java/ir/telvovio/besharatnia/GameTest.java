/*
 * Robolectric tests that drive the game's screens: splash, home, level grid, puzzle, help, credit
 * store and the Persian reshaper. Most checks read the "data" preferences, where the app keeps the
 * open level under id, the balance under my_money and the pager page under Citem. When nothing is
 * stored, home shows a balance of 42. Every test starts from a fresh application, so values
 * written in one test do not carry into the next.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.gameahkam.R;
import payam.NotificationServices;
import util.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Media players get decodable sound before each test; the no-sound test overrides this for
	 * itself.
	 */
	@Before
	public void setUp() {
		Host.playsSounds();
	}

	static SharedPreferences data() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so a second call returns the activity
	 * started after it, or null.
	 */
	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** The home screen copies the question database first, as in the app. */
	static TVPlayer puzzle(int item) {
		Robolectric.buildActivity(MainActivity.class).setup();
		// item selects the puzzle to open, and Citem 0 is the pager page passed along with it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVPlayer.class).putExtra("item", item).putExtra("Citem", 0);
		return Robolectric.buildActivity(TVPlayer.class, intent).setup().get();
	}

	/**
	 * Clicks run in the given order, which decides the slot each letter lands in.
	 */
	static void press(Activity activity, int... ids) {
		for (int id : ids)
			activity.findViewById(id).performClick();
	}

	@Test
	public void splashShowsTheNameNotifiesAndOpensHomeOnATouch() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertEquals(PersianReshape.reshape(splash.getString(R.string.app_name)), text(splash, R.id.textView1));
		NotificationManager nm = (NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE);
		// The splash must already have posted a notification under id 2560 by the end of setup.
		assertNotNull(shadowOf(nm).getNotification(2560));
		assertEquals(NotificationServices.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
		// The shortcut install request is the first broadcast the application sends.
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT",
				shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The next screen is started later on the main looper, so the test idles it until a start
		// is queued.
		Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), started(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withoutSoundTheSplashThePuzzleAndHomeStillRun() throws Exception {
		// A null media info makes sound unplayable; the test only checks that the screens still
		// run.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> null);
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertEquals(PersianReshape.reshape(splash.getString(R.string.app_name)), text(splash, R.id.textView1));
		TVPlayer player = puzzle(1);
		// The first s fills slot 5007, tapping 5007 frees it, and the next s, ey and b spell the
		// answer.
		press(player, R.id.s, 5007, R.id.s, R.id.ey, R.id.b);
		assertEquals(View.VISIBLE, player.findViewById(R.id.result).getVisibility());
		player.onBackPressed();
		Robolectric.buildActivity(MainActivity.class, shadowOf(player).getNextStartedActivity()).setup();
	}

	@Test
	public void homeShowsTheBalanceOpensThePagerAtTheStoredLevelAndTellsOfAnotherApp() {
		// Citem 3 should open the pager on its fourth page, since the page index counts from zero.
		data().edit().putInt("Citem", 3).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("42", text(main, R.id.e1));
		ViewPager pager = (ViewPager) main.findViewById(R.id.jazzy_pager);
		assertEquals(12, pager.getAdapter().getCount());
		assertEquals(3, pager.getCurrentItem());

		main.findViewById(R.id.animm).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about instanceof DialogAbout);
		// The about dialog repeats the text of the view that opened it.
		assertEquals(text(main, R.id.animm), ((TextView) about.findViewById(R.id.dialog_text)).getText().toString());
	}

	@Test
	public void anOpenCellStartsThePuzzleAndALockedOneShowsTheToast() {
		// With id 2, levels 1 and 2 are open, so cell index 1 is drawn at full alpha and cell
		// index 2 at 0.3.
		data().edit().putInt("id", 2).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		// Each cell item is its level number, so index 0 holds level 1.
		assertEquals(1, grid.getAdapter().getItem(0));
		assertEquals(1f, grid.getAdapter().getView(1, null, grid).getAlpha(), 0);
		assertEquals(0.3f, grid.getAdapter().getView(2, null, grid).getAlpha(), 0);

		// A locked cell only shows the toast, and home stays open.
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
		assertEquals("شرمندتیم کاکا،بازنمیشه باید تلاش کنی", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());

		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(TVPlayer.class.getName(), intent.getComponent().getClassName());
		// An open cell passes its level (index 1 + 1 = 2) as item, with Citem 0, and closes home.
		assertEquals(2, intent.getIntExtra("item", 0));
		assertEquals(0, intent.getIntExtra("Citem", -1));
		assertTrue(main.isFinishing());
	}

	@Test
	public void theRightLettersWinStoreProgressAndGiveSixCreditsOnce() {
		TVPlayer player = puzzle(1); // سیب
		press(player, R.id.s, R.id.ey, R.id.b);
		assertEquals(View.VISIBLE, player.findViewById(R.id.result).getVisibility());
		// Winning level 1 opens level 2 and adds 6 credits: 42 + 6 = 48.
		assertEquals(2, data().getInt("id", 1));
		assertEquals(48, data().getInt("my_money", 42));

		// Solving an already won level shows the result again but leaves the balance at 48.
		TVPlayer again = puzzle(1);
		press(again, R.id.s, R.id.ey, R.id.b);
		assertEquals(View.VISIBLE, again.findViewById(R.id.result).getVisibility());
		assertEquals(48, data().getInt("my_money", 42));
		again.onBackPressed();
		Intent home = shadowOf(again).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Back from a won puzzle starts home with Win set to 1.
		assertEquals(1, home.getIntExtra("Win", 0));
	}

	@Test
	public void creditsBoughtWhileAPuzzleIsOpenCountWhenItIsSolvedOrRevealed() {
		data().edit().putInt("my_money", 10).commit();
		TVPlayer player = puzzle(1);
		buyFiftyFrom(player);
		press(player, R.id.s, R.id.ey, R.id.b);
		// 10 stored + 50 bought + 6 for the win = 66, so the win is added to the balance the
		// purchase wrote, not to the 10 read when the screen opened.
		assertEquals(66, data().getInt("my_money", 0));
		assertEquals(PersianReshape.reshape("اعتبار فعلی : " + " " + 66), text(player, R.id.stars_num));

		data().edit().putInt("my_money", 0).commit();
		TVPlayer next = puzzle(2);
		buyFiftyFrom(next);
		press(next, R.id.e2_click);
		assertEquals(View.VISIBLE, next.findViewById(R.id.result).getVisibility());
		// The answer is revealed after the purchase: 0 + 50 − 32 = 18, with no win bonus on a
		// reveal.
		assertEquals(18, data().getInt("my_money", 0));
	}

	/** Opens the add overlay, buys 50 credits in the store screen and closes the overlay with Back. */
	static void buyFiftyFrom(TVPlayer player) {
		press(player, R.id.add_circle, R.id.pay1);
		assertEquals(Payment1.class.getName(), started(player));
		// The galevel1 purchase is marked as paid before the store screen's button is pressed.
		IabHelper.markPaid("galevel1");
		press(Robolectric.buildActivity(Payment1.class).setup().get(), R.id.button1);
		player.onBackPressed();
	}

	@Test
	public void aWrongLetterDoesNotWinAndTappingItsSlotFreesIt() {
		TVPlayer player = puzzle(1);
		// Reversed order fills the slots with b, ey and s, so slot 5007 holds the first letter
		// placed.
		press(player, R.id.b, R.id.ey, R.id.s);
		assertEquals(View.GONE, player.findViewById(R.id.result).getVisibility());
		assertEquals(PersianReshape.reshape("ب"), text(player, 5007));

		press(player, 5007);
		// A freed slot shows a dot until it is filled again.
		assertEquals(".", text(player, 5007));
		// The freed first slot now takes s, but s, ey, s is still wrong, so level 2 stays closed.
		press(player, R.id.s);
		assertEquals(View.GONE, player.findViewById(R.id.result).getVisibility());
		assertEquals(1, data().getInt("id", 1));
	}

	@Test
	public void helpRevealsALetterForEightAndTheAnswerForThirtyTwoUntilCreditsRunShort() {
		TVPlayer player = puzzle(1);
		press(player, R.id.e1_click);
		// A letter hint costs 8 (42 − 8 = 34) and places the first answer letter in slot 5007.
		assertEquals(34, data().getInt("my_money", 42));
		assertEquals(PersianReshape.reshape("س"), text(player, 5007));

		press(player, R.id.e2_click);
		// Revealing the answer costs 32 (34 − 32 = 2), shows the result and opens level 2.
		assertEquals(2, data().getInt("my_money", 42));
		assertEquals(View.VISIBLE, player.findViewById(R.id.result).getVisibility());
		assertEquals(2, data().getInt("id", 1));

		press(player, R.id.e1_click);
		// With 2 credits left, an 8 credit hint is refused with a toast and the balance is
		// unchanged.
		assertEquals("اعتبارتون کمه !", ShadowToast.getTextOfLatestToast());
		assertEquals(2, data().getInt("my_money", 42));
	}

	@Test
	public void theStoreButtonsOpenThePaymentScreens() {
		TVPlayer player = puzzle(1);
		// pay2 and pay6 start their payment screens straight from the puzzle, without opening the
		// add overlay first.
		press(player, R.id.pay2);
		assertEquals(Payment2.class.getName(), started(player));
		press(player, R.id.pay6);
		assertEquals(Payment6.class.getName(), started(player));
	}

	@Test
	public void anUnpaidPurchaseCreditsNothingAndBackSaysSo() {
		Payment1 payment = Robolectric.buildActivity(Payment1.class).setup().get();
		press(payment, R.id.button1);
		// Without a paid mark, the purchase button leaves my_money unwritten.
		assertFalse(data().contains("my_money"));
		press(payment, R.id.button2);
		assertEquals(PersianReshape.reshape("پرداخت انجام نشد\nشماعملیات پرداخت را متوقف کرده اید."), text(payment, R.id.wait));
	}

	@Test
	public void aPaidPurchaseCreditsThePackagesRateOnce() {
		IabHelper.markPaid("galevel2");
		Payment2 payment = Robolectric.buildActivity(Payment2.class).setup().get();
		press(payment, R.id.button1);
		assertEquals(152, data().getInt("my_money", 0));
		assertEquals("پرداخت انجام شد\n\nاعتبار شما تغییر کرد", text(payment, R.id.wait));

		// A second store screen for the same paid package adds nothing, so the balance stays at
		// 152.
		Payment2 again = Robolectric.buildActivity(Payment2.class).setup().get();
		press(again, R.id.button1);
		assertEquals(152, data().getInt("my_money", 0));
	}

	@Test
	public void thePaidUpgradeCreditsTheBalanceThatHomeReadsAndItsButtonAsksForTheStore() {
		data().edit().putInt("my_money", 42).commit();
		IabHelper.markPaid("galevel3");
		Pro1 pro = Robolectric.buildActivity(Pro1.class).setup().get();
		assertEquals("پرداخت انجام شد\n\nاعتبار شما تغییر کرد", text(pro, R.id.wait));
		// The paid upgrade credits at startup, with no button pressed: 42 + 50 = 92.
		assertEquals(92, data().getInt("my_money", 0));

		((ViewGroup) pro.dialog1.findViewById(R.id.loader).getParent()).getChildAt(1).performClick();
		// The dialog's second child, next to the loader, is the button that asks for the store to
		// be installed first.
		assertEquals("لطفا ابتدا بازار را نصب کنید", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reshapeJoinsAWordAndKeepsShapedLettersApart() {
		assertEquals("\ufeb3\ufbff\ufe90", PersianReshape.reshape("سیب"));
		assertEquals("\ufea9\ufeed", PersianReshape.reshape("دو"));
		// Text that is already shaped, along with a space and a Latin letter, comes back
		// unchanged.
		assertEquals("\ufeb3 x", PersianReshape.reshape("\ufeb3 x"));
		// Reshaping a shaped prefix plus one raw letter must not rejoin the letters, so the
		// running result equals each letter shaped alone.
		for (String word : new String[] { "پلنگ", "قنوت", "ژاپن", "چنگال", "گنجشک" }) {
			String prefix = "";
			String letters = "";
			for (int i = 0; i < word.length(); i++) {
				prefix = PersianReshape.reshape(prefix + word.charAt(i));
				letters += PersianReshape.reshape(String.valueOf(word.charAt(i)));
			}
			assertEquals(letters, prefix);
		}
	}
}
