/*
 * Drives the outfit list, the single clothes screen and the collection's clothes pager through
 * taps, fetches and the love button, and checks which sections appear for the fixture clothes.
 * Small static helpers launch a screen and wait until its grid or page is bound, so each test
 * starts from data that is already shown. seriesIntent reaches the pager the way a user does, by
 * tapping a tile on the collection screen, and a test that builds the activity step by step reuses
 * that intent. Tests that stop the shared server do it only after their pages are fetched, so
 * anything still shown afterwards comes from what the pager kept.
 */
package cn.com.telbezo.style;

import static cn.com.telbezo.style.EventTest.count;
import static cn.com.telbezo.style.EventTest.scrollToEnd;
import static cn.com.telbezo.style.EventTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** L1 the outfit list, K1-K2 a clothes item and its love, K3-K4 the collection's clothes pager. */
public class ClothesTest extends AppTestBase {

	/**
	 * Returns only once the clothes grid has an adapter, which marks the fetched clothes as bound;
	 * section checks made earlier would race the answer.
	 */
	static Activity_Clothes clothes(Intent intent) {
		Activity_Clothes c = launch(Activity_Clothes.class, intent);
		await(() -> c.clothesGrid.getAdapter() != null);
		return c;
	}

	static Activity_Clothes clothes(int id, boolean showEvent) {
		return clothes(new Intent().putExtra("id", id).putExtra("showEvent", showEvent));
	}

	/** The pager over collection 1 (clothes 1, 2, 14), opened by tapping its clothes tile at that index. */
	static Activity_ClothesSeries series(int index) {
		return launch(Activity_ClothesSeries.class, seriesIntent(index));
	}

	static Intent seriesIntent(int index) {
		// The collection screen is opened first so that the pager gets the intent the collection
		// itself builds, not one made by hand.
		Activity_BrandSeries collection = launch(Activity_BrandSeries.class, new Intent().putExtra("id", 1));
		await(() -> count(collection.clothesGrid) > 0);
		// Header views take up adapter positions, so the header count is added: with h headers,
		// index 1 taps position 1 + h.
		tap(collection.clothesGrid, index + collection.clothesGrid.getHeaderViewsCount());
		Intent intent = opened(collection, Activity_ClothesSeries.class);
		// The pager must start on the tapped tile, so position carries the index; the -1 default
		// makes a missing extra fail the check.
		assertEquals(index, intent.getIntExtra("position", -1));
		return intent;
	}

	/** The pager's page at that index, once the clothes fetched for it are shown on it and drawn. */
	static View page(Activity_ClothesSeries s, int index) {
		// Each page's id equals its index, so it is found with findViewById(index); the series
		// title turning visible marks that the page's clothes are bound.
		await(() -> s.pager.findViewById(index) != null
				&& s.pager.findViewById(index).findViewById(R.id.tvSeries).getVisibility() == View.VISIBLE);
		// The extra second lets images and inner grids finish laying out before the caller reads
		// them.
		idleFor(1000);
		return s.pager.findViewById(index);
	}

	static int shown(View page, int id) {
		return page.findViewById(id).getVisibility();
	}

	/**
	 * Only the tail of the Url is compared, because its base is the test server's address; the
	 * title must match exactly, even when it is empty.
	 */
	static Intent web(Activity from, String path, String title) {
		Intent intent = opened(from, Activity_WebBrowser.class);
		assertTrue(intent.getStringExtra("Url").endsWith(path));
		assertEquals(title, intent.getStringExtra("title"));
		return intent;
	}

