/*
 * Created by BrandSeriesAdapter.getView for each newly inflated series row. Its TextView shows
 * year plus name.
 */
package cn.com.telbezo.style;

import android.widget.TextView;

/**
 * Row view holder kept in a view's tag, holding one TextView.
 */
class BrandSeriesHolder {

	final BrandSeriesAdapter adapter;
	
	TextView textView;
	
	BrandSeriesHolder(BrandSeriesAdapter adapter){
		this.adapter = adapter;
	}
	
}
