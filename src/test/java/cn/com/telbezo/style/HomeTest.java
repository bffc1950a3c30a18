/*
 * Checks the two root screens a launcher can start: the home screen, with its slide pager, tile
 * grid, version hint and side menu, and the event wall, with paging, sharing and a go-to-top
 * button. Both screens share the side menu, so menuRows, clearCache and backTwice run the same
 * checks on either one through BaseActivity. home and wall wait until the first fetch is both
 * shown and stored before settling, so later reopenings and the stopped-server test read that
 * stored copy. The wall's update row opens something only after home has run.
 */
package cn.com.telbezo.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import cn.com.telbezo.cache.CacheDirHelper;
import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

/** H1-H8 on Activity_Home, E1 on Activity_Home_EventList, each root started by its launcher entry. */
public class HomeTest extends AppTestBase {

	static Activity_Home home() {
		Activity_Home home = root(Activity_Home.class);
		// Home counts as ready only when the grid has an adapter and the Activity_Home preference
		// key exists, which is the stored copy that the stopped-server test relies on.
		await(() -> home.gridView.getAdapter() != null && sApplication.prefs.contains("Activity_Home"));
		settle();
		return home;
	}

	static Activity_Home_EventList wall() {
		Activity_Home_EventList wall = root(Activity_Home_EventList.class);
		// The wall needs its 10 first-page events loaded, not just an adapter.
		await(() -> wall.gridView.getAdapter() != null && wall.events.length() == 10);
		settle();
		return wall;
	}