	@Test
	public void outfitListPagesAndOpensClothesThatShowTheirSections() {
		Activity_ClashesList list = follow(tapHome(18), Activity_ClashesList.class);
		// The first page holds 10 outfits; scrolling to the end adds a second page of 3, for 13,
		// and a page short of 10 is why listsAskNoMoreAfterAShortPage expects no further request.
		await(() -> count(list.clashesGrid) == 10);
		scrollToEnd(list.clashesGrid, list.scrollListener, 13);
		// Row 11 lies in the second page and belongs to clothes 1; opening from the outfit list
		// passes showEvent false.
		tap(list.clashesGrid, 11);
		Intent open = opened(list, Activity_Clothes.class);
		assertEquals(1, open.getIntExtra("id", -1));
		assertFalse(open.getBooleanExtra("showEvent", true));
		Activity_Clothes c = clothes(open);
		assertEquals("Aurora 2014春夏", c.seriesNameView.getText().toString());
		assertEquals("5", c.loveCountView.getText().toString());
		await(() -> c.clothesPicture.getDrawable() != null);
		assertEquals(View.VISIBLE, c.clashesLayout.getVisibility());
		assertEquals(View.VISIBLE, c.qualityLayout.getVisibility());
		assertEquals(View.VISIBLE, c.promoLayout.getVisibility());
		assertEquals(2, count(c.clashesGrid));
		assertEquals(1, count(c.qualityGrid));
		assertEquals(2, c.promoAdapter.getCount());

		// Position 1 of this clashes grid opens event 1, while the pager's copy of the same
		// clashes opens event 2 at index 0.
		tap(c.clashesGrid, 1);
		assertEquals(1, opened(c, Activity_Event.class).getIntExtra("id", -1));
		// The first clothes item sits after the grid's headers; it opens its shop with the shop
		// name as title, while a quality row opens its shop with an empty title.
		tap(c.clothesGrid, c.clothesGrid.getHeaderViewsCount());
		web(c, "/m/shop.php?id=1", "Aurora flagship");
		tap(c.qualityGrid, 0);
		web(c, "/m/shop.php?id=3", "");
		// The heart button's parent is checked, because the whole heart layout is what hides.
		View heart = (View) c.heartButton.getParent();
		// Tapping the picture toggles a full view: the first tap hides the back bar and the heart,
		// the second brings both back.
		c.clothesPicture.performClick();
		assertEquals(View.GONE, c.findViewById(R.id.relBack).getVisibility());
		assertEquals(View.GONE, heart.getVisibility());
		c.clothesPicture.performClick();
		assertEquals(View.VISIBLE, c.findViewById(R.id.relBack).getVisibility());
		assertEquals(View.VISIBLE, heart.getVisibility());
	}

	@Test
	public void clothesSectionsShowOnlyWhenPresent() {
		// Clothes 2 from an event hides all three sections, yet the same clothes opened alone
		// shows clashes, and clothes 1 from an event shows them too, so showEvent alone does not
		// decide visibility.
		Activity_Clothes fromEvent = clothes(2, true);
		assertEquals(View.GONE, fromEvent.clashesLayout.getVisibility());
		assertEquals(View.GONE, fromEvent.qualityLayout.getVisibility());
		assertEquals(View.GONE, fromEvent.promoLayout.getVisibility());
		Activity_Clothes alone = clothes(2, false);
		assertEquals(View.VISIBLE, alone.clashesLayout.getVisibility());
		// The type label comes from the clothes' data: clothes 2 shows its own type text, clothes
		// 1 shows Clashes.
		assertEquals("星装", alone.typeView.getText().toString());
		Activity_Clothes two = clothes(1, true);
		assertEquals(View.VISIBLE, two.clashesLayout.getVisibility());
		assertEquals("Clashes", two.typeView.getText().toString());
	}

	@Test
	public void clothesLoveIsSentOnceAndKeptAcrossAReopen() {
		Activity_Clothes c = clothes(1, false);
		// Two quick taps must send a single love: the count moves from 5 to 6, not to 7.
		c.heartButton.performClick();
		c.heartButton.performClick();
		await(() -> c.heartButton.getCurrentTextColor() == Color.RED);
		// Reopening reads the love back: the count is 6, and the heart is red with no listener, so
		// a loved item cannot be loved again.
		Activity_Clothes again = clothes(1, false);
		assertEquals("6", again.loveCountView.getText().toString());
		assertEquals(Color.RED, again.heartButton.getCurrentTextColor());
		assertFalse(again.heartButton.hasOnClickListeners());
		// The first screen's count is also updated in place.
		assertEquals("6", c.loveCountView.getText().toString());
	}

	@Test
	public void seriesPagerShowsEachClothesWhenSwipedTo() {
		// Index 1 is clothes 2, which has no love, no promo and no quality sections.
		Activity_ClothesSeries s = series(1);
		View second = page(s, 1);
		assertEquals("Aurora 2014春夏", text(second, R.id.tvSeries));
		assertEquals("0", text(second, R.id.tvLoveCount));
		assertEquals(View.VISIBLE, shown(second, R.id.linClashes));
		assertEquals("星装", text(second, R.id.tvType));
		assertEquals(View.GONE, shown(second, R.id.linPromo));
		assertEquals(View.GONE, shown(second, R.id.linClothesQuality));
		// Swiping back to index 0 shows clothes 1 with its promo and quality sections.
		s.pager.setCurrentItem(0);
		View first = page(s, 0);
		assertEquals("5", text(first, R.id.tvLoveCount));
		assertEquals(View.VISIBLE, shown(first, R.id.linPromo));
		assertEquals(View.VISIBLE, shown(first, R.id.linClothesQuality));
		AdapterView<?> clashes = (AdapterView<?>) first.findViewById(R.id.gvClashes);
		assertEquals(2, count(clashes));
		tap(clashes, 0);
		assertEquals(2, opened(s, Activity_Event.class).getIntExtra("id", -1));
		// Position 1 of the page's clothes grid opens shop 2 with that shop's name as title.
		tap((AdapterView<?>) first.findViewById(R.id.gvClothes), 1);
		web(s, "/m/shop.php?id=2", "Nord outlet");
		tap((AdapterView<?>) first.findViewById(R.id.gvQuality), 0);
		web(s, "/m/shop.php?id=3", "");
		first.findViewById(R.id.ivPicture).performClick();
		assertEquals(View.GONE, s.findViewById(R.id.relBack).getVisibility());
		assertEquals(View.GONE, shown(first, R.id.relHeart));
		first.findViewById(R.id.ivPicture).performClick();
		assertEquals(View.VISIBLE, s.findViewById(R.id.relBack).getVisibility());
		assertEquals(View.VISIBLE, shown(first, R.id.relHeart));
	}

