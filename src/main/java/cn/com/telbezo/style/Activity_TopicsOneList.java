/*
 * Shows topic items in a staggered grid with paged loading. onCreate binds the grid and its click
 * listener, then submits loadTask to the shared executor. updateAdapter posts each loaded batch to
 * handler so view changes run on the thread that built the activity.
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

public class Activity_TopicsOneList extends BaseActivity {

	Handler handler = new Handler();
	JSONArray items;
	StaggeredGridView gridView;
	/**
	 * page starts at 1. These flags are package-private, so the helpers built with this activity
	 * can read and change them.
	 */
	int page = 1;
	boolean lastPageLoaded = false;
	boolean isLoading = false;
	boolean isScrolling = false;

	Runnable loadTask = new TopicsLoader(this);

	BaseAdapter adapter = new TopicsAdapter(this);

	AbsListView.OnScrollListener scrollListener = new TopicsScrollListener(this);

	final void updateAdapter(JSONArray rows) {
		handler.post(new TopicsAdapterSetter(this, rows));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topicsonelist);
		initTitleBar();

		gridView = (StaggeredGridView) findViewById(R.id.gvTopicsOne);
		gridView.setOnItemClickListener(new TopicsItemClickListener(this));

		items = new JSONArray();
		sApplication.executor.submit(loadTask);
	}
}
