/*
 * Each click flips the home screen's sliding menu between shown and hidden.
 */
package cn.com.telbezo.style;

import android.view.View;

class HomeMenuToggleClickListener implements View.OnClickListener {
	final Activity_Home activity;
	
	HomeMenuToggleClickListener(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.slidingMenu.toggle();
	}

}
