/*
 * Covers the event list, a single event screen with its footer slides and love button, and how
 * list and detail screens act when the server stops. The helpers stand in for taps, counts,
 * scrolls and drags without needing real rows on screen. Paging is driven by calling a list's own
 * scroll listener directly. Failure tests stop the shared server before the screens make their
 * requests, so each screen's first fetch is the one that fails.
 */
package cn.com.telbezo.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** V1-V3: the event list, an event, its love. Its static helpers serve ClothesTest and TopicsTest too. */
public class EventTest extends AppTestBase {

	static void tap(AdapterView<?> grid, int position) {
		// A null view, with the position used as the id, fires the grid's item listener as a tap
		// would, with no laid-out row needed; positions include any header views.
		grid.performItemClick(null, position, position);
	}

	static int count(AdapterView<?> grid) {
		// A grid with no adapter yet counts as 0, so a wait on the count can begin before the data
		// arrives.
		return grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
	}

	/** The list's own scroll listener told that its last row is in view; waits for n rows. */
	static void scrollToEnd(AbsListView list, AbsListView.OnScrollListener listener, int n) {
		int total = count(list);
		// Reporting first row 0 with every row visible puts the last row in view; for 10 rows the
		// call is onScroll(list, 0, 10, 10).
		listener.onScroll(list, 0, total, total);
		await(() -> count(list) == n);
	}

	static Activity_Event event(Intent intent) {
		Activity_Event event = launch(Activity_Event.class, intent);
		await(() -> event.eventGrid.getAdapter() != null);
		return event;
	}

	static Activity_Event event(int id) {
		return event(new Intent().putExtra("id", id));
	}

