/*
 * Holds the picture and title views of one inflated event row so an adapter can reuse them.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class EventViewHolder {
	final HomeEventListAdapter adapter;
	
	EventViewHolder(HomeEventListAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView picture;
	TextView title;
}
