/*
 * Caches the picture and title views of one series grid row, stored on the row view's tag.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class SeriesViewHolder {

	final TopicsSeriesAdapter adapter;
	
	ImageView picture;
	TextView title;
	
	SeriesViewHolder(TopicsSeriesAdapter adapter) {
		this.adapter = adapter;
	}
	
}
