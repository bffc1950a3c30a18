/*
 * Installs a new home config and refreshes the content grid. It attaches the adapter on first use
 * and notifies it afterwards.
 */
package cn.com.telbezo.style;

import org.json.JSONObject;

class ListRefreshRunnable implements Runnable {
	final Activity_Home activity;
	final JSONObject config;
	
	ListRefreshRunnable(Activity_Home activity, JSONObject config) {
		this.activity = activity;
		this.config = config;
	}

	@Override
	public void run() {
		// The data replaces config here on the UI thread, right before the grid is told.
		activity.config = config;
		// A grid with no adapter marks the first load. HomeContentAdapter then reads the config
		// set just above.
		if (activity.gridView.getAdapter() == null) {
			activity.gridView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