	/** A finger drawn upwards over the view by dy pixels, as the host delivers it. */
	static void drag(View v, int dy) {
		long t = SystemClock.uptimeMillis();
		// The finger starts at the centre, 10 px above the bottom, and each move is 50 px further
		// up; for dy 3000 that makes 60 moves.
		int x = v.getWidth() / 2, y = v.getHeight() - 10;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int moved = 50; moved <= dy; moved += 50) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + moved, MotionEvent.ACTION_MOVE, x, y - moved, 0));
		}
		// The up event lands exactly dy above the start, 1000 ms after the last step, and the idle
		// second lets any scroll it starts finish.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + dy + 1000, MotionEvent.ACTION_UP, x, y - dy, 0));
		idleFor(1000);
	}

	/** Fails when one of the screens closes within a second, as it does when it asks the stopped server. */
	static void staysOpen(Activity... screens) {
		// The pause and the trivially true wait give a failing request time to close a screen
		// before each one is checked.
		pause(1000);
		await(() -> true);
		for (Activity a : screens) {
			// Using the class name as the message names the screen that closed.
			assertFalse(a.getClass().getSimpleName(), a.isFinishing());
		}
	}

	@Test
	public void eventListPagesAndOpensAnEvent() {
		Activity_EventList list = follow(tapHome(15), Activity_EventList.class);
		// The first page holds 10 events; scrolling to the end adds 2 more for 12, and row 11 is
		// the event Spring gala.
		await(() -> count(list.gridView) == 10);
		assertEquals("Press day", text(list.adapter.getView(0, null, list.gridView), R.id.tvTitle));
		scrollToEnd(list.gridView, list.scrollListener, 12);
		tap(list.gridView, 11);
		Intent open = opened(list, Activity_Event.class);
		assertEquals("Spring gala", open.getStringExtra("title"));
		Activity_Event event = event(open);
		assertEquals("Bai Lu", event.starNameView.getText().toString());
		assertEquals("2014-01-05", event.showDateView.getText().toString());
		assertEquals("Red carpet.", event.remarkView.getText().toString());
		assertEquals("3", event.loveCountView.getText().toString());
		await(() -> event.eventPicture.getDrawable() != null);
		assertEquals(2, event.eventAdapter.getCount());
		// getView builds a tile outside the grid so that its brand icon can be tapped directly.
		View tile = event.eventAdapter.getView(1, null, event.eventGrid);
		assertEquals("Aurora 2014春夏", text(tile, R.id.tvBrandYearSeries));

		event.starPicture.performClick();
		Intent star = opened(event, Activity_Star.class);
		assertEquals(1, star.getIntExtra("id", -1));
		assertEquals("Bai Lu", star.getStringExtra("title"));
		tile.findViewById(R.id.ivBrand).performClick();
		Intent brand = opened(event, Activity_Brand.class);
		assertEquals(1, brand.getIntExtra("id", -1));
		assertEquals("Aurora", brand.getStringExtra("title"));
		tap(event.eventGrid, 2);
		Intent clothes = opened(event, Activity_Clothes.class);
		assertEquals(2, clothes.getIntExtra("id", -1));
		// Clothes opened from an event carry showEvent true, where the outfit list passes false.
		assertTrue(clothes.getBooleanExtra("showEvent", false));
	}

	@Test
	public void eventListFiltersByBrand() {
		Activity_Brand brand = launch(Activity_Brand.class, new Intent().putExtra("id", 4));
		// The brand's event button gets its listener only once the brand data has loaded, hence
		// the wait.
		await(() -> brand.goEventButton.hasOnClickListeners());
		brand.goEventButton.performClick();
		Activity_EventList list = follow(brand, Activity_EventList.class);
		await(() -> count(list.gridView) > 0);
		// Filtering by brand 4 leaves 2 events, a short first page.
		assertEquals(2, count(list.gridView));
		assertEquals("Press day", text(list.adapter.getView(0, null, list.gridView), R.id.tvTitle));
		assertEquals("Award night", text(list.adapter.getView(1, null, list.gridView), R.id.tvTitle));
	}

	@Test
	public void footerSlidesTurnEverySevenSecondsAndOpenTheirLinks() {
		Activity_Event event = event(1);
		// A long upward drag reaches the grid's end and reveals the footer slide pager, with 2
		// slides and an autoplay task queued on the handler.
		drag(event.eventGrid, 3000);
		assertEquals(2, event.footerPager.getChildCount());
		assertTrue(event.handler.hasCallbacks(event.slideAutoPlayTask));
		// Every 7 s the pager moves on by one slide and the focus dot follows; with 2 slides the
		// second turn wraps back to 0.
		idleFor(7000);
		assertEquals(1, event.footerPager.getCurrentItem());
		assertEquals(R.drawable.dot_normal, shadowOf(event.dots[0].getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.dot_focused, shadowOf(event.dots[1].getBackground()).getCreatedFromResId());
		idleFor(7000);
		assertEquals(0, event.footerPager.getCurrentItem());
		for (int i = 0; i < 2; i++) {
			View page = event.footerPager.getChildAt(i);
			page.findViewById(R.id.ivSlide).performClick();
			// Slides are told apart by title rather than by child index: Buy it opens the shop URL
			// with keepOriginal, and the other slide opens collection 1.
			if (text(page, R.id.tvTitle).equals("Buy it")) {
				Intent web = opened(event, Activity_WebBrowser.class);
				assertEquals(server.baseUrl() + "/m/shop.php?id=1", web.getStringExtra("Url"));
				assertTrue(web.getBooleanExtra("keepOriginal", false));
			} else {
				assertEquals(1, opened(event, Activity_BrandSeries.class).getIntExtra("id", -1));
			}
		}
		// Event 12 shows its slide layout but queues no autoplay, and event 2 hides the slide
		// layout.
		Activity_Event one = event(12);
		assertEquals(View.VISIBLE, one.slideLayout.getVisibility());
		assertFalse(one.handler.hasCallbacks(one.slideAutoPlayTask));
		assertEquals(View.GONE, event(2).slideLayout.getVisibility());
	}

	@Test
	public void eventLoveIsSentOnceAndKeptAcrossAReopen() {
		Activity_Event event = event(1);
		event.heartButton.performClick();
		event.heartButton.performClick();
		await(() -> event.heartButton.getCurrentTextColor() == Color.RED);
		// A third tap after the heart turns red must not send again: the reopened count is 4, one
		// above the starting 3.
		event.heartButton.performClick();
		Activity_Event again = event(1);
		assertEquals("4", again.loveCountView.getText().toString());
		assertEquals(Color.RED, again.heartButton.getCurrentTextColor());
		assertFalse(again.heartButton.hasOnClickListeners());
		assertEquals("4", event.loveCountView.getText().toString());
	}

	@Test
	public void listsAskNoMoreAfterAShortPage() {
		Activity_EventList events = launch(Activity_EventList.class, new Intent().putExtra("brand_id", 4));
		await(() -> count(events.gridView) == 2);
		Activity_ClashesList clashes = launch(Activity_ClashesList.class, new Intent());
		await(() -> count(clashes.clashesGrid) == 10);
		scrollToEnd(clashes.clashesGrid, clashes.scrollListener, 13);
		Activity_TopicsOneList ones = launch(Activity_TopicsOneList.class, new Intent());
		await(() -> count(ones.gridView) == 10);
		scrollToEnd(ones.gridView, ones.scrollListener, 11);
		Activity_TopicsTwoList twos = launch(Activity_TopicsTwoList.class, new Intent().putExtra("id", 1).putExtra("title", ""));
		await(() -> count(twos.gridView) == 10);
		scrollToEnd(twos.gridView, twos.scrollListener, 11);
		// With the server stopped, each list is told again that its end is in view; a list whose
		// last page was short must not ask again, or the failed request would close it.
		server.stop();
		events.scrollListener.onScroll(events.gridView, 0, 2, 2);
		// The first row plus the visible rows reaches the total: 3 + 10 = 13.
		clashes.scrollListener.onScroll(clashes.clashesGrid, 3, 10, 13);
		ones.scrollListener.onScroll(ones.gridView, 1, 10, 11);
		twos.scrollListener.onScroll(twos.gridView, 1, 10, 11);
		staysOpen(events, clashes, ones, twos);
	}

	@Test
	public void screensToastAndCloseWhenTheServerFails() {
		server.stop();
		Intent one = new Intent().putExtra("id", 1).putExtra("title", "");
		Class<?>[] screens = { Activity_EventList.class, Activity_Event.class, Activity_Clothes.class,
				Activity_ClashesList.class, Activity_TopicsOneList.class, Activity_TopicsTwoList.class,
				Activity_TopicsTwo.class };
		// Each of these screens fetches on start, so with no server each must show a toast with
		// the same leading text and then finish.
		for (Class<?> screen : screens) {
			// Resetting first means the toast found is the one from this screen.
			ShadowToast.reset();
			Activity a = launch(screen.asSubclass(Activity.class), one);
			await(() -> a.isFinishing() && ShadowToast.getTextOfLatestToast() != null);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获取"));
		}
	}
}
