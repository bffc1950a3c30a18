/*
 * Shows the items of one topic in a staggered grid with paged loading. onCreate rejects ids that
 * are missing or not positive, applies a non-empty title, binds the grid and submits loadTask to
 * the shared executor. updateAdapter posts each batch to handler so view changes run on the thread
 * that built the activity.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;

import org.json.JSONArray;

public class Activity_TopicsTwoList extends BaseActivity {

	Handler handler = new Handler();
	JSONArray items;
	StaggeredGridView gridView;

	int page = 1;
	boolean lastPageLoaded = false;
	boolean isLoading = false;
	boolean isScrolling = false;
	int topicId; // 专題编号

	Runnable loadTask = new TopicsTwoListLoader(this);
	BaseAdapter adapter = new TopicsTwoListAdapter(this);
	AbsListView.OnScrollListener scrollListener = new TopicsTwoScrollListener(this);

	final void updateAdapter(JSONArray rows) {
		handler.post(new TopicsTwoListBinder(this, rows));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topicstwolist);
		initTitleBar();

		topicId = getIntent().getIntExtra("id", -1);
		// getIntExtra returns -1 when "id" is absent, so absent and non-positive ids alike show a
		// toast and finish, skipping the rest of setup.
		if (topicId <= 0) {
			DeviceUtil.showToast(context, "专题无效");
			finish();
			return;
		}

		if (!getIntent().getStringExtra("title").equalsIgnoreCase("")) {
			header.titleText.setText(getIntent().getStringExtra("title"));
		}

		gridView = (StaggeredGridView) findViewById(R.id.gvTopicsTwo);
		gridView.setOnItemClickListener(new TopicsTwoItemClickListener(this));

		items = new JSONArray();
		sApplication.executor.submit(loadTask);
	}
}
