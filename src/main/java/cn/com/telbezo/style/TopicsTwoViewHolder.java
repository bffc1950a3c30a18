/*
 * Caches the picture and title views of one topic grid row, stored on the row view's tag.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class TopicsTwoViewHolder {
	
	final TopicsTwoListAdapter adapter;
	
	ImageView picture;
	TextView title;
	
	TopicsTwoViewHolder(TopicsTwoListAdapter adapter) {
		this.adapter = adapter;
	}

}
