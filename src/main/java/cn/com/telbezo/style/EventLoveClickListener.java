/*
 * Starts a like request for the event page unless the event is already liked or a request is in
 * flight.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.view.View.OnClickListener;

import cn.com.telbezo.style.utils.sApplication;

/**
 * 监听爱心点击事件
 *
 */
class EventLoveClickListener implements OnClickListener {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;

	/**
	 * 显式构造器
	 */
	EventLoveClickListener(Activity_Event parent) {
		activity = parent;
	}
			
	@Override
	public void onClick(View view) {
		// Send Love request if not loaded currently
		if (!activity.loved && !activity.sendingLove) {
			// Set before submitting, so a second tap is ignored until EventLoveRequestTask or
			// EventLoveSuccessTask clears it.
			activity.sendingLove = true;
			// 向服务器发送喜欢请求
			sApplication.executor.submit(activity.loveRequestTask);
		}
	}
}
