/*
 * Shows shops in a staggered grid with paged loading on the shared executor, applying results
 * through handler on the thread that built the activity. It also keeps a "love" list in
 * preferences. onCreate binds the grid, reads the saved love list and starts the first load.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;

import org.json.JSONArray;

public class Activity_ShopList extends BaseActivity {

	Handler handler = new Handler();
	JSONArray shops;
	StaggeredGridView gridView;
	int page = 1;
	boolean lastPageLoaded = false;
	boolean isLoading = false;
	boolean isScrolling = false;
	boolean sendingLove = false;
	String loveList;
	int lastShopId = -1;

	Runnable loadTask = new ShopLoadTask(this);
	BaseAdapter adapter = new ShopListAdapter(this);

	AbsListView.OnScrollListener scrollListener = new ShopScrollListener(this);

	final void updateAdapter(JSONArray rows) {
		handler.post(new ShopListRefresher(this, rows));
	}

	Runnable loveRequestTask = new ShopLoveRequest(this);
	Runnable loveUpdateTask = new ShopLoveUpdater(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoplist);
		initTitleBar();

		gridView = (StaggeredGridView) findViewById(R.id.gvShop);

		gridView.setOnItemClickListener(new ShopListItemClickListener(this));
		shops = new JSONArray();
		// Starts as the stored "shop_love_list" string, or as the empty string when nothing has
		// been saved.
		loveList = prefs.getString("shop_love_list", "");

		sApplication.executor.submit(loadTask);
	}
}
