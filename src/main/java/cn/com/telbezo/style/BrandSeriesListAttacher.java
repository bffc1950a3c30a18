package cn.com.telbezo.style;

import android.annotation.SuppressLint;

class BrandSeriesListAttacher implements Runnable {

	final Activity_BrandSeriesList activity;

	BrandSeriesListAttacher(Activity_BrandSeriesList activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The first run attaches the adapter and scroll listener. Later runs only refresh the
		// existing adapter.
		if (this.activity.seriesGrid.getAdapter() == null){
			this.activity.seriesGrid.setAdapter(this.activity.adapter);
			this.activity.seriesGrid.setOnScrollListener(this.activity.scrollListener);
		}
		else
			this.activity.adapter.notifyDataSetChanged();
	}
}
