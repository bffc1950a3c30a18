package cn.com.telbezo.style;

import android.view.View;

/**
 * Makes the same menu call that ResetListTask makes after clearing text.
 */
class RefreshClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	RefreshClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override

	public void onClick(View v) {
		activity.slidingMenu.b();
	}
}
