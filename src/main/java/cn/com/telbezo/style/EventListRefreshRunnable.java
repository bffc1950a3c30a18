package cn.com.telbezo.style;

import android.annotation.SuppressLint;

class EventListRefreshRunnable implements Runnable {
	final Activity_EventList activity;
	
	EventListRefreshRunnable(Activity_EventList activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		if (activity.gridView.getAdapter() == null) {
			activity.gridView.setAdapter(activity.adapter);
			activity.gridView.setOnScrollListener(activity.scrollListener);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
