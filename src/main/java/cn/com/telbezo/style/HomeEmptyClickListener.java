/*
 * Ignores clicks. Setting any click listener makes an Android view clickable, so taps on its view
 * stop there.
 */
package cn.com.telbezo.style;

import android.view.View;

class HomeEmptyClickListener implements View.OnClickListener {
	final Activity_Home activity;
	
	HomeEmptyClickListener(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Do nothing.
	}
}
