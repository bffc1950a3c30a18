/*
 * On click, posts a ScrollTopTask to the home activity's handler, which moves the event grid back
 * to its first item.
 */
package cn.com.telbezo.style;

import android.view.View;

class ScrollTopClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	ScrollTopClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.handler.post(new ScrollTopTask(this));
	}
}
