package cn.com.telbezo.style;

import android.widget.ImageView;

/**
 * Keeps the picture view of a recycled BrandAdapter cell.
 */
class PictureViewHolder {
	final BrandAdapter adapter;
	
	PictureViewHolder(BrandAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView picture;
}
