/*
 * Shows the event's clothes in the grid and must run on the UI thread, since it touches the grid.
 * The first run attaches the adapter and the item click listener; later runs only tell the adapter
 * that its data changed.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;

/**
 * 更新活动穿搭项目列表UI
 *
 */
class EventGridUpdater implements Runnable {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;

	/**
	 * 显式构造器
	 */
	EventGridUpdater(Activity_Event parent) {
		activity = parent;
	}
	 
	@SuppressLint("NewApi")
	@Override
	public void run() {
		// 构造数据列表
		if (activity.eventGrid.getAdapter() == null) {
			activity.eventGrid.setAdapter(activity.eventAdapter);
			activity.eventGrid.setOnItemClickListener(new EventClothesItemClickListener(activity));
		} else {
			activity.eventAdapter.notifyDataSetChanged();
		}
	}
}
