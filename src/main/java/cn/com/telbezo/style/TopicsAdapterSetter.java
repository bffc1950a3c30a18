package cn.com.telbezo.style;

import android.annotation.SuppressLint;

import org.json.JSONArray;

class TopicsAdapterSetter implements Runnable {

	final Activity_TopicsOneList topicsActivity;
	final JSONArray rows;
	
	TopicsAdapterSetter(Activity_TopicsOneList activity, JSONArray rows){
		this.topicsActivity = activity;
		this.rows = rows;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void run() {
		// The topics join the list here on the UI thread, right before the adapter is told.
		for(int i = 0; i < rows.length(); i++){
			topicsActivity.items.put(rows.optJSONObject(i));
		}
		// The adapter and scroll listener are attached once; later runs only refresh the rows.
		if (topicsActivity.gridView.getAdapter() == null) {
			topicsActivity.gridView.setAdapter(topicsActivity.adapter);
			topicsActivity.gridView.setOnScrollListener(topicsActivity.scrollListener);
		} else {
			topicsActivity.adapter.notifyDataSetChanged();
		}
	}

}
