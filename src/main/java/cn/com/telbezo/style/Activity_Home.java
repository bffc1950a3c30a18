/*
 * Builds the home screen, made of a slide pager with dot indicators, a content grid and a left
 * sliding menu with cache, version, share and about rows. onCreate first shows whatever home JSON
 * is cached in preferences, then submits loadHomeData to the shared executor. Background work
 * reaches the views through refreshSlides, refreshContent and showUpdateHint, which post runnables
 * to handler so view changes run on the thread that built the activity. Back closes an open menu;
 * otherwise a second press within two seconds finishes the activity.
 */
package cn.com.telbezo.style;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telbezo.cache.CacheDirHelper;
import cn.com.telbezo.common.module.Module_GridView;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.common.util.FileUtil;
import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.CustomViewpager;
import cn.com.telbezo.style.utils.sApplication;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tencent.stat.StatService;

import java.io.File;

import org.json.JSONObject;

public class Activity_Home extends BaseActivity {

	/**
	 * Created with the activity on its creating thread, so every runnable posted here runs on that
	 * thread's looper.
	 */
	Handler handler = new Handler();
	JSONObject config;
	CustomViewpager viewPager;
	LinearLayout dotLayout;
	TextView versionText;
	ImageView[] dots;
	Module_GridView gridView;
	View firstSlideView = null;
	int currentSlide = 0;
	/**
	 * Starts at 0, so the first back press always falls far outside the two-second window and only
	 * shows the toast.
	 */
	private long lastBackPressTime;
	HomeSlidePagerAdapter slideAdapter;
	SlidingMenu slidingMenu;
	TextView cacheSizeText;
	ProgressDialog progressDialog;
	Dialog dialog;

	Runnable loadHomeData = new HomeUserInfoLoader(this);

	Runnable loadContent = new HomeDataRefresher(this);

	BaseAdapter adapter = new HomeContentAdapter(this);

	private View.OnClickListener menuToggleListener = new HomeMenuToggleClickListener(this);

	final void showUpdateHint() {
		handler.post(new UpdateHintRunnable(this));
	}

	final void refreshContent(JSONObject data) {
		handler.post(new ListRefreshRunnable(this, data));
	}

	Runnable cacheClearedTask = new HomeCacheClearedRunnable(this);

	final void refreshSlides(JSONObject data) {
		handler.post(new SlidePagerSetupRunnable(this, data));
	}

	final Runnable slideAutoPlayTask = new SlideAutoPlayRunnable(this);

	private void initSlidingMenu() {
		slidingMenu = new SlidingMenu(this);

		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		// The offset is a third of the screen width, truncated: a 1080-px screen gives (int)
		// 359.64 = 359.
		slidingMenu.setBehindOffset((int) (AppInfo.screenWidth * 0.333));
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(R.layout.slide_menu);

		// These ids belong to slide_menu, so the lookups must follow setMenu and attachToActivity
		// to find those views.
		cacheSizeText = (TextView) findViewById(R.id.tvCacheSize);
		versionText = (TextView) findViewById(R.id.tvVersionUpdate);

		View backBtn = findViewById(R.id.imgSlideBack);
		backBtn.setOnClickListener(menuToggleListener);

		CacheDirHelper cacheDirHelper = new CacheDirHelper(context);
		File cache = new File(cacheDirHelper.getCacheDir());
		try {
			// The clear row gets its listener only when the cache holds at least one byte; an
			// empty cache or any exception leaves the row without a click handler and the size
			// label unchanged.
			long size = FileUtil.getFileSize(cache);
			if (size > 0) {
				cacheSizeText.setText("(" + ParseUtil.formatSize(size) + ")");
				RelativeLayout layoutClear = (RelativeLayout) findViewById(R.id.layoutClean);
				layoutClear.setOnClickListener(new ClearCacheClickListener(this));
			}
		} catch (Exception e1) {
		}

		RelativeLayout layoutShare = (RelativeLayout) findViewById(R.id.layoutShare);
		layoutShare.setOnClickListener(new HomePlaceholderClickListener(this));

		RelativeLayout layoutSinaWeibo = (RelativeLayout) findViewById(R.id.layoutSinaWeibo);
		layoutSinaWeibo.setOnClickListener(new HomeEmptyClickListener(this));

		RelativeLayout layoutCommend = (RelativeLayout) findViewById(R.id.layoutCommend);
		layoutCommend.setOnClickListener(new SidebarClickListener(this));
		

		// 版本更新
		TextView cvText = (TextView) findViewById(R.id.tvCurrentVersion); // 当前版本号
		cvText.setText("Version " + DeviceUtil.getVersionName(context));

		RelativeLayout layoutUpdate = (RelativeLayout) findViewById(R.id.layoutUpdate);
		layoutUpdate.setOnClickListener(new UpdateClickListener(this));

		RelativeLayout layoutAbout = (RelativeLayout) findViewById(R.id.layoutAbout);
		layoutAbout.setOnClickListener(new ServiceClickListener(this));
	}

	// 清除缓存按钮的处理
	final void showClearCacheDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMessage("正在清除，请稍候...");
		// Progress is preset to 100 so the bar shows full at once. The cleaning runnable is
		// posted, so it runs after this method returns with the dialog already shown.
		progressDialog.setProgress(100);
		progressDialog.setCancelable(true);
		progressDialog.show();
		handler.post(new CacheCleaner(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		initTitleBar();
		viewPager = (CustomViewpager) findViewById(R.id.pagerHomeSlide);
		dotLayout = (LinearLayout) findViewById(R.id.linHomeSlideDot);
		gridView = (Module_GridView) findViewById(R.id.gvList);
		gridView.setFocusable(false);
		gridView.setOnItemClickListener(new ContentItemClickListener(this));
		initSlidingMenu();

		header.barsButton.setOnClickListener(menuToggleListener);

		try {
			// An empty or unparsable "Activity_Home" preference throws here and skips both
			// refreshes. A missing "slide" array skips the slides only.
			config = new JSONObject(sApplication.prefs.getString("Activity_Home", ""));
			if (config.optJSONArray("slide") != null && config.optJSONArray("slide").length() > 0) {
				refreshSlides(config);
			}
			// With no "content" array optJSONArray returns null and length() throws, which the
			// catch below absorbs.
			if (config.optJSONArray("content").length() > 0) {
				refreshContent(config);
			}
		} catch (Exception e) {
		}

		// Submitted after the cached refreshes are posted; those run on the UI thread once
		// onCreate returns, so cached data is applied without waiting for the background load.
		sApplication.executor.submit(loadHomeData);
		StatService.trackCustomEvent(this, "onCreate", "");
	}

	/**
	 * 重写按钮方法，双击两次返回退出应用程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isReturn = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 关闭侧边栏
			if (slidingMenu.isMenuShowing()) {
				// While the menu shows, back only hides it and the exit check is not reached.
				slidingMenu.toggle();
				return true;
			}
			// 关掉整个 ACTIVITY
			isReturn = true;
			// Two presses within 2000 ms exit. A press at t=10000 stores 10000, and one at t=11500
			// gives 1500, not over 2000, so finish runs. At t=12500 the gap is 2500, so the toast
			// shows again and the stored time is replaced.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				DeviceUtil.showToast(context, "再按一次退出");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
			}
			isReturn = true;
		} else {
			isReturn = super.onKeyDown(keyCode, event);
		}
		// Every back press returns true, which keeps the framework's default back action from also
		// running; other keys return the base class result.
		return isReturn;
	}
}
