/*
 * Lists brands with a letter index bar. Any brand array cached in preferences is shown at once,
 * and then BrandListLoader is submitted to the shared executor. showBrands posts a
 * BrandListIndexBuilder for the given array to handler, so the index is built on the main thread
 * after onCreate has returned.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_LetterBar;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Activity_BrandList extends BaseActivity{

	JSONArray brands;
	int maxBrandId;
	
	Handler handler = new Handler();
	Runnable dataLoader = new BrandListLoader(this);
	BaseAdapter brandAdapter = new BrandLetterAdapter(this);
	private Module_LetterBar letterBar;
	TextView letterHint;
	ListView brandListView;
	List<String> letters = new ArrayList<String>();
	
	final void showBrands(JSONArray list){
		handler.post(new BrandListIndexBuilder(this, list));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_brandlist);
		
		initTitleBar();
		
		brandListView = (ListView)findViewById(R.id.lvBrand);
		
		String cacheBrands = prefs.getString("BrandList_List", "");
		// An empty or absent cache skips parsing. A cached array that parses but has no entries is
		// not shown, and a parse error is only logged, which leaves brands null.
		if(!TextUtils.isEmpty(cacheBrands)){
			try{
				brands = new JSONArray(cacheBrands);
				if(brands.length() > 0){
					showBrands(brands);
				}
			}catch(JSONException e){
				e.printStackTrace();
			}
		}
		
		// Falls back to -1 when nothing has been stored under this key.
		maxBrandId = prefs.getInt("BrandList_MaxBrandID", -1);
		
		sApplication.executor.submit(dataLoader);
		
		// 注释：添加上字母索引功能
		letterHint = (TextView) findViewById(R.id.vLetter);
		letterBar = (Module_LetterBar) findViewById(R.id.lvLetter);
		letterBar.setOnTouchLetterChangeListenner(new LetterIndexListener(this));
	}

}
