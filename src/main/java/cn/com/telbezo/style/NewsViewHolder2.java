package cn.com.telbezo.style;

import android.widget.ImageView;

/* 专题详情页，新闻list viewholder */
class NewsViewHolder2 {
	
	final TopicsNewsAdapter adapter;
	
	ImageView picture;
	
	NewsViewHolder2(TopicsNewsAdapter adapter) {
		this.adapter = adapter;
	}

}
