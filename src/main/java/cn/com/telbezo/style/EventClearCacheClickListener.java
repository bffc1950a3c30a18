/*
 * Runs the same confirmation flow as ClearCacheClickListener, but for Activity_Home_EventList. It
 * builds the two-button clear-cache dialog with the Event handlers, keeps it in activity.dialog
 * and shows it.
 */
package cn.com.telbezo.style;

import android.app.AlertDialog;
import android.view.View;

class EventClearCacheClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	EventClearCacheClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.dialog = new AlertDialog.Builder(activity).setTitle("确认清除吗？")
			.setMessage("清除缓存文件后，数据将重新读取！")
			.setPositiveButton("确定", new EventClearConfirmListener(this))
			.setNegativeButton("取消", new EventClearCancelListener(this))
			.create();
		activity.dialog.show();
	}
}
