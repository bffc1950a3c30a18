/*
 * Shows one star's page: a header with picture, background image and description sits above a
 * ListView of works, inside a sliding finish layout. onCreate validates the id, builds the header
 * and starts loadTask on the shared executor. updateHeader and updateAdapter post their view work
 * to handler, so it runs on the thread that built the activity.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.SildingFinishLayout;
import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Star extends BaseActivity {

	Handler handler = new Handler();
	JSONObject starInfo;
	TextView descView;
	ImageView bgView;
	ImageView pictureView;
	ListView listView;
	JSONArray works;
	int starId;

	private View headerView = null;

	int page = 1;
	boolean lastPageLoaded = false;
	boolean isLoading = false;
	boolean isScrolling = false;

	Runnable loadTask = new StarDataLoader(this);

	BaseAdapter adapter = new StarEventAdapter(this);

	AbsListView.OnScrollListener scrollListener = new StarScrollListener(this);

	final void updateHeader() {
		handler.post(new StarHeaderUpdater(this));
	}

	final void updateAdapter(JSONArray rows) {
		handler.post(new StarGridSetup(this, rows));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_star);
		initTitleBar();

		starId = getIntent().getIntExtra("id", -1);

		// A missing "id" extra reads as -1, so absent ids are rejected too. The early return skips
		// all view setup and leaves the view fields null.
		if (starId <= 0) {
			DeviceUtil.showToast(context, "参数无效");
			finish();
			return;
		}
		headerView = LayoutInflater.from(this).inflate(R.layout.template_star_header, null);
		pictureView = (ImageView) headerView.findViewById(R.id.ivPicture);
		bgView = (ImageView) headerView.findViewById(R.id.ivBg);
		descView = (TextView) headerView.findViewById(R.id.tvStarDesc);

		listView = (ListView) findViewById(R.id.lvStar);
		// The header is added before any adapter is attached in this method; older ListView
		// versions require that order.
		listView.addHeaderView(headerView);
		works = new JSONArray();

		sApplication.executor.submit(loadTask);

		SildingFinishLayout finishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
		finishLayout.setOnSildingFinishListener(new StarCloseCallback(this));
		finishLayout.setTouchView(listView);
	}
}
