/*
 * Runs on the UI thread to append a fetched page of rows to the activity's designers array and
 * show the change. On the first page the grid has no adapter yet, so it attaches the adapter and
 * the scroll listener that triggers further loads. Later pages only notify the adapter.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;

import org.json.JSONArray;

/**
 * Runnable used to update the designer list UI
 *
 */
class DesignerListRefresher implements Runnable {
	/**
	 * Reference to the outer activity
	 */
	final Activity_DesignerList activity;
	final JSONArray rows;

	/**
	 * Constructor
	 */
	DesignerListRefresher(Activity_DesignerList outer, JSONArray rows) {
		activity = outer;
		this.rows = rows;
	}
	 
	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The rows join the list here on the UI thread, right before the adapter is told.
		for (int i = 0; i < rows.length(); i++) {
			activity.designers.put(rows.optJSONObject(i));
		}
		// 构造数据列表
		if (activity.designerGrid.getAdapter() == null) {
			activity.designerGrid.setAdapter(activity.adapter);
			// The scroll listener is attached only once the first page is in, so load-more cannot
			// fire on a grid that has never been filled.
			activity.designerGrid.setOnScrollListener(activity.scrollListener);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
