/*
 * Shows one topic: a picture and description header, then three sections for news, events and
 * series, each with its own layout, grid, adapter and "go" view. onCreate validates the id,
 * applies a non-empty title, submits loadTask and then looks up the views. Each update method
 * posts a separate binder to handler, so each part is refreshed on its own on the thread that
 * built the activity.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_TopicsTwo extends BaseActivity {

	Handler handler = new Handler();
	JSONObject topicInfo;
	TextView descView;
	ImageView pictureView;
	int topicId;

	JSONArray newsItems; // 新闻
	JSONArray eventItems; // 活动
	JSONArray seriesItems; // 系列

	LinearLayout newsLayout;
	Module_GridView newsGrid;

	LinearLayout eventLayout;
	Module_GridView eventGrid;

	LinearLayout seriesLayout;
	Module_GridView seriesGrid;

	IconTextView goNewsView;
	IconTextView goEventView;
	IconTextView goSeriesView;

	Runnable loadTask = new TopicsTwoLoader(this);

	BaseAdapter newsAdapter = new TopicsNewsAdapter(this);
	BaseAdapter eventAdapter = new TopicsEventAdapter(this);
	BaseAdapter seriesAdapter = new TopicsSeriesAdapter(this);

	final void updateHeader() {
		handler.post(new TopicsHeaderUpdater(this));
	}

	final void updateNews() {
		handler.post(new NewsListBinder(this));
	}

	final void updateEvents() {
		handler.post(new EventListBinder(this));
	}

	final void updateSeries() {
		handler.post(new SeriesListBinder(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topicstwo);
		initTitleBar();

		topicId = getIntent().getIntExtra("id", -1);
		// A missing "id" extra reads as -1. Like 0 or any negative id, it shows a toast and
		// finishes before any views are found.
		if (topicId <= 0) {
			DeviceUtil.showToast(context, "无效专题");
			finish();
			return;
		}
		// An empty title keeps the title bar's default text.
		if (!getIntent().getStringExtra("title").equalsIgnoreCase("")) {
			header.titleText.setText(getIntent().getStringExtra("title"));
		}
		// The load starts before the views are assigned. Work posted to handler runs only after
		// onCreate returns, and by then the views are set.
		sApplication.executor.submit(loadTask);

		pictureView = (ImageView) findViewById(R.id.ivPicture);
		descView = (TextView) findViewById(R.id.tvDesc);

		newsLayout = (LinearLayout) findViewById(R.id.linNews);
		newsGrid = (Module_GridView) findViewById(R.id.gvNews);

		eventLayout = (LinearLayout) findViewById(R.id.linEvent);
		eventGrid = (Module_GridView) findViewById(R.id.gvEvent);

		seriesLayout = (LinearLayout) findViewById(R.id.linSeries);
		seriesGrid = (Module_GridView) findViewById(R.id.gvSeries);

		goNewsView = (IconTextView) findViewById(R.id.itvGo_News);
		goEventView = (IconTextView) findViewById(R.id.itvGo_Event);
		goSeriesView = (IconTextView) findViewById(R.id.itvGo_Series);

	}
}
