/*
 * Caches one shop row's picture, title, love count, heart and official icon views for
 * ShopListAdapter to reuse.
 */
package cn.com.telbezo.style;

import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.TextView;

class ShopViewHolder {
	final ShopListAdapter adapter;
	
	ShopViewHolder(ShopListAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView picture;
	IconTextView officialIcon;
	IconTextView heartIcon;
	TextView title, loveCount;
}
