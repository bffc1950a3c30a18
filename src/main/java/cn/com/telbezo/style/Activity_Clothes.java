/*
 * Shows one clothes item. The id comes from the intent and must be above zero, showEvent defaults
 * to false, and FetchClothesTask is submitted to the shared executor. The picture, series name,
 * heart, love count and the clashes, quality and promo sections sit in a header inflated here and
 * added to the staggered clothes grid. showClothes, loadQuality, loadPromo and loadClashes post
 * their tasks to handler, so those tasks run on the main thread after onCreate returns. Love state
 * is held in loveList from preferences, the loved and sendingLove flags, and the request and
 * success runnables.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.SildingFinishLayout;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Clothes extends BaseActivity{
	int clothesId;
	JSONObject clothesInfo;
	JSONArray clashItems;
	JSONArray qualityItems;
	
	String loveList;
	
	ImageView clothesPicture;
	TextView seriesNameView;
	private ProgressBar loadingBar;
	IconTextView heartButton;
	
	TextView loveCountView;
	
	Module_GridView clashesGrid;
	LinearLayout clashesLayout;
	Module_GridView qualityGrid;
	
	LinearLayout qualityLayout;
	RelativeLayout promoLayout;
	StaggeredGridView clothesGrid;
	TextView typeView;
	
	boolean showEvent;
	
	Handler handler = new Handler();
	private View headerView = null;
	boolean loved = false;
	boolean sendingLove = false;
	boolean showBackButton = true;
	
	Runnable dataLoader = new FetchClothesTask(this);
	BaseAdapter promoAdapter = new PromoClothesAdapter(this);
	BaseAdapter clashesAdapter = new ClothesClashesAdapter(this);
	BaseAdapter qualityAdapter = new QualityAdapter(this);
	
	Runnable loveRequestTask = new LoveRequestTask(this);
	Runnable loveSuccessTask = new LoveSuccessTask(this);
	
	/**
	 * Shows or hides the back control and the header's heart together, based on showBackButton.
	 * headerView must already be inflated, which onCreate does before this can be useful.
	 */
	final void updateHeartVisibility(){
        if (showBackButton) {
            findViewById(R.id.relBack).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.relHeart).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.relBack).setVisibility(View.GONE);
            headerView.findViewById(R.id.relHeart).setVisibility(View.GONE);
        }
	}
	
	final void showClothes(){
		handler.post(new ShowClothesTask(this));
	}
	
	final void loadQuality(){
		handler.post(new RefreshQualityListTask(this));
	}
	
	final void loadPromo(){
		handler.post(new RefreshPromoClothesTask(this));
	}
	
	final void loadClashes(){
		handler.post(new RefreshClashListTask(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_clothes);

		initTitleBar();
		
		clothesId = getIntent().getIntExtra("id", -1);
		// A missing extra reads as -1 and zero is rejected too. Returning skips the loader and all
		// view setup.
		if(clothesId <= 0){
			DeviceUtil.showToast(context, "参数无效");
			this.finish();
			return;
		}
		
		showEvent = getIntent().getBooleanExtra("showEvent", false);
		
		sApplication.executor.submit(dataLoader);
		
		// The header is inflated with no parent and attached only by addHeaderView, so every
		// header child is looked up on headerView.
		headerView = LayoutInflater.from(this).inflate(R.layout.template_clothes_clashes_header, null);

		clothesPicture = (ImageView)headerView.findViewById(R.id.ivPicture);
		seriesNameView = (TextView)headerView.findViewById(R.id.tvSeries);
		loadingBar = (ProgressBar)headerView.findViewById(R.id.pbLoadingImage);
		heartButton = (IconTextView)headerView.findViewById(R.id.ivHeart);
		
		loveCountView = (TextView)headerView.findViewById(R.id.tvLoveCount);
		
		clashesGrid = (Module_GridView)headerView.findViewById(R.id.gvClashes); 
		qualityGrid = (Module_GridView)headerView.findViewById(R.id.gvQuality);
		clashesLayout = (LinearLayout)headerView.findViewById(R.id.linClashes);
		qualityLayout = (LinearLayout)headerView.findViewById(R.id.linClothesQuality);
		promoLayout = (RelativeLayout)headerView.findViewById(R.id.relPromo);
		typeView = (TextView)headerView.findViewById(R.id.tvType);
		
		// Defaults to an empty string when the key is absent.
		loveList = prefs.getString("clothes_love_list", "");
		
		findViewById(R.id.itvBack).setOnClickListener(new FinishClickListener(this));
		
		clothesPicture.setOnClickListener(new ToggleClickListener(this));
		
		clothesGrid = (StaggeredGridView)findViewById(R.id.gvClothes);
		
		// The header sits above the grid's items and scrolls with them.
		clothesGrid.addHeaderView(headerView);
		
		SildingFinishLayout finishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
		finishLayout.setOnSildingFinishListener(new FinishCallback(this));
		// Sliding to finish is driven by touches on the clothes grid.
		finishLayout.setTouchView(clothesGrid);
	}
	
	
	
	
	
}
