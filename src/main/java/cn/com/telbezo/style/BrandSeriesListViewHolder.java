/*
 * Holds the picture and title views of one series grid cell, stored in the cell's tag by
 * BrandSeriesListAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class BrandSeriesListViewHolder {

	ImageView picture;
	TextView title;
	final BrandSeriesListAdapter adapter;

	BrandSeriesListViewHolder(BrandSeriesListAdapter adapter) {
		this.adapter = adapter;
	}
}
