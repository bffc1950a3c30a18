/*
 * Caches the picture, title, remark and date views of one news row for NewsListAdapter to reuse.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder {
	final NewsListAdapter adapter;
	
	NewsViewHolder(NewsListAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView picture;
	TextView title, remark, date;
}
