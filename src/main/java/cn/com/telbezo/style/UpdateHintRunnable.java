/*
 * Replaces the home screen's version label with a fixed new-version notice and colours it red.
 */
package cn.com.telbezo.style;

import android.graphics.Color;

class UpdateHintRunnable implements Runnable {
	final Activity_Home activity;
	
	UpdateHintRunnable(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.versionText.setText("发现新版本");
		activity.versionText.setTextColor(Color.RED);
	}
}
