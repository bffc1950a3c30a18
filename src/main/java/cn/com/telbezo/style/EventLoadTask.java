/*
 * Loads one event's details by its id off the UI thread, stores the response's data object in
 * eventInfo, and calls loadEventInfo to display it. On a missing response or a non-zero flag, it
 * sends an error message and closes the page. The loading indicator is posted to show before the
 * call and to hide after either outcome.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

/**
 * Runnable used to load the event details
 *
 */
class EventLoadTask implements Runnable {
	/**
	 * Reference to the outer activity
	 */
	final Activity_Event activity;
	
	/**
	 * Constructor
	 */
	EventLoadTask(Activity_Event outerActivity) {
		activity = outerActivity;
	}
	
	@Override
	public void run() {
		activity.handler.post(activity.header.showLoadingTask);
		// Post data
        ContentValues postData = new ContentValues();
        postData.put("id", activity.eventId);
        // Make API Call
        JSONObject response = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/event.php", postData);
        if (response != null && response.optInt("flag") == 0) {
        	// Set all data
        	activity.eventInfo = response.optJSONObject("data");
        	activity.loadEventInfo();
        } else {
        	Message message = new Message();
			message.obj = "获取最新数据时发生错误，请重试";
			activity.messageHandler.sendMessage(message);
			activity.finish();
        }
		activity.handler.post(activity.header.hideLoadingTask);
	}
}
