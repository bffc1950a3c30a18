package cn.com.telbezo.style;

import android.view.View;

class ToggleClickListener2 implements android.view.View.OnClickListener {
	final Activity_ClothesSeries activity;
	
	ToggleClickListener2(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Flips showBack, then the activity reapplies heart visibility to match.
		activity.showBack = !activity.showBack;
		activity.updateHeartVisibility();
	}
}
