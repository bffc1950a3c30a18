/*
 * Shows one brand's detail page. It reads the brand id from the launching intent and rejects ids
 * of zero or below. It then submits BrandDataLoader to the shared executor and binds the header
 * images, description and the news, event and series sections. Results reach the screen through
 * loadBrandInfo, loadNews, loadEvents and loadSeries, and each of these posts an updater built
 * from this activity to handler. Because the updaters are posted to a main-thread handler, they
 * run only after onCreate has returned, and by then the view fields below are set.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.SildingFinishLayout;
import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Brand extends BaseActivity{

	int brandId;
	JSONObject brandInfo;
	
	JSONArray newsList;
	JSONArray eventList;
	JSONArray seriesList;
	
	RelativeLayout brandRoot;
	ImageView brandPicture;
	ImageView brandBackground;
	TextView brandDescView;
	
	LinearLayout newsLayout;
	Module_GridView newsGrid;
	
	LinearLayout eventLayout;
	Module_GridView eventGrid;
	
	LinearLayout seriesLayout;
	Module_GridView seriesGrid;
	
	IconTextView goNewsButton;
	IconTextView goEventButton;
	IconTextView goSeriesButton;
	
	/**
	 * Created during construction on the main thread, so every post lands on the main looper.
	 */
	Handler handler = new Handler();
	
	Runnable dataLoader = new BrandDataLoader(this);
	BaseAdapter newsAdapter = new BrandNewsAdapter(this);
	BaseAdapter eventAdapter = new BrandEventsAdapter(this);
	BaseAdapter seriesAdapter = new BrandSeriesAdapter(this);
	
	final void loadBrandInfo(){
		handler.post(new BrandViewUpdater(this));
	}
	
	
	final void loadNews(){
		handler.post(new BrandNewsGridUpdater(this));
	}
	
	
	final void loadEvents(){
		handler.post(new BrandEventGridUpdater(this));
	}
	
	final void loadSeries(){
		handler.post(new BrandSeriesGridUpdater(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must run before setContentView, because Android rejects window features once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_brand);
		
		initTitleBar();
		
		brandId = getIntent().getIntExtra("id", -1);
		// A missing extra reads as -1 and zero is rejected too. Returning here skips both the
		// loader and all of the view lookups below.
		if(brandId <= 0){
			DeviceUtil.showToast(context, "无效专题");
			this.finish();
			return;
		}
		sApplication.executor.submit(dataLoader);
		
		brandRoot = (RelativeLayout)findViewById(R.id.relBrand);
		
		brandPicture = (ImageView)findViewById(R.id.ivPicture);
		brandBackground = (ImageView)findViewById(R.id.ivBg);
		brandDescView = (TextView)findViewById(R.id.tvBrandInfo);
		
		newsLayout = (LinearLayout)findViewById(R.id.linNews);
		newsGrid = (Module_GridView)findViewById(R.id.gvNews);
		
		eventLayout = (LinearLayout)findViewById(R.id.linEvent);
		eventGrid = (Module_GridView)findViewById(R.id.gvEvent);
		
		seriesLayout = (LinearLayout)findViewById(R.id.linSeries);
		seriesGrid = (Module_GridView)findViewById(R.id.gvSeries);
		
		goNewsButton = (IconTextView)findViewById(R.id.itvGo_News);
		goEventButton = (IconTextView)findViewById(R.id.itvGo_Event);
		goSeriesButton = (IconTextView)findViewById(R.id.itvGo_Series);
		
		// 注释：滑动关闭样式
		SildingFinishLayout finishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
		finishLayout.setOnSildingFinishListener(new BrandFinishCallback(this));
		// The series grid, not the whole page, is given to the slide-to-finish layout as its touch
		// view.
		finishLayout.setTouchView(seriesGrid);
	}

	
	
	
}
