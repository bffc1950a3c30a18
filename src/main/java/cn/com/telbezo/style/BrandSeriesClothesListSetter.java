/*
 * Connects the clothes grid of Activity_BrandSeries to its adapter. The first run sets the adapter
 * and the item click listener, and later runs only tell the adapter that the data changed.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;

class BrandSeriesClothesListSetter implements Runnable {

	final Activity_BrandSeries activity;

	BrandSeriesClothesListSetter(Activity_BrandSeries activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		// A grid with no adapter means this is the first run, so the listener is also set only
		// once.
		if (this.activity.clothesGrid.getAdapter() == null){
			this.activity.clothesGrid.setAdapter(this.activity.clothesAdapter);
			this.activity.clothesGrid.setOnItemClickListener(new BrandSeriesClothesClickListener(this.activity));
		}
		else
			this.activity.clothesAdapter.notifyDataSetChanged();
	}
}
