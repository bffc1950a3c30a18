package cn.com.telbezo.style;

import android.annotation.SuppressLint;
import android.view.View;

class SetAdapterTask implements Runnable {
	
	final Activity_Home_EventList activity;
	SetAdapterTask(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() {
		activity.loadingView.setVisibility(View.GONE);
		// The first call attaches the adapter and scroll listener; later calls only refresh rows.
		if(activity.gridView.getAdapter() == null) {
			activity.gridView.setAdapter(activity.adapter);
			activity.gridView.setOnScrollListener(activity.scrollListener);
		} else {
			activity.gridView.requestLayout();
		    activity.adapter.notifyDataSetChanged();
		}
	}
}
