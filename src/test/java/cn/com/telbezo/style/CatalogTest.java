package cn.com.telbezo.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.telbezo.common.module.Module_LetterBar;
import cn.com.telbezo.style.utils.sApplication;

/** Brands, collections, designers, stars, shops and news (B1-B4, D1-D2, S1-S2, P1-P2, N1). */
public class CatalogTest extends AppTestBase {

	private static TextView text(View v, String s) {
		if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
			return (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = text(((ViewGroup) v).getChildAt(i), s);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	/** The row of a list or grid that shows that text. */
	private static View row(ViewGroup list, String s) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (text(list.getChildAt(i), s) != null) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + s);
	}

	private static void pictureLoads(ImageView v) {
		await(() -> v.getDrawable() != null);
	}

	/** A URL extra without the server's address. */
	private static String path(Intent i) {
		return i.getStringExtra("Url").replaceFirst("^http://[^/]+", "");
	}

	private static String ids(JSONArray rows) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < rows.length(); i++) {
			b.append(i == 0 ? "" : ",").append(rows.optJSONObject(i).optInt("id"));
		}
		return b.toString();
	}

	private static void touchLetter(View bar, int action, String letter) {
		int index = Arrays.asList(Module_LetterBar.letters).indexOf(letter);
		float y = (index + 0.5f) * bar.getHeight() / Module_LetterBar.letters.length;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
	}

	@Test
	public void brandListGroupsByLetterAndOpensBrand() {
		Activity_BrandList list = follow(tapHome(9), Activity_BrandList.class);
		await(() -> list.brandListView.getAdapter() != null);
		assertEquals(Arrays.asList("A", "C", "M", "Z"), list.letters);
		View a = row(list.brandListView, "A");
		assertEquals(2, ((ViewGroup) a.findViewById(R.id.lvSubStar)).getChildCount());
		assertTrue(text(a, "Atelier Nord").isShown());
		text(list.brandListView, "Corvo").performClick();
		assertEquals(3, opened(list, Activity_Brand.class).getIntExtra("id", -1));
	}

	@Test
	public void letterBarShowsLetterAndJumps() {
		Activity_BrandList brands = launch(Activity_BrandList.class, new Intent());
		await(() -> brands.brandListView.getAdapter() != null);
		View bar = brands.findViewById(R.id.lvLetter);
		touchLetter(bar, MotionEvent.ACTION_DOWN, "M");
		assertEquals("M", brands.letterHint.getText().toString());
		assertTrue(brands.letterHint.isShown());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, brands.brandListView.getSelectedItemPosition());
		touchLetter(bar, MotionEvent.ACTION_UP, "Z");
		idleFor(100);
		assertEquals(3, brands.brandListView.getSelectedItemPosition());
		assertFalse(brands.letterHint.isShown());
		Activity_StarList stars = launch(Activity_StarList.class, new Intent());
		await(() -> stars.listView.getAdapter() != null);
		touchLetter(stars.findViewById(R.id.lvLetter), MotionEvent.ACTION_DOWN, "L");
		assertEquals("L", stars.letterHint.getText().toString());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, stars.listView.getSelectedItemPosition());
	}

	@Test
	public void letterBarsTouchedBeforeTheFirstListShowTheLetter() {
		Activity_BrandList brands;
		Activity_StarList stars;
		synchronized (server) { // the first lists wait for the server
			brands = launch(Activity_BrandList.class, new Intent());
			stars = launch(Activity_StarList.class, new Intent());
			idleFor(100);
			touchLetter(brands.findViewById(R.id.lvLetter), MotionEvent.ACTION_DOWN, "M");
			touchLetter(stars.findViewById(R.id.lvLetter), MotionEvent.ACTION_DOWN, "L");
		}
		assertEquals("M", brands.letterHint.getText().toString());
		assertEquals("L", stars.letterHint.getText().toString());
		settle(); // the lists' workers end in this test
	}

	@Test
	public void brandShowsSectionsAndOpensThem() {
		Activity_Brand brand = follow(tapHome(10), Activity_Brand.class);
		await(() -> brand.brandRoot.isShown() && brand.newsGrid.getChildCount() > 0);
		pictureLoads(brand.brandPicture);
		assertEquals("Aurora 极光", brand.header.titleText.getText().toString());
		assertEquals("Light tailoring from the north.", brand.brandDescView.getText().toString());
		assertEquals(2, brand.newsGrid.getChildCount());
		assertEquals(5, brand.eventGrid.getChildCount());
		assertEquals("Street", text(brand.eventGrid.getChildAt(0), R.id.tvTitle));
		assertEquals(4, brand.seriesGrid.getChildCount());
		assertEquals("2014秋冬", text(brand.seriesGrid.getChildAt(1), R.id.tvTitle));
		brand.eventGrid.performItemClick(null, 0, 0);
		assertEquals(5, opened(brand, Activity_Event.class).getIntExtra("id", -1));
		brand.seriesGrid.performItemClick(null, 1, 1);
		assertEquals(2, opened(brand, Activity_BrandSeries.class).getIntExtra("id", -1));
		brand.newsGrid.performItemClick(null, 0, 0);
		assertEquals("/m/news.php?id=1", path(opened(brand, Activity_WebBrowser.class)));
		brand.goNewsButton.performClick();
		opened(brand, Activity_NewsList.class);
		brand.goEventButton.performClick();
		assertEquals(1, opened(brand, Activity_EventList.class).getIntExtra("brand_id", -1));
		brand.goSeriesButton.performClick();
		assertEquals(1, opened(brand, Activity_BrandSeriesList.class).getIntExtra("brand_id", -1));
	}

	/** Collection 1 (Aurora 2014 春夏), opened from the brand page of the home tile. */
	private static Activity_BrandSeries series() {
		Activity_Brand brand = follow(tapHome(10), Activity_Brand.class);
		await(() -> brand.seriesGrid.getChildCount() > 0);
		brand.seriesGrid.performItemClick(null, 0, 0);
		Activity_BrandSeries series = follow(brand, Activity_BrandSeries.class);
		await(() -> series.clothesGrid.getAdapter() != null);
		return series;
	}

	@Test
	public void brandSeriesShowsClothesAndOpensPagerAndLists() throws Exception {
		Activity_BrandSeries series = series();
		pictureLoads(series.seriesPicture);
		assertEquals("Aurora 2014春夏", series.seriesNameView.getText().toString());
		assertEquals("Aurora", series.header.titleText.getText().toString());
		assertEquals(3, series.clothesAdapter.getCount());
		series.clothesGrid.performItemClick(null, 2, 2);
		Intent pager = opened(series, Activity_ClothesSeries.class);
		assertEquals(1, pager.getIntExtra("position", -1));
		assertEquals("1,2,14", ids(new JSONArray(pager.getStringExtra("clothes"))));
		series.clothesGrid.performItemClick(null, 2, 2);
		assertEquals(pager.getStringExtra("clothes"), next(series).getStringExtra("clothes"));
		series.goBrandView.performClick();
		assertEquals(1, opened(series, Activity_BrandSeriesList.class).getIntExtra("brand_id", -1));
		series.goYearView.performClick();
		assertEquals(2014, opened(series, Activity_BrandSeriesList.class).getIntExtra("year", -1));
		series.goSeriesView.performClick();
		assertEquals(1, opened(series, Activity_BrandSeriesList.class).getIntExtra("series_id", -1));
	}

	@Test
	public void seriesLinksFilterTheListInOneShortPage() {
		Activity_BrandSeries series = series();
		String[] expected = { "1,2,3,4", "1,2,5,7,8,10", "1,5,7,3,11,9" };
		View[] links = { series.goBrandView, series.goYearView, series.goSeriesView };
		for (int i = 0; i < links.length; i++) {
			links[i].performClick();
			Activity_BrandSeriesList list = follow(series, Activity_BrandSeriesList.class);
			await(() -> list.seriesGrid.getAdapter() != null);
			assertEquals(expected[i], ids(list.items));
			assertTrue(list.lastPageLoaded);
			int n = list.items.length();
			list.scrollListener.onScroll(list.seriesGrid, 0, n, n);
			settle();
			assertEquals(expected[i], ids(list.items));
			assertEquals(2, list.page);
		}
	}

	@Test
	public void seriesListPagesAndOpensSeries() {
		Activity_BrandSeriesList list = follow(tapHome(3), Activity_BrandSeriesList.class);
		await(() -> list.seriesGrid.getAdapter() != null);
		assertEquals(10, list.adapter.getCount());
		assertEquals("2014春夏", text(list.seriesGrid.getChildAt(0), R.id.tvTitle));
		list.scrollListener.onScroll(list.seriesGrid, 0, 10, 10);
		await(() -> list.adapter.getCount() == 12);
		list.seriesGrid.performItemClick(null, 10, 10);
		assertEquals(9, opened(list, Activity_BrandSeries.class).getIntExtra("id", -1));
	}

	@Test
	public void designerListPagesAndOpensDesigner() {
		Activity_DesignerList list = follow(tapHome(7), Activity_DesignerList.class);
		await(() -> list.designerGrid.getAdapter() != null);
		assertEquals(10, list.adapter.getCount());
		assertEquals("Mei Chen", text(list.designerGrid.getChildAt(0), R.id.tvTitle));
		list.scrollListener.onScroll(list.designerGrid, 0, 10, 10);
		await(() -> list.adapter.getCount() == 11);
		list.designerGrid.performItemClick(null, 10, 10);
		Intent designer = opened(list, Activity_Designer.class);
		assertEquals(11, designer.getIntExtra("id", -1));
		assertEquals("An Gao", designer.getStringExtra("title"));
	}

	private static Activity_Designer designer(int position) {
		Activity_DesignerList list = follow(tapHome(7), Activity_DesignerList.class);
		await(() -> list.designerGrid.getAdapter() != null);
		list.designerGrid.performItemClick(null, position, position);
		Activity_Designer designer = follow(list, Activity_Designer.class);
		await(() -> designer.mainScroll.isShown());
		return designer;
	}

	@Test
	public void signedDesignerShowsProfileContactAndPictures() {
		Activity_Designer designer = designer(0);
		pictureLoads(designer.designerPicture);
		assertEquals("Mei Chen", designer.header.titleText.getText().toString());
		assertEquals("Bridal and evening wear.", designer.descView.getText().toString());
		assertEquals("12 Silk Road", designer.addressView.getText().toString());
		assertEquals("Made to measure", designer.clothesView.getText().toString());
		assertTrue(designer.contactLayout.isShown() && designer.discountLayout.isShown());
		assertEquals("Ms Chen", designer.contactView.getText().toString());
		assertEquals("13800000001", designer.mobileView.getText().toString());
		assertEquals("10% off for app users", designer.discountView.getText().toString());
		assertEquals(2, designer.pictureGrid.getChildCount());
	}

	@Test
	public void unsignedDesignerHidesContactRows() {
		Activity_Designer designer = designer(1);
		assertEquals("Tailoring", designer.clothesView.getText().toString());
		assertFalse(designer.contactLayout.isShown());
		assertFalse(designer.discountLayout.isShown());
	}

	@Test
	public void starListGroupsByLetterAndOpensStar() {
		Activity_StarList list = follow(tapHome(5), Activity_StarList.class);
		await(() -> list.listView.getAdapter() != null);
		assertEquals(Arrays.asList("B", "L", "Y"), list.letters);
		assertEquals(2, ((ViewGroup) row(list.listView, "B").findViewById(R.id.lvSubStar)).getChildCount());
		text(list.listView, "Lin Feng").performClick();
		assertEquals(3, opened(list, Activity_Star.class).getIntExtra("id", -1));
	}

	@Test
	public void starShowsProfileAndPagedEvents() {
		Activity_StarList stars = follow(tapHome(5), Activity_StarList.class);
		await(() -> stars.listView.getAdapter() != null);
		text(stars.listView, "Bai Lu").performClick();
		Activity_Star star = follow(stars, Activity_Star.class);
		await(() -> star.listView.getAdapter() != null);
		pictureLoads(star.pictureView);
		assertEquals("白露", star.header.titleText.getText().toString());
		assertEquals("Actress.", star.descView.getText().toString());
		assertEquals(10, star.adapter.getCount());
		assertEquals("Award night", text(star.listView.getChildAt(1), R.id.tvTitle));
		star.scrollListener.onScroll(star.listView, 0, 11, 11);
		await(() -> star.adapter.getCount() == 11);
		star.listView.performItemClick(null, 1, 1);
		assertEquals(11, opened(star, Activity_Event.class).getIntExtra("id", -1));
	}

	@Test
	public void shopListPagesAndOpensShop() {
		Activity_ShopList list = follow(tapHome(13), Activity_ShopList.class);
		await(() -> list.gridView.getAdapter() != null);
		assertEquals(10, list.adapter.getCount());
		assertEquals("10", text(row(list.gridView, "Aurora flagship"), R.id.tvLoveCount));
		list.scrollListener.onScroll(list.gridView, 0, 10, 10);
		await(() -> list.adapter.getCount() == 11);
		list.gridView.performItemClick(null, 0, 0);
		assertEquals("/m/shop.php?id=1", path(opened(list, Activity_WebBrowser.class)));
	}

	private static boolean loved(View row) {
		return ((TextView) row.findViewById(R.id.ivHeart)).getCurrentTextColor() == 0xFFFF0000;
	}

	@Test
	public void lovedShopsCountUpAndStayMarked() {
		Intent intent = opened(tapHome(13), Activity_ShopList.class);
		Activity_ShopList list = launch(Activity_ShopList.class, intent);
		await(() -> list.gridView.getAdapter() != null);
		row(list.gridView, "Aurora flagship").findViewById(R.id.ivHeart).performClick();
		await(() -> loved(row(list.gridView, "Aurora flagship")));
		assertEquals("11", text(row(list.gridView, "Aurora flagship"), R.id.tvLoveCount));
		row(list.gridView, "Nord outlet").findViewById(R.id.ivHeart).performClick();
		await(() -> loved(row(list.gridView, "Nord outlet")));
		assertEquals("1", text(row(list.gridView, "Nord outlet"), R.id.tvLoveCount));
		Activity_ShopList again = launch(Activity_ShopList.class, intent);
		await(() -> again.gridView.getAdapter() != null);
		assertTrue(loved(row(again.gridView, "Aurora flagship")));
		assertTrue(loved(row(again.gridView, "Nord outlet")));
		assertFalse(loved(row(again.gridView, "Corvo store")));
		assertEquals("11", text(row(again.gridView, "Aurora flagship"), R.id.tvLoveCount));
	}

	@Test
	public void newsListPagesAndOpensItem() {
		Activity_NewsList list = follow(tapHome(11), Activity_NewsList.class);
		await(() -> list.listView.getAdapter() != null);
		assertEquals(10, list.adapter.getCount());
		View first = list.listView.getChildAt(0);
		assertEquals("Aurora opens in Shanghai", text(first, R.id.tvTitle));
		assertEquals("2014-03-01", text(first, R.id.tvDate));
		list.scrollListener.onScroll(list.listView, 0, 10, 10);
		await(() -> list.adapter.getCount() == 11);
		list.listView.performItemClick(null, 10, 10);
		assertEquals("/m/news.php?id=11", path(opened(list, Activity_WebBrowser.class)));
	}

	@Test
	public void letterListsKeepTheirCacheAndNewestId() {
		String one = "[{\"id\":4,\"letter\":\"Y\",\"name\":\"Yun Shu\"}]";
		sApplication.prefs.edit().putString("BrandList_List", one).putInt("BrandList_MaxBrandID", 5)
				.putString("StarList_List", one).putInt("StarList_MaxStarID", 4).commit();
		Activity_BrandList brands = launch(Activity_BrandList.class, new Intent());
		Activity_StarList stars = launch(Activity_StarList.class, new Intent());
		settle();
		assertEquals(Arrays.asList("Y"), brands.letters);
		assertEquals(Arrays.asList("Y"), stars.letters);
		sApplication.prefs.edit().putInt("BrandList_MaxBrandID", 4).putInt("StarList_MaxStarID", 3).commit();
		Activity_BrandList newer = launch(Activity_BrandList.class, new Intent());
		Activity_StarList newerStars = launch(Activity_StarList.class, new Intent());
		settle();
		assertEquals(Arrays.asList("A", "C", "M", "Z"), newer.letters);
		assertEquals(Arrays.asList("B", "L", "Y"), newerStars.letters);
		assertEquals(5, sApplication.prefs.getInt("BrandList_MaxBrandID", -1));
		assertEquals(4, sApplication.prefs.getInt("StarList_MaxStarID", -1));
		sApplication.prefs.edit().putString("server", "http://127.0.0.1:1").commit();
		Activity_BrandList offline = launch(Activity_BrandList.class, new Intent());
		Activity_StarList offlineStars = launch(Activity_StarList.class, new Intent());
		settle();
		assertEquals(Arrays.asList("A", "C", "M", "Z"), offline.letters);
		assertEquals(Arrays.asList("B", "L", "Y"), offlineStars.letters);
		assertFalse(offline.isFinishing() || offlineStars.isFinishing());
	}

	@Test
	public void serverFailureToastsAndCloses() {
		sApplication.prefs.edit().putString("server", "http://127.0.0.1:1").commit();
		Class<?>[] screens = { Activity_Brand.class, Activity_BrandSeries.class, Activity_BrandSeriesList.class,
				Activity_DesignerList.class, Activity_Designer.class, Activity_Star.class, Activity_ShopList.class,
				Activity_NewsList.class };
		for (Class<?> screen : screens) {
			int toasts = ShadowToast.shownToastCount();
			Activity a = launch(screen.asSubclass(Activity.class), new Intent().putExtra("id", 1));
			await(() -> a.isFinishing() && ShadowToast.shownToastCount() > toasts);
			assertEquals(screen.getName(), "获取最新数据时发生错误", ShadowToast.getTextOfLatestToast());
		}
	}
}
