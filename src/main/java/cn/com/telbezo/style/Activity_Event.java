/*
 * Shows one event. The id comes from the intent and must be above zero, and EventLoadTask is
 * submitted to the shared executor. The event details, heart and love count sit in a header
 * inflated here, and a slide pager with its dot row sits in a footer. Both are added to the
 * staggered clothes grid, so they scroll with it. Updates arrive through the three load methods.
 * Love state comes from loveList in preferences, together with the loved and sendingLove flags and
 * the two love runnables.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.CustomViewpager;
import cn.com.telbezo.style.utils.SildingFinishLayout;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Event extends BaseActivity{
	int eventId;
	JSONObject eventInfo;
	JSONArray eventItems;
	
	String loveList;
	
	ImageView eventPicture;
	ImageView starPicture;
	TextView starNameView;
	TextView showDateView;
	TextView remarkView;
	
	IconTextView heartButton;
	TextView loveCountView;
	
	StaggeredGridView eventGrid;
	
	Handler handler = new Handler();
	private View headerView = null;
	boolean loved = false;
	boolean sendingLove = false;

	SlidePagerAdapter footerAdapter;
	private View footerView = null;
	CustomViewpager footerPager;
	LinearLayout dotLayout;
	RelativeLayout slideLayout = null;
	View currentSlide = null;
	/**
	 * Slide state: currentIndex starts at 0, while dots and slideItems stay unset until filled in.
	 */
	ImageView[] dots;
	int currentIndex = 0;
	JSONArray slideItems;
	
	Runnable dataLoader = new EventLoadTask(this);
	BaseAdapter eventAdapter = new EventClothesAdapter(this);
	
	Runnable loveRequestTask = new EventLoveRequestTask(this);
	Runnable loveSuccessTask = new EventLoveSuccessTask(this);
	
	/**
	 * Posted so updates run on the UI thread. loadSlides posts the slide setup, and loadItems
	 * posts the grid update.
	 */
	final void loadEventInfo(){
		handler.post(new EventDetailUpdater(this));
	}
	
	final void loadSlides(){
		handler.post(new SlideSetupTask(this));
	}
	
	final void loadItems(){
		handler.post(new EventGridUpdater(this));
	}
	
	/**
	 * There is one instance per activity, held in a final field so every post refers to the same
	 * runnable.
	 */
	final Runnable slideAutoPlayTask = new SlideAutoPlayTask(this);
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must precede setContentView, because Android rejects window features after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_event);

        initTitleBar();

        eventId = getIntent().getIntExtra("id", -1);
        // A missing extra reads as -1 and zero is rejected too. Returning skips the loader and all
        // view setup.
        if(eventId <= 0){
            DeviceUtil.showToast(context, "参数无效");
            this.finish();
            return;
        }
        
        sApplication.executor.submit(dataLoader);

        headerView = LayoutInflater.from(this).inflate(R.layout.template_event_header, null);

        eventPicture = (ImageView)headerView.findViewById(R.id.ivPicture);
        starPicture = (ImageView)headerView.findViewById(R.id.ivStar);
        starNameView = (TextView)headerView.findViewById(R.id.tvStarName);
        showDateView = (TextView)headerView.findViewById(R.id.tvShowDate);
        remarkView = (TextView)headerView.findViewById(R.id.txtRemark);
        
        heartButton = (IconTextView)headerView.findViewById(R.id.ivHeart);
        
        loveCountView = (TextView)headerView.findViewById(R.id.tvLoveCount);
        
        loveList = prefs.getString("event_love_list", "");
        
        eventGrid = (StaggeredGridView)findViewById(R.id.gvClothes);
        
        eventGrid.addHeaderView(headerView);
        
        // The footer is inflated with no parent and attached only by addFooterView, so the slide
        // views are looked up on footerView.
        footerView = LayoutInflater.from(this).inflate(R.layout.template_event_footer, null);
        slideLayout = (RelativeLayout)footerView.findViewById(R.id.relSlide);
        footerPager = (CustomViewpager)footerView.findViewById(R.id.pagerSlide);
        dotLayout = (LinearLayout)footerView.findViewById(R.id.linSlideDot);

        eventGrid.addFooterView(footerView);

        SildingFinishLayout finishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
        finishLayout.setOnSildingFinishListener(new EventFinishCallback(this));
        finishLayout.setTouchView(eventGrid);
    }
	
	
	
	
}