	static int res(View v) {
		// Reads which drawable resource a background was made from, which tells the focused dot
		// from a normal one.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/** The page of the slide pager that shows the given slide. */
	static View slide(Activity_Home home, int position) {
		for (int i = 0; i < home.viewPager.getChildCount(); i++) {
			View page = home.viewPager.getChildAt(i);
			// Pages are matched by the slide position stored in the image's tag rather than by
			// child index.
			if (Integer.valueOf(position).equals(page.findViewById(R.id.ivSlide).getTag())) {
				return page;
			}
		}
		throw new AssertionError("slide " + position + " not shown");
	}

	static void tap(Activity a, int id) {
		// performClick returns false when no click listener is set, so asserting it catches a row
		// that does nothing.
		assertTrue(a.findViewById(id).performClick());
	}

	static void back(Activity a) {
		// Both down and up are sent, as a real key press delivers them.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	static File[] cacheFiles() {
		return new File(new CacheDirHelper(RuntimeEnvironment.getApplication()).getCacheDir()).listFiles();
	}

	/** Menu rows: update opens the version's link, feedback opens Activity_Commend, about the about page. */
	void menuRows(BaseActivity a) {
		tap(a, R.id.layoutUpdate);
		Intent update = next(a);
		assertEquals(Activity_WebBrowser.class.getName(), update.getComponent().getClassName());
		assertEquals(server.baseUrl() + "/app/style-2.apk", update.getStringExtra("Url"));
		tap(a, R.id.layoutCommend);
		Intent feedback = next(a);
		assertEquals(Activity_Commend.class.getName(), feedback.getComponent().getClassName());
		assertEquals("Left Sidebar", feedback.getStringExtra("from"));
		tap(a, R.id.layoutAbout);
		Intent about = next(a);
		assertEquals(Activity_WebBrowser.class.getName(), about.getComponent().getClassName());
		assertTrue(about.getStringExtra("Url").endsWith("/m/about.php"));
	}

	/** The clear row asks first; yes empties the image folder, blanks the size and closes the menu. */
	static void clearCache(BaseActivity a, SlidingMenu menu, TextView size) {
		// The cache must hold files and the size label must show a size in parentheses before
		// clearing, or the clear would prove nothing.
		assertTrue(cacheFiles().length > 0);
		assertTrue(size.getText().toString().matches("\\(.+\\)"));
		a.header.barsButton.performClick();
		assertTrue(menu.isMenuShowing());
		tap(a, R.id.layoutClean);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		// Nothing is removed while the dialog is still waiting for an answer.
		assertTrue(cacheFiles().length > 0);
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// A short idle lets the clearing finish before the folder and the label are read.
		idleFor(100);
		assertEquals(0, cacheFiles().length);
		assertEquals("", size.getText().toString());
		assertFalse(menu.isMenuShowing());
	}

	/** One back press shows the hint; a second within 2 s leaves; after 2 s it hints again. */
	static void backTwice(Activity a) throws InterruptedException {
		back(a);
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// Thread.sleep passes 2.1 s of real time, beyond the 2 s window, so the next press counts
		// as a first press and hints again instead of leaving.
		Thread.sleep(2100);
		ShadowToast.reset();
		back(a);
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		back(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void h1HomeShowsRegistrationSlidesTilesAndVersion() {
		Activity_Home home = home();
		// Registration has produced a positive user id.
		assertTrue(AppInfo.userId > 0);
		assertEquals(4, home.viewPager.getAdapter().getCount());
		assertEquals(4, home.dotLayout.getChildCount());
		assertEquals("White shirts", text(slide(home, 0), R.id.tvTitle));
		// There are 10 tiles, the last a brand tile with its description line.
		assertEquals(10, home.gridView.getChildCount());
		assertEquals("Aurora", text(home.gridView.getChildAt(9), R.id.tvTitle));
		assertEquals("Brand of the week", text(home.gridView.getChildAt(9), R.id.tvDesc));
		// The current version sits in the side menu, so it is looked up through the decor view.
		assertEquals("Version 1.0", text(home.getWindow().getDecorView(), R.id.tvCurrentVersion));
	}

	@Test
	public void h2SlidesTurnEvery7sWithTheDotAndOpenTheirLink() {
		Activity_Home home = home();
		assertEquals(0, home.viewPager.getCurrentItem());
		assertEquals(R.drawable.dot_focused, res(home.dots[0]));
		// Every 7 s the pager moves on by one slide and the focused dot moves with it.
		idleFor(7000);
		assertEquals(1, home.viewPager.getCurrentItem());
		assertEquals(R.drawable.dot_normal, res(home.dots[0]));
		assertEquals(R.drawable.dot_focused, res(home.dots[1]));
		idleFor(7000);
		assertEquals(2, home.viewPager.getCurrentItem());
		assertEquals(R.drawable.dot_focused, res(home.dots[2]));
		slide(home, 2).findViewById(R.id.ivSlide).performClick();
		Intent topic = next(home);
		assertEquals(Activity_TopicsTwoList.class.getName(), topic.getComponent().getClassName());
		assertEquals(2, topic.getIntExtra("id", -1));
		assertEquals("Red carpet", topic.getStringExtra("title"));
	}

	@Test
	public void h2SlidesFollowAFingerThatDragsThem() {
		Activity_Home home = home();
		long t = SystemClock.uptimeMillis();
		home.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 80, 0));
		// Ten moves of 20 px to the left, 200 px in all, drag the page past 150 px before release,
		// and the release then settles on slide 1.
		for (int i = 1; i <= 10; i++) {
			home.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 300 - i * 20, 80, 0));
		}
		assertTrue(home.viewPager.getScrollX() > 150);
		home.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 80, 0));
		idleFor(1000);
		assertEquals(1, home.viewPager.getCurrentItem());
	}

	@Test
	public void h3TilesOpenTheirScreens() {
		Activity_Home home = home();
		Class<?>[] screens = { Activity_EventList.class, Activity_StarList.class, Activity_BrandList.class,
				Activity_BrandSeriesList.class, Activity_DesignerList.class, Activity_ShopList.class,
				Activity_NewsList.class, Activity_TopicsOneList.class, Activity_ClashesList.class,
				Activity_Brand.class };
		for (int i = 0; i < screens.length; i++) {
			// The tiles open their screens in order, each passing its own tile title as title.
			home.gridView.performItemClick(home.gridView.getChildAt(i), i, i);
			Intent intent = next(home);
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			assertEquals(text(home.gridView.getChildAt(i), R.id.tvTitle), intent.getStringExtra("title"));
		}
	}

	@Test
	public void h4h7NewerVersionHintAndMenuRowsOpenTheirScreens() {
		Activity_Home home = home();
		// The server reports a newer version, so the hint is shown in red.
		assertEquals("发现新版本", home.versionText.getText().toString());
		assertEquals(Color.RED, home.versionText.getCurrentTextColor());
		menuRows(home);
	}

	@Test
	public void h5MenuOpensAndClosesByButtonBackImageAndBackKey() {
		Activity_Home home = home();
		View menu = home.findViewById(R.id.layoutAbout);
		home.header.barsButton.performClick();
		// isShown checks that the menu row is really on screen, not only the menu's own flag.
		assertTrue(home.slidingMenu.isMenuShowing() && menu.isShown());
		tap(home, R.id.imgSlideBack);
		assertFalse(home.slidingMenu.isMenuShowing() || menu.isShown());
		home.header.barsButton.performClick();
		assertTrue(menu.isShown());
		// Back with the menu open only closes the menu: there is no exit hint and the screen stays
		// open.
		back(home);
		assertFalse(home.slidingMenu.isMenuShowing() || menu.isShown());
		assertFalse(home.isFinishing());
		assertEquals(null, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void h6ClearCacheAsksThenEmptiesTheImageCache() {
		home();
		// Running home twice makes sure the cache holds files when the second run clears it.
		Activity_Home again = home();
		clearCache(again, again.slidingMenu, again.cacheSizeText);
	}

	@Test
	public void h8BackTwiceWithin2sLeaves() throws InterruptedException {
		backTwice(home());
	}

	@Test
	public void e1EventWallPagesOpensEventsGoesTopAndShares() {
		Activity_Home_EventList first = wall();
		assertTrue(AppInfo.userId > 0);
		// First row 6 plus 4 visible rows reaches the total of 10, so page 2 loads and brings the
		// count to 12.
		first.scrollListener.onScroll(first.gridView, 6, 4, 10);
		await(() -> first.gridView.getAdapter().getCount() == 12);
		// Opened again: the 12 cached events show, the first page replaces them, a scroll adds page 2.
		Activity_Home_EventList wall = wall();
		assertEquals(10, wall.gridView.getAdapter().getCount());
		wall.scrollListener.onScroll(wall.gridView, 6, 4, 10);
		await(() -> wall.gridView.getAdapter().getCount() == 12);
		settle();
		assertEquals("Press day", text(wall.gridView.getChildAt(0), R.id.tvTitle));
		wall.gridView.performItemClick(wall.gridView.getChildAt(1), 1, 1);
		Intent event = next(wall);
		assertEquals(Activity_Event.class.getName(), event.getComponent().getClassName());
		// The started event must carry the id of the second event in the wall's data.
		assertEquals(wall.events.optJSONObject(1).optInt("id"), event.getIntExtra("id", -1));

		// A 400 px upward swipe moves the grid off its top row, and the go-top button then brings
		// row 0 back.
		swipeUp(wall.gridView);
		idleFor(100);
		assertNotEquals(0, wall.gridView.getFirstVisiblePosition());
		tap(wall, R.id.imgGoTop);
		idleFor(100);
		assertEquals(0, wall.gridView.getFirstVisiblePosition());
		assertEquals("Press day", text(wall.gridView.getChildAt(0), R.id.tvTitle));

		tap(wall, R.id.layoutShare);
		Intent share = next(wall);
		// Share wraps a send intent in a chooser, and the text it sends begins with the app's
		// recommendation line.
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("明星穿什么，不错的应用！"));
	}

	@Test
	public void e1MenuAndBackWorkAsOnHome() throws InterruptedException {
		// Home runs first so that the update row has a version link to open.
		home();
		Activity_Home_EventList wall = wall();
		wall.header.barsButton.performClick();
		assertTrue(wall.slidingMenu.isMenuShowing());
		tap(wall, R.id.imgSlideBack);
		assertFalse(wall.slidingMenu.isMenuShowing());
		menuRows(wall);
		wall.header.barsButton.performClick();
		back(wall);
		assertFalse(wall.slidingMenu.isMenuShowing() || wall.isFinishing());
		clearCache(wall, wall.slidingMenu, wall.cacheSizeText);
		backTwice(wall);
	}

	@Test
	public void e1UpdateRowOpensNothingBeforeHomeHasRun() {
		Activity_Home_EventList wall = wall();
		tap(wall, R.id.layoutUpdate);
		// Before home has run there is no version link, so the update row starts nothing.
		assertNull(shadowOf(wall).getNextStartedActivity());
	}

	@Test
	public void cachedDataShowsWhenTheServerDoesNotAnswer() {
		home();
		wall();
		server.stop();
		// Home and the wall ran earlier with the server up, so after the error toast their stored
		// data still fills both screens.
		Activity_Home home = root(Activity_Home.class);
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("抱歉，获取最新数据时发生错误，请重新打开应用", ShadowToast.getTextOfLatestToast());
		assertEquals(4, home.viewPager.getAdapter().getCount());
		assertEquals(10, home.gridView.getAdapter().getCount());
		assertEquals("Aurora", text(home.gridView.getChildAt(9), R.id.tvTitle));
		ShadowToast.reset();
		Activity_Home_EventList wall = root(Activity_Home_EventList.class);
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(10, wall.gridView.getAdapter().getCount());
		assertEquals("Press day", wall.events.optJSONObject(0).optString("name"));
	}

	static void swipeUp(View v) {
		// Twenty moves of 20 px carry the finger from y 400 to 0 over 220 ms.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
		for (int i = 1; i <= 20; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 - i * 20, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, 0, 0));
	}
}
