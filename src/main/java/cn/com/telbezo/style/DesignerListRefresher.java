package cn.com.telbezo.style;

import android.annotation.SuppressLint;

/**
 * Runnable used to update the designer list UI
 *
 */
class DesignerListRefresher implements Runnable {
	/**
	 * Reference to the outer activity
	 */
	final Activity_DesignerList activity;

	/**
	 * Constructor
	 */
	DesignerListRefresher(Activity_DesignerList outer) {
		activity = outer;
	}
	 
	@SuppressLint("NewApi")
	@Override
	public void run() {
		// 构造数据列表
		if (activity.designerGrid.getAdapter() == null) {
			activity.designerGrid.setAdapter(activity.adapter);
			activity.designerGrid.setOnScrollListener(activity.scrollListener);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
