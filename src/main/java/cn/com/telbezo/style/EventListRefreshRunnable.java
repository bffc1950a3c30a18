/*
 * Appends a loaded batch of rows to Activity_EventList.events. On the first batch it attaches the
 * adapter and scroll listener to the grid; on later batches it only notifies the adapter.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;

import org.json.JSONArray;

class EventListRefreshRunnable implements Runnable {
	final Activity_EventList activity;
	final JSONArray rows;
	
	EventListRefreshRunnable(Activity_EventList activity, JSONArray rows) {
		this.activity = activity;
		this.rows = rows;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The rows join the list here on the UI thread, right before the adapter is told.
		for (int i = 0; i < rows.length(); i ++) {
			activity.events.put(rows.optJSONObject(i));
		}
		// A grid with no adapter marks the first batch, so the scroll listener is attached only
		// once.
		if (activity.gridView.getAdapter() == null) {
			activity.gridView.setAdapter(activity.adapter);
			activity.gridView.setOnScrollListener(activity.scrollListener);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
