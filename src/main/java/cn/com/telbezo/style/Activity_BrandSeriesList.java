/*
 * Pages through brand series items in a staggered grid, filtered by the brand_id, year and
 * series_id intent extras. Each extra defaults to -1 when absent. items starts as an empty array,
 * and then BrandSeriesListLoader is submitted to the shared executor. loadItems posts a
 * BrandSeriesListAttacher for each batch of rows to handler, so attaching happens on the main
 * thread.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.SildingFinishLayout;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;

import org.json.JSONArray;

public class Activity_BrandSeriesList extends BaseActivity{

	JSONArray items;
	
	Handler handler = new Handler();
	StaggeredGridView seriesGrid;
	/**
	 * Paging starts at page 1 with every flag false. These fields are package-visible, so the
	 * helper objects built from this activity can reach them.
	 */
	int page = 1;
	boolean lastPageLoaded = false;
	boolean loading = false;
	boolean scrolling = false;
	
	int brandId = -1;
	int year = -1;
	int seriesId = -1;
	
	Runnable dataLoader = new BrandSeriesListLoader(this);
	BaseAdapter adapter = new BrandSeriesListAdapter(this);
	AbsListView.OnScrollListener scrollListener = new BrandSeriesListScrollListener(this);
	
	final void loadItems(JSONArray rows){
		handler.post(new BrandSeriesListAttacher(this, rows));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_brandserieslist);
		
		initTitleBar();
		
		brandId = getIntent().getIntExtra("brand_id", -1);
		year = getIntent().getIntExtra("year", -1);
		seriesId = getIntent().getIntExtra("series_id", -1);
		
		seriesGrid = (StaggeredGridView)findViewById(R.id.gvBrandSeries);
		
		seriesGrid.setOnItemClickListener(new BrandSeriesListItemClickListener(this));
		
		// The array is created before the loader is submitted, so it already exists when the
		// background task runs.
		items = new JSONArray();
		sApplication.executor.submit(dataLoader);
		
		// 注释：滑动关闭样式
		SildingFinishLayout finishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
		finishLayout.setOnSildingFinishListener(new BrandSeriesListFinishCallback(this));
		finishLayout.setTouchView(seriesGrid);
	}
}
