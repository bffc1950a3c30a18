/*
 * Caches one event cell's title and picture views. EventListAdapter stores it as the cell's tag so
 * a recycled cell can reuse those views.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class EventListViewHolder {
	final EventListAdapter adapter;
	
	EventListViewHolder(EventListAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView titleView;
	ImageView imageView;
}
