package cn.com.telbezo.style;

import android.view.View;

class HomeRetryClickListener implements View.OnClickListener {
	final Activity_Home activity;
	
	HomeRetryClickListener(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.slidingMenu.b();
	}

}
