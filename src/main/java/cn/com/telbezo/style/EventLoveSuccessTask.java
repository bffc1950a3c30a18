/*
 * Runs on the UI thread after a successful like. It marks the event loved, turns the heart red,
 * raises the shown count and stores the event id in the saved like list. It then clears
 * sendingLove.
 */
package cn.com.telbezo.style;

import android.content.SharedPreferences;
import android.graphics.Color;

import cn.com.telbezo.common.util.ParseUtil;

/**
 * Runnable used to update UI after successfully liking current event
 *
 */
class EventLoveSuccessTask implements Runnable {
	/**
	 * Reference to the outer activity
	 */
	final Activity_Event activity;

	/**
	 * Constructor
	 */
	EventLoveSuccessTask(Activity_Event outerActivity) {
		activity = outerActivity;
	}
	
	@Override
	public void run() {
		activity.loved = true;
		activity.heartButton.setTextColor(Color.RED);
		// Text that isn't a number counts as 0, so "12" becomes 13 and an empty label becomes 1.
		int loveCount = ParseUtil.parseIntOrDefault(activity.loveCountView.getText(), 0);
		activity.loveCountView.setText(String.valueOf(loveCount + 1));

		// 设置点击状态，避免重复请求
		SharedPreferences.Editor prefsEditor = activity.prefs.edit();
		String eventIdText = String.valueOf(activity.eventId);
		// A comma is added only when the list is non-empty: "" gives "42", and "7" gives "7,42".
		// activity.loveList itself is not changed here.
		prefsEditor.putString("event_love_list", activity.loveList + (activity.loveList.length() == 0 ? "" : ",") + eventIdText).commit();
		activity.sendingLove = false;
	}
}
