/*
 * Fetches the next page of events for the activity's brand off the UI thread and hands the rows to
 * updateAdapter. The activity's isLoading and lastPageLoaded flags stop overlapping or needless
 * calls. The page number advances only when rows arrive, and a page shorter than ten rows marks
 * the end. The loading indicator is shown and hidden through the activity's handler, and a failed
 * call reports an error message and closes the activity.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

/**
 * Runnable used to load the next page of the event list
 *
 */
class EventListLoadTask implements Runnable {
	/**
	 * Reference to the outer activity
	 */
	final Activity_EventList activity;

	/**
	 * Constructor
	 */
	EventListLoadTask(Activity_EventList outerActivity) {
		activity = outerActivity;
	}
		
	@Override
	public void run() {
		// Returning here leaves the loading indicator and both flags untouched.
		if (activity.isLoading || activity.lastPageLoaded) {
			return;
		}
		activity.isLoading = true;
		activity.handler.post(activity.header.showLoadingTask);
		// Construct data
		ContentValues postData = new ContentValues();
		postData.put("p", activity.page);
		postData.put("bid", activity.brandId);
        // Make API call
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/eventList.php", postData);
		if (result != null && result.optInt("flag") == 0) {
			JSONArray eventList = result.optJSONArray("data");
			// Example: a page of 7 rows sets lastPageLoaded, so later runs return at once. A full
			// page of 10 leaves it false. An empty page both sets it and skips the update.
			if (eventList.length() < 10) {
				activity.lastPageLoaded = true;
			}
			if (eventList.length() > 0) {
				activity.page = activity.page + 1;
				for (int i = 0; i < eventList.length(); i ++) {
	        		JSONObject event = eventList.optJSONObject(i);
					try {
						// Rows are tagged before updateAdapter, so they already carry the type
						// when they join the list.
						event.put("type", 16);
					} catch (JSONException e) {
					}
	        	}
				activity.updateAdapter(eventList);
			}
		} else {
			Message message = new Message();
			message.obj = "获取最新数据时发生错误";
			activity.messageHandler.sendMessage(message);
			// finish does not stop this thread, so the code below still clears isLoading and hides
			// the indicator.
			activity.finish();
		}
		activity.isLoading = false;
		activity.handler.post(activity.header.hideLoadingTask);
	}
}
