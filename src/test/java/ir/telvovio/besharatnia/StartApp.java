package ir.telvovio.besharatnia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.aminb.gameahkam.R;

/**
 * Not a test: starts the app from its launcher screen under Robolectric, doing the host's part
 * (a touch, playing sounds, starting the next screen), and prints what the screens show.
 * Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Host.playsSounds();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.textView1)).getText());
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		Intent next = shadowOf(splash).getNextStartedActivity();

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("Home: " + ((TextView) main.findViewById(R.id.e2)).getText() + " "
				+ ((TextView) main.findViewById(R.id.e1)).getText());
		ViewPager pager = (ViewPager) main.findViewById(R.id.jazzy_pager);
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		System.out.println("Level pager: page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount()
				+ ", cells " + grid.getAdapter().getItem(0) + ".." + grid.getAdapter().getItem(grid.getAdapter().getCount() - 1));
		System.out.println("Other app: " + ((TextView) main.findViewById(R.id.animm)).getText());
	}
}
