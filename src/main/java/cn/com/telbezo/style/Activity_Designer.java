/*
 * Shows one designer's profile. The id comes from the intent and must be above zero, an optional
 * title extra replaces the header title, and DesignerFetchTask is submitted to the shared
 * executor. The views are looked up after that submission. loadDesigner posts a DesignerBindTask
 * to handler, so binding runs on the main thread only after onCreate has returned and those
 * lookups are done.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONObject;

public class Activity_Designer extends BaseActivity{

	int designerId;
	JSONObject designerInfo;
	
	ImageView designerPicture;
	ImageView designerBackground;
    TextView descView;
    TextView addressView;
    
    private RelativeLayout clothesLayout;
    RelativeLayout contactLayout;
    RelativeLayout discountLayout;
    
    TextView clothesView;
    TextView mobileView;
    TextView contactView;
    TextView discountView;
    
    Module_GridView pictureGrid;
    ScrollView mainScroll;

    /**
     * Created on the main thread during construction, so its posts run there.
     */
    Handler handler = new Handler();

    Runnable dataLoader = new DesignerFetchTask(this);
    BaseAdapter pictureAdapter = new DesignerPictureAdapter(this);
    
    final void loadDesigner(){
    	handler.post(new DesignerBindTask(this));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_designer);

        initTitleBar();

        designerId = getIntent().getIntExtra("id", -1);
        // A missing extra reads as -1 and zero is rejected too. Returning skips the loader and all
        // view setup.
        if(designerId <= 0){
            DeviceUtil.showToast(context, "参数无效");
            this.finish();
            return;
        }
        
        // Only a present, non-empty title replaces the header text. The case-insensitive compare
        // against an empty string is just an emptiness test.
        if(getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").equalsIgnoreCase("")){
            header.titleText.setText(getIntent().getStringExtra("title"));
        }
        
        sApplication.executor.submit(dataLoader);
        
        mainScroll = (ScrollView)findViewById(R.id.scrollMain);

        designerPicture = (ImageView)findViewById(R.id.ivPicture);
        designerBackground = (ImageView)findViewById(R.id.ivBg);
        descView = (TextView)findViewById(R.id.tvDesignerDesc);
        
        clothesLayout = (RelativeLayout)findViewById(R.id.relClothes);
        contactLayout = (RelativeLayout)findViewById(R.id.relContact);
        discountLayout = (RelativeLayout)findViewById(R.id.relDiscount);
        
        addressView = (TextView)findViewById(R.id.tvAddress);
        
        clothesView = (TextView)findViewById(R.id.tvClothes);
        mobileView = (TextView)findViewById(R.id.tvMobile);
        contactView = (TextView)findViewById(R.id.tvContact);
        discountView = (TextView)findViewById(R.id.tvDiscount);
        
        pictureGrid = (Module_GridView)findViewById(R.id.gvPicture);
        pictureGrid.setFocusable(false);
    }
}
