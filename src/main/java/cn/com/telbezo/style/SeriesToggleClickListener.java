/*
 * Flips showBack on tap and has the activity update the heart area's visibility to match.
 */
package cn.com.telbezo.style;

import android.view.View;

class SeriesToggleClickListener implements View.OnClickListener {
	final Activity_ClothesSeries activity;
	
	SeriesToggleClickListener(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showBack = !activity.showBack;
		activity.updateHeartVisibility();
	}
}
