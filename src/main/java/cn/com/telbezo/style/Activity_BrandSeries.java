/*
 * Shows one brand series with its clothes in a staggered grid. The series id comes from the intent
 * and must be above zero, after which BrandSeriesLoader is submitted to the shared executor. The
 * series picture, name, brand text and three link views sit in an inflated header added to the top
 * of the grid, so they scroll with the clothes. loadSeriesInfo and loadClothes post their tasks to
 * handler, so binding happens on the main thread after onCreate returns.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.SildingFinishLayout;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_BrandSeries extends BaseActivity{

	int seriesId;
	JSONObject seriesInfo;
	
	JSONArray clothesList;
	
	ImageView seriesPicture;
	ImageView seriesBackground;
	TextView seriesNameView;
	TextView brandInfoView;
	StaggeredGridView clothesGrid;
	
	TextView goBrandView;
	TextView goYearView;
	TextView goSeriesView;
	
	Handler handler = new Handler();
	private View headerView = null;
	
	Runnable dataLoader = new BrandSeriesLoader(this);
	BaseAdapter clothesAdapter = new BrandSeriesClothesAdapter(this);
	
	final void loadSeriesInfo(){
		handler.post(new BrandSeriesInfoBinder(this));
	}
	
	final void loadClothes(){
		handler.post(new BrandSeriesClothesListSetter(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must precede setContentView, because Android rejects window features after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_brandseries);
		
		initTitleBar();
		
		seriesId = getIntent().getIntExtra("id", -1);
		// A missing extra reads as -1 and zero is rejected as well. Returning skips the loader and
		// all view setup.
		if(seriesId <= 0){
			DeviceUtil.showToast(context, "无效参数");
			this.finish();
			return;
		}
		
		sApplication.executor.submit(dataLoader);
		
		// The header is inflated with no parent and attached only through addHeaderView below, so
		// its children are found on headerView rather than on the activity.
		headerView = LayoutInflater.from(this).inflate(R.layout.template_brandseries_header, null);
		
		seriesPicture = (ImageView)headerView.findViewById(R.id.ivPicture);
		seriesBackground = (ImageView)headerView.findViewById(R.id.ivBg);
		seriesNameView = (TextView)headerView.findViewById(R.id.tvSeries);
		brandInfoView = (TextView)headerView.findViewById(R.id.tvBrandInfo);
		clothesGrid = (StaggeredGridView)findViewById(R.id.gvClothes);
		
		clothesGrid.addHeaderView(headerView);
		
		goBrandView = (TextView)headerView.findViewById(R.id.tvGoSeries_Brand);
		goYearView = (TextView)headerView.findViewById(R.id.tvGoSeries_Year);
		goSeriesView = (TextView)headerView.findViewById(R.id.tvGoSeries_Series);
		
		// Each of the three link views gets its own SeriesLinkClickListener instance, and all of
		// them are built from this activity.
		goBrandView.setOnClickListener(new SeriesLinkClickListener(this));
		goYearView.setOnClickListener(new SeriesLinkClickListener(this));
		goSeriesView.setOnClickListener(new SeriesLinkClickListener(this));
		
		SildingFinishLayout finishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
		finishLayout.setOnSildingFinishListener(new BrandSeriesFinishCallback(this));
		finishLayout.setTouchView(clothesGrid);
	}
	
	
	
	
}
