package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

/* 专题详情页，事件list viewholder */
class EventViewHolder2 {
	
	final TopicsEventAdapter adapter;
	
	ImageView picture;
	TextView title;
	
	EventViewHolder2(TopicsEventAdapter adapter) {
		this.adapter = adapter;
	}

}
