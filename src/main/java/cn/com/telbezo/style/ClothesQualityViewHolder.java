/*
 * Holds the picture view of a recycled quality grid cell, kept as its tag.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;

class ClothesQualityViewHolder {
	final ClothesQualityAdapter adapter;
	
	ClothesQualityViewHolder(ClothesQualityAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView picture;

}
