package cn.com.telbezo.style;

import android.view.View;

class SeriesSlideClickListener implements View.OnClickListener {
	final SeriesPagerAdapter adapter;
	
	SeriesSlideClickListener(SeriesPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// Tapping a slide toggles showBack, the same as SeriesToggleClickListener.
		adapter.activity.showBack = !adapter.activity.showBack;
		adapter.activity.updateHeartVisibility();
	}

}
