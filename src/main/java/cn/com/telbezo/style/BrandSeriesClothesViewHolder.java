/*
 * Holds the picture view of one clothes grid cell, stored in the cell's tag by
 * BrandSeriesClothesAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;

class BrandSeriesClothesViewHolder {

	ImageView picture;
	final BrandSeriesClothesAdapter adapter;

	BrandSeriesClothesViewHolder(BrandSeriesClothesAdapter adapter) {
		this.adapter = adapter;
	}
}
