/*
 * Serves as a home screen built around the event list, with a staggered event grid, a go-to-top
 * button and the same left sliding menu as the other home screen. onCreate at once shows events
 * cached under "Event_List" in preferences. Only when the network is connected does it submit
 * loadTask to the shared executor. Results are applied through updateAdapter, which posts
 * SetAdapterTask to handler so view work runs on the thread that built the activity. Back closes
 * an open menu; otherwise a second press within two seconds finishes the activity.
 */
package cn.com.telbezo.style;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telbezo.cache.CacheDirHelper;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.common.util.FileUtil;
import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tencent.stat.StatService;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Home_EventList extends BaseActivity {

	Handler handler = new Handler();

	JSONArray events; // 活动列表
	StaggeredGridView gridView;
	
	int page = 1;
	boolean lastPageLoaded = false;
	boolean isLoading = false;
	boolean isScrolling = false;
	JSONObject config;
	/**
	 * Set true whenever the cached string parses as a JSON array, even an empty "[]", and left
	 * false otherwise.
	 */
	boolean hasCache = false; // 缓存
	View loadingView;
	// 以下是侧边栏的内容
	private long lastBackPressTime;
	SlidingMenu slidingMenu;
	TextView cacheSizeText;
	ProgressDialog progressDialog;
	Dialog dialog;
	private TextView versionText;
	private View goTopButton;

	int brandId; // 品牌ID

	Runnable loadTask = new EventUserInfoLoader(this);

	Runnable loadMoreTask = new HomeEventLoadTask(this);

	BaseAdapter adapter = new HomeEventListAdapter(this);

	AbsListView.OnScrollListener scrollListener = new EventScrollListener(
			this);

	private View.OnClickListener menuToggleListener = new HomeEventMenuToggleClickListener(this);

	Runnable cacheClearedTask = new HomeEventCacheClearedTask(this);

	final void updateAdapter(JSONArray rows) {
		handler.post(new SetAdapterTask(this, rows));
	}

	private void initSlidingMenu() {
		slidingMenu = new SlidingMenu(this);

		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		// A third of the screen width, truncated: a 720-px screen gives (int) 239.76 = 239.
		slidingMenu.setBehindOffset((int) (AppInfo.screenWidth * 0.333));
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(R.layout.slide_menu);

		// These ids come from slide_menu, so the lookups must follow setMenu to find those views.
		cacheSizeText = (TextView) findViewById(R.id.tvCacheSize);
		versionText = (TextView) findViewById(R.id.tvVersionUpdate);

		View backBtn = findViewById(R.id.imgSlideBack);
		backBtn.setOnClickListener(menuToggleListener);

		CacheDirHelper cacheDirHelper = new CacheDirHelper(context);
		File cache = new File(cacheDirHelper.getCacheDir());
		try {
			// The clear listener is attached only when the cache is non-empty; zero size or any
			// exception leaves the row without a handler.
			long size = FileUtil.getFileSize(cache);
			if (size > 0) {
				cacheSizeText.setText("(" + ParseUtil.formatSize(size) + ")");
				RelativeLayout layoutClear = (RelativeLayout) findViewById(R.id.layoutClean);
				layoutClear.setOnClickListener(new EventClearCacheClickListener(this));
			}
		} catch (Exception e1) {
		}

		RelativeLayout layoutShare = (RelativeLayout) findViewById(R.id.layoutShare);
		layoutShare.setOnClickListener(new ShareClickListener(this));

		RelativeLayout layoutSinaWeibo = (RelativeLayout) findViewById(R.id.layoutSinaWeibo);
		layoutSinaWeibo.setOnClickListener(new EmptyClickListener(this));

		RelativeLayout layoutCommend = (RelativeLayout) findViewById(R.id.layoutCommend);
		layoutCommend.setOnClickListener(new HomeEventSidebarClickListener(this));

		// 版本更新
		TextView cvText = (TextView) findViewById(R.id.tvCurrentVersion); // 当前版本号
		cvText.setText("Version " + DeviceUtil.getVersionName(context));

		RelativeLayout layoutUpdate = (RelativeLayout) findViewById(R.id.layoutUpdate);
		layoutUpdate.setOnClickListener(new HomeEventUpdateClickListener(this));

		RelativeLayout layoutAbout = (RelativeLayout) findViewById(R.id.layoutAbout);
		layoutAbout.setOnClickListener(new AboutClickListener(this));
	}
	
	// 清除缓存按钮的处理
		final void showClearCacheDialog() {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("正在清除，请稍候...");
			// The dialog is preset to 100 and shown before CacheClearTask is posted, so the task
			// runs on a later pass of the UI thread with the dialog already up.
			progressDialog.setProgress(100);
			progressDialog.setCancelable(true);
			progressDialog.show();
			handler.post(new CacheClearTask(this));

		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_eventlist);
		initTitleBar();
		initSlidingMenu();

		header.barsButton.setOnClickListener(menuToggleListener);
		events = new JSONArray();
		goTopButton = findViewById(R.id.imgGoTop);
		goTopButton.setOnClickListener(new ScrollTopClickListener(this));

		loadingView = findViewById(R.id.linLoading);

		// -1 when no "brand_id" extra is given.
		brandId = getIntent().getIntExtra("brand_id", -1);

		// Only JSONException is caught here; an empty or unparsable preference leaves config null
		// for any later reader.
		try {
			// 首页缓存内的版本信息，供侧边栏的更新使用
			config = new JSONObject(sApplication.prefs.getString("Activity_Home", ""));
		} catch (JSONException e) {
		}

		gridView = (StaggeredGridView) findViewById(R.id.gvEvent);
		gridView.setOnItemClickListener(new EventItemClickListener(this));

		events = new JSONArray();
		// 先加载缓存内的元素，然后在进行下个操作
		JSONArray cachedEvents = null;
		try {
			// A missing or empty "Event_List" preference throws here, leaving cachedEvents null and
			// hasCache false.
			cachedEvents = new JSONArray(sApplication.prefs.getString("Event_List", ""));
		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		if (cachedEvents != null) {
			hasCache = true;
			// 解析缓存内的item
			for (int i = 0; i < cachedEvents.length(); i++) {
				try {
					// Each element is re-parsed from its string form into a new JSONObject. An
					// element that is not an object throws and is skipped, so a cache of
					// [{"id":1}, 5] yields one event.
					events.put(new JSONObject(cachedEvents.get(i).toString()));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Posts an empty rows array; the cached items are already held in events at this
			// point.
			updateAdapter(new JSONArray());
		}

		// Offline, no load task is submitted here, so the grid starts from the cache alone.
		if (DeviceUtil.isNetworkConnected(context)) {
			sApplication.executor.submit(loadTask);
		}
		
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
			// Presses at t=5000 and t=6800 differ by 1800, which is within the window, so the
			// second one calls finish. A press outside the window shows the toast and stores its
			// own time.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				DeviceUtil.showToast(context, "再按一次退出");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
			}
		} else {
			isReturn = super.onKeyDown(keyCode, event);
		}
		// A back press always yields true, consuming the event so the default back action does not
		// also close the activity.
		return isReturn;
	}
}
