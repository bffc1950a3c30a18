package cn.com.telbezo.style;

import android.widget.TextView;

/**
 * Row view holder kept in a view's tag, holding one TextView.
 */
class ShopItemHolder {

	final SeriesAdapter adapter;
	
	TextView textView;
	
	ShopItemHolder(SeriesAdapter adapter){
		this.adapter = adapter;
	}
	
}
