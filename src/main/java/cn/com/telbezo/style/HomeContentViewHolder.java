/*
 * Caches one home content row's title, description and picture views. HomeContentAdapter stores it
 * as the row's tag so recycled rows can reuse them.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class HomeContentViewHolder {
	final HomeContentAdapter adapter;
	
	HomeContentViewHolder(HomeContentAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView titleView;
	TextView descView;
	ImageView imageView;
}
