/*
 * Ignores clicks. Setting any click listener makes an Android view clickable, so taps on its view
 * are consumed.
 */
package cn.com.telbezo.style;

import android.view.View;

class HomePlaceholderClickListener implements View.OnClickListener {
	final Activity_Home activity;
	
	HomePlaceholderClickListener(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Do nothing.
	}
}
