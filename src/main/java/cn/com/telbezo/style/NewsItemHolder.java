package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class NewsItemHolder {
	final BrandEventsAdapter adapter;
	
	NewsItemHolder(BrandEventsAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView titleView;
	ImageView imageView;
}
