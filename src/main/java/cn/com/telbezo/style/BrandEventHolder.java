/*
 * Row holder for brand event items, keeping a title view, an image view and its adapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class BrandEventHolder {
	final BrandEventsAdapter adapter;
	
	BrandEventHolder(BrandEventsAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView titleView;
	ImageView imageView;
}
