package cn.com.telbezo.style;

import android.widget.ImageView;

/**
 * Keeps the picture view of a recycled BrandNewsAdapter cell.
 */
class PictureViewHolder {
	final BrandNewsAdapter adapter;
	
	PictureViewHolder(BrandNewsAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView picture;
}
