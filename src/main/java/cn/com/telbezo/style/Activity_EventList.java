/*
 * Shows the events for one brand in a staggered grid, loading pages on the shared executor and
 * applying each batch through handler on the thread that built the activity. onCreate reads the
 * brand id, binds the grid and starts the first load. The helper objects receive this activity and
 * can reach its package-private paging fields.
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

public class Activity_EventList extends BaseActivity {

	Handler handler = new Handler();

	int brandId;
	JSONArray events;
	StaggeredGridView gridView;
	int page = 1;
	boolean lastPageLoaded = false;
	boolean isLoading = false;
	boolean isScrolling = false;

	Runnable loadTask = new EventListLoadTask(this);

	BaseAdapter adapter = new EventListAdapter(this);

	AbsListView.OnScrollListener scrollListener = new EventListScrollListener(
			this);

	final void updateAdapter(JSONArray rows) {
		handler.post(new EventListRefreshRunnable(this, rows));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eventlist);

		initTitleBar();

		// brandId is -1 when the intent carries no "brand_id" extra.
		brandId = getIntent().getIntExtra("brand_id", -1);

		gridView = (StaggeredGridView) findViewById(R.id.gvEvent);

		gridView.setOnItemClickListener(new EventListItemClickListener(this));

		events = new JSONArray();

		sApplication.executor.submit(loadTask);
	}
}