	@Test
	public void seriesPagerFetchesAPageWhenShownAndKeepsIt() {
		Activity_ClothesSeries s = series(0);
		page(s, 0);
		// At first only page 0 is fetched; page 1's slot stays null until that page is shown.
		assertNull(s.clothesList.get(1));
		s.pager.setCurrentItem(1);
		page(s, 1);
		// The server is stopped only after pages 0 and 1 are fetched, so returning to page 0 must
		// reuse the kept answer: there is no toast and the love count is still 5.
		server.stop();
		ShadowToast.reset();
		s.pager.setCurrentItem(0);
		// The pause and the trivially true wait give any late request time to fail before the
		// check for no toast.
		pause(500);
		await(() -> true);
		assertEquals("5", text(page(s, 0), R.id.tvLoveCount));
		assertNull(ShadowToast.getTextOfLatestToast());
		// Page 2 was never fetched, so showing it asks the stopped server: the error toast
		// appears, its slot stays null and the pager stays open.
		s.pager.setCurrentItem(2);
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("获取最新数据时发生错误", ShadowToast.getTextOfLatestToast());
		assertNull(s.clothesList.get(2));
		assertFalse(s.isFinishing());
	}

	@Test
	public void seriesPagerSwipedToAWaitingPageKeepsTheLastPageSections() {
		Activity_ClothesSeries s = series(0);
		// Page 0 has to be bound before the swipe, so that page 1's delayed answer arrives while
		// page 0's sections are in place.
		await(() -> s.pager.findViewById(0) != null && shown(s.pager.findViewById(0), R.id.tvSeries) == View.VISIBLE);
		synchronized (server) { // page 1's answer waits while page 0's sections lay out
			s.pager.setCurrentItem(1);
			idleFor(500);
		}
		// After the lock is released, page 1 gets its own answer; a love count of 0, the value for
		// clothes 2, shows it did not take page 0's values.
		assertEquals("0", text(page(s, 1), R.id.tvLoveCount));
	}

	@Test
	public void seriesPagerBindsTheFirstPageWhenItsAnswerCameBeforeItsView() {
		// Only create runs here, so the pager has no pages yet when the answer for page 0 lands.
		ActivityController<Activity_ClothesSeries> opening = Robolectric.buildActivity(Activity_ClothesSeries.class, seriesIntent(0)).create();
		Activity_ClothesSeries s = opening.get();
		await(() -> s.clothesList.get(0) != null); // the answer comes before the pager has made its pages
		// Starting and showing the screen afterwards must still bind page 0 from the kept answer,
		// which gives a love count of 5.
		opening.start().resume().visible();
		assertEquals("5", text(page(s, 0), R.id.tvLoveCount));
	}

	@Test
	public void seriesLoveIsSentOnceAndKeptAcrossAReopen() {
		Activity_ClothesSeries s = series(0);
		TextView heart = (TextView) page(s, 0).findViewById(R.id.ivHeart);
		heart.performClick();
		heart.performClick();
		await(() -> heart.getCurrentTextColor() == Color.RED);
		// A second pager over the same collection reads 6 back, and the first pager's page shows 6
		// as well.
		View again = page(series(0), 0);
		assertEquals("6", text(again, R.id.tvLoveCount));
		assertEquals("6", text(page(s, 0), R.id.tvLoveCount));
		assertEquals(Color.RED, ((TextView) again.findViewById(R.id.ivHeart)).getCurrentTextColor());
		assertFalse(again.findViewById(R.id.ivHeart).hasOnClickListeners());
	}

	@Test
	public void seriesClosesOnAnEmptyOrBadClothesExtra() {
		// Each case pairs a bad clothes extra with its own toast: an empty string, an object in
		// place of a list, and an empty list each close the pager.
		String[][] cases = { { "", "参数无效" }, { "{\"id\":1}", "参数错误" }, { "[]", "无效数据" } };
		for (String[] c : cases) {
			// The extra goes straight to the pager, skipping the collection screen, so the pager
			// has to parse it itself.
			Activity_ClothesSeries s = launch(Activity_ClothesSeries.class, new Intent().putExtra("clothes", c[0]));
			assertTrue(s.isFinishing());
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
		}
	}
}
