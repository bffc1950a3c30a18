/*
 * Lists news in a ListView. onCreate starts the first page load on the shared executor, and loaded
 * rows are applied through handler so view updates run on the thread that built the activity. The
 * page and loading flags are package-private, so the helpers built with this activity can reach
 * them.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONArray;

public class Activity_NewsList extends BaseActivity {

	Handler handler = new Handler();
	ListView listView;
	JSONArray news;
	int page = 1;
	boolean lastPageLoaded = false;
	boolean isLoading = false;
	boolean isScrolling = false;
	Runnable loadTask = new NewsLoadTask(this);
	BaseAdapter adapter = new NewsListAdapter(this);
	AbsListView.OnScrollListener scrollListener = new NewsScrollListener(this);

	final void updateAdapter(JSONArray rows) {
		handler.post(new NewsSetAdapterTask(this, rows));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newslist);
		initTitleBar();

		listView = (ListView) findViewById(R.id.lvNews);
		news = new JSONArray();
		sApplication.executor.submit(loadTask);
	}

}
