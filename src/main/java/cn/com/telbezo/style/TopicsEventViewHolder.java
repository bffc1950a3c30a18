/*
 * Caches the picture and title views of one event grid row, stored on the row view's tag.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

/* 专题详情页，事件list viewholder */
class TopicsEventViewHolder {
	
	final TopicsEventAdapter adapter;
	
	ImageView picture;
	TextView title;
	
	TopicsEventViewHolder(TopicsEventAdapter adapter) {
		this.adapter = adapter;
	}

}
