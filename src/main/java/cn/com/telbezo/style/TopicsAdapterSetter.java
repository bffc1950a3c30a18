package cn.com.telbezo.style;

import android.annotation.SuppressLint;

class TopicsAdapterSetter implements Runnable {

	final Activity_TopicsOneList topicsActivity;
	
	TopicsAdapterSetter(Activity_TopicsOneList activity){
		this.topicsActivity = activity;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void run() {
		// The adapter and scroll listener are attached once; later runs only refresh the rows.
		if (topicsActivity.gridView.getAdapter() == null) {
			topicsActivity.gridView.setAdapter(topicsActivity.adapter);
			topicsActivity.gridView.setOnScrollListener(topicsActivity.scrollListener);
		} else {
			topicsActivity.adapter.notifyDataSetChanged();
		}
	}

}
