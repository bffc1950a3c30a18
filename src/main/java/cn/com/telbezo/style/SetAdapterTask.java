/*
 * Appends newly loaded event rows to the activity's events array and saves the whole array under
 * the Event_List preference. It then hides the loading view, and either attaches the adapter and
 * scroll listener the first time or refreshes the grid.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;
import android.view.View;

import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONArray;

class SetAdapterTask implements Runnable {
	
	final Activity_Home_EventList activity;
	final JSONArray rows;
	SetAdapterTask(Activity_Home_EventList activity, JSONArray rows) {
		this.activity = activity;
		this.rows = rows;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The fresh rows join events here on the UI thread, right before the adapter is told.
		for(int i=0; i<rows.length(); ++i) {
			// The first incoming row throws away events that came from the cache, so the cache is
			// replaced rather than extended. An empty batch leaves the cached events in place.
			if(activity.hasCache) {
				activity.hasCache = false;
				activity.events = new JSONArray();
			}
			activity.events.put(rows.optJSONObject(i));
		}
		if(rows.length() > 0) {
			sApplication.prefs.edit().putString("Event_List", activity.events.toString()).commit();
		}
		activity.loadingView.setVisibility(View.GONE);
		if(activity.gridView.getAdapter() == null) {
			activity.gridView.setAdapter(activity.adapter);
			activity.gridView.setOnScrollListener(activity.scrollListener);
		} else {
			activity.gridView.requestLayout();
		    activity.adapter.notifyDataSetChanged();
		}
	}
}
