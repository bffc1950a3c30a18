/*
 * Runs on sApplication.executor and posts t=1 plus the event id through ApiClient. A response with
 * flag 0 posts loveSuccessTask to the activity's handler. Any other response, including null, just
 * clears sendingLove so the user can tap again.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

/**
 * Runnable used to like current event using remote API calls
 *
 */
class EventLoveRequestTask implements Runnable {
	/**
	 * Reference to the outer activity
	 */
	final Activity_Event activity;

	/**
	 * Constructor
	 */
	EventLoveRequestTask(Activity_Event outerActivity) {
		activity = outerActivity;
	}
			
	@Override
	public void run() {
		// Construct POST data
        ContentValues postData = new ContentValues();
        postData.put("t", 1);
        postData.put("id", activity.eventId);
        
        // Make API Call
        JSONObject response = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/love.php", postData);
        if (response != null && response.optInt("flag") == 0) {
        	// Post success message to main thread
        	activity.handler.post(activity.loveSuccessTask);
        } else {
        	// Cleared here off the UI thread, and loved stays false.
        	activity.sendingLove = false;
        }
	}
}
