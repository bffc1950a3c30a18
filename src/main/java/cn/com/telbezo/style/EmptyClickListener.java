/*
 * Click listener tied to the home event list activity that does nothing when clicked.
 */
package cn.com.telbezo.style;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	EmptyClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
