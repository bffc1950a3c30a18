/*
 * Caches a topic cell's picture and title views for reuse by TopicsAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class TopicsHolder {

	final TopicsAdapter adapter;
	
	ImageView pictureView;
	TextView titleView;
	
	TopicsHolder(TopicsAdapter adapter){
		this.adapter = adapter;
	}
	
}
