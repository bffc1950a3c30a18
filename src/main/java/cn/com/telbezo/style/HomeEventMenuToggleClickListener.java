/*
 * Each click flips the event list screen's sliding menu between shown and hidden, whatever its
 * current state.
 */
package cn.com.telbezo.style;

import android.view.View;

/**
 * Toggles the slide menu.
 */
class HomeEventMenuToggleClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	HomeEventMenuToggleClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override

	public void onClick(View v) {
		activity.slidingMenu.toggle();
	}
}
