/*
 * Caches the picture view of one news grid row, stored on the row view's tag.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;

/* 专题详情页，新闻list viewholder */
class TopicsNewsViewHolder {
	
	final TopicsNewsAdapter adapter;
	
	ImageView picture;
	
	TopicsNewsViewHolder(TopicsNewsAdapter adapter) {
		this.adapter = adapter;
	}

}
