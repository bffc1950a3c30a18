/*
 * Pages through clothes passed in as a JSON array string in the clothes extra, starting at a
 * clamped position. A missing or empty string, an unparseable one, or an empty array each shows a
 * toast and finishes the screen. clothesList gets one slot per array entry and the pager gets a
 * SeriesPagerAdapter. A ClothesFetchTask for the start position is submitted to the shared
 * executor before the pager jumps to that page. loadClothesPage posts a ClothesBindTask to
 * handler, so binding runs on the main thread.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.CustomViewpager;
import cn.com.telbezo.style.utils.sApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_ClothesSeries extends BaseActivity{

	JSONArray clothesArray;
	
	CustomViewpager pager;
	private SeriesPagerAdapter pagerAdapter;
	List<JSONObject> clothesList;
	String loveList;
    boolean showBack = true;
	private int position;
	View currentView = null;
	int currentPage = 0;
	boolean busy = false;
	
	Handler handler = new Handler();
	
	BaseAdapter promoAdapter = new SeriesPromoAdapter(this);
	BaseAdapter clashesAdapter = new SeriesClashAdapter(this);
	BaseAdapter qualityAdapter = new ClothesQualityAdapter(this);
	Runnable loveRequestTask = new ClothesLoveTask(this);
	Runnable loveSuccessTask = new ClothesLoveUiTask(this);
	
	final void loadClothesPage(){
		handler.post(new ClothesBindTask(this));
	}
	
	final void updateHeartVisibility(){
	    // Looks up the page view whose id equals currentPage, so that page must carry that id. The
	    // back control and that page's heart are then shown or hidden together, based on showBack.
	    View v = pager.findViewById(currentPage);
        findViewById(R.id.relBack).setVisibility(showBack ? View.VISIBLE : View.GONE);
	    v.findViewById(R.id.relHeart).setVisibility(showBack ? View.VISIBLE : View.GONE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_clothesseries);

		initTitleBar();
		
		String clothesJson = getIntent().getStringExtra("clothes");
		if(TextUtils.isEmpty(clothesJson)){
			DeviceUtil.showToast(context, "参数无效");
			this.finish();
			return;
		}else{
			try {
				clothesArray = new JSONArray(clothesJson);
				if(clothesArray.length() == 0){
					DeviceUtil.showToast(context, "无效数据");
					this.finish();
					return;
				}
			} catch (JSONException e) {
				DeviceUtil.showToast(context, "参数错误");
				this.finish();
				return;
			}
		}
		
		position = getIntent().getIntExtra("position", -1);
		// Clamps the start position into range. For example, with 5 entries a missing extra (-1)
		// becomes 0 and a value of 7 becomes 4.
		if(position < 0){
			position = 0;
		}else if(position >= clothesArray.length()){
			position = clothesArray.length() - 1;
		}
		
		findViewById(R.id.itvBack).setOnClickListener(new BackClickListener(this));
		
		// The list is sized and filled with nulls, so it holds exactly one slot for each entry of
		// clothesArray.
		clothesList = new ArrayList<JSONObject>(clothesArray.length());
		for(int i = 0; i < clothesArray.length(); ++i){
			clothesList.add(null);
		}
		
		pager = (CustomViewpager)findViewById(R.id.pagerPicture);
		pagerAdapter = new SeriesPagerAdapter(this);
		pager.setAdapter(pagerAdapter);
		
		pager.setOnPageChangeListener(new SeriesPageChangeListener(this));
		// 单项点击事件
		pager.setOnClickListener(new SeriesToggleClickListener(this));
		
		// The fetch is submitted before setCurrentItem, with the already-clamped position.
		sApplication.executor.submit(new ClothesFetchTask(this, position));
		
		pager.setCurrentItem(position);
	}
	
	
	
}
