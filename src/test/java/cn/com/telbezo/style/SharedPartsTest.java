package cn.com.telbezo.style;

import static cn.com.telbezo.style.HomeTest.home;
import static cn.com.telbezo.style.HomeTest.slide;
import static cn.com.telbezo.style.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.com.telbezo.cache.CacheDirHelper;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.ImageLoader;
import cn.com.telbezo.style.utils.LinkRouter;

/** W1 browser, C1 feedback, M1 header, M2 swipe to close, I1 pictures. */
public class SharedPartsTest extends AppTestBase {

	static void noNetwork() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void w1BrowserShowsUrlWithTitleStepsBackAndHandsApksToTheSystem() {
		Activity_Home home = home();
		home.viewPager.setCurrentItem(3);
		settle();
		slide(home, 3).findViewById(R.id.ivSlide).performClick();
		Activity_WebBrowser browser = follow(home, Activity_WebBrowser.class);
		ShadowWebView web = shadowOf(browser.webView);
		assertEquals("Spring trends", browser.header.titleText.getText().toString());
		assertTrue(browser.getIntent().getStringExtra("Url").endsWith("/m//news.php?id=3"));
		assertEquals(browser.getIntent().getStringExtra("Url"), web.getLastLoadedUrl());
		web.pushEntryToHistory(web.getLastLoadedUrl());
		web.pushEntryToHistory(server.baseUrl() + "/m/shop.php?id=1");
		browser.header.backButton.performClick();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(browser.isFinishing());
		browser.header.backButton.performClick();
		assertTrue(browser.isFinishing());

		String apk = server.baseUrl() + "/app/style-2.apk";
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(browser.webView, apk));
		Intent system = next(browser);
		assertEquals(Intent.ACTION_VIEW, system.getAction());
		assertEquals(Uri.parse(apk), system.getData());
	}

	@Test
	public void browserWithoutUrlOrNetworkToastsAndCloses() {
		Activity_WebBrowser noUrl = launch(Activity_WebBrowser.class, new Intent().putExtra("title", "t"));
		assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
		assertTrue(noUrl.isFinishing());
		noNetwork();
		Activity_WebBrowser offline = launch(Activity_WebBrowser.class,
				new Intent().putExtra("Url", server.baseUrl() + "/m/about.php"));
		assertEquals("暂时无法访问到网络", ShadowToast.getTextOfLatestToast());
		assertTrue(offline.isFinishing());
	}

	static Activity_Commend feedback() {
		Activity_Home home = home();
		tap(home, R.id.layoutCommend);
		Activity_Commend commend = follow(home, Activity_Commend.class);
		assertEquals("Left Sidebar", commend.fromSource);
		shadowOf(commend).setCurrentFocus(commend.commentInput); // the user has tapped the field
		return commend;
	}

	@Test
	public void c1FeedbackIsSentThankedAndCloses() {
		Activity_Commend commend = feedback();
		commend.commentInput.setText("  More shoes, please  ");
		tap(commend, R.id.itvEnter);
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("信息已记录，谢谢！", ShadowToast.getTextOfLatestToast());
		assertFalse(commend.isFinishing());
		idleFor(1000);
		assertTrue(commend.isFinishing());
	}

	@Test
	public void emptyFeedbackOnlyToasts() {
		Activity_Commend commend = feedback();
		commend.commentInput.setText("   ");
		tap(commend, R.id.itvEnter);
		assertEquals("请输入内容后再提交", ShadowToast.getTextOfLatestToast());
		settle();
		idleFor(1000);
		assertEquals(1, ShadowToast.shownToastCount());
		assertFalse(commend.isFinishing());
	}

	@Test
	public void m1HeaderSpinnerPlusAndBack() throws Exception {
		Activity_Home home = home();
		home.gridView.performItemClick(home.gridView.getChildAt(2), 2, 2);
		Activity_BrandList brands;
		synchronized (server) { // the server answers only when released
			brands = follow(home, Activity_BrandList.class);
			View spinner = brands.header.findViewById(R.id.pbHeader_Loading);
			await(spinner::isShown); // the worker waits on the server meanwhile
		}
		View spinner = brands.header.findViewById(R.id.pbHeader_Loading);
		await(() -> spinner.getVisibility() == View.GONE);
		assertTrue(((ListView) brands.findViewById(R.id.lvBrand)).getAdapter().getCount() > 0);

		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = brands.getComponentName();
		shadowOf((ActivityManager) brands.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
		brands.header.plusButton.performClick();
		assertEquals(".Activity_BrandList", follow(brands, Activity_Commend.class).fromSource);
		brands.header.backButton.performClick();
		assertTrue(brands.isFinishing());
	}

	@Test
	public void m2SwipeRightCloses() throws Exception {
		Activity_Home home = home();
		int[] types = { 10, 4, 3, 17, 16, 6 };
		Class<?>[] screens = { Activity_Brand.class, Activity_BrandSeries.class, Activity_BrandSeriesList.class,
				Activity_Clothes.class, Activity_Event.class, Activity_Star.class };
		for (int i = 0; i < types.length; i++) {
			LinkRouter.openPage(home, new JSONObject().put("type", types[i]).put("id", 1));
			Activity screen = follow(home, screens[i].asSubclass(Activity.class));
			settle();
			View layout = screen.findViewById(R.id.sildingFinishLayout);
			long t = SystemClock.uptimeMillis();
			int x = 20, y = layout.getHeight() / 2;
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			for (int step = 1; step <= 10; step++) {
				x += layout.getWidth() / 15;
				layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x, y, 0));
			}
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y, 0));
			assertFalse(screens[i].getName(), screen.isFinishing());
			idleFor(300);
			assertTrue(screens[i].getName(), screen.isFinishing());
		}
	}

	@Test
	public void i1PicturesLoadIntoTheImageCacheAndComeFromItTheSecondTime() {
		Activity_Home home = home();
		JSONObject tile = home.config.optJSONArray("content").optJSONObject(0);
		String url = tile.optString("pic").replace(".jpg", "_s.jpg");
		ImageView shown = home.gridView.getChildAt(0).findViewById(R.id.ivPicture);
		assertNotNull(((BitmapDrawable) shown.getDrawable()).getBitmap());
		File cached = new File(new CacheDirHelper(home).getCacheDir(), DeviceUtil.md5(url));
		assertTrue(cached.length() > 0);

		server.stop();
		ImageView again = new ImageView(home);
		ImageLoader.show(true, url, again, 4, null, false, 80, -1, true, -1);
		await(() -> again.getDrawable() != null);
	}

	@Test
	public void viewsAskingForTheSameNewPictureAtOnceAllShowIt() {
		Activity_Home home = home();
		ImageView[] views = new ImageView[8];
		for (int i = 0; i < views.length; i++) {
			String url = home.config.optJSONArray("content").optJSONObject(i / 2).optString("pic");
			new File(new CacheDirHelper(home).getCacheDir(), DeviceUtil.md5(url)).delete();
			views[i] = new ImageView(home);
			ImageLoader.show(false, url, views[i], 4, null, false, 80, -1, true, -1);
		}
		await(() -> Arrays.stream(views).allMatch(v -> v.getDrawable() != null));
	}
}
