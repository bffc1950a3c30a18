package cn.com.telbezo.style;

import android.content.ContentValues;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONObject;

/**
 * Background task that sends a love for the current page's clothes id.
 */
class ClothesLoveTask implements Runnable {
	final Activity_ClothesSeries activity;
	
	ClothesLoveTask(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final ContentValues args = new ContentValues();
		args.put("t", 2);
		args.put("id", activity.clothesList.get(activity.currentPage).optJSONObject("clothes").optInt("id"));
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/love.php", args);
		// On success, loveSuccessTask is posted through the handler. On failure, busy is cleared so
		// the heart accepts another tap.
		if (result != null && result.optInt("flag") == 0) {
			activity.handler.post(activity.loveSuccessTask);
		} else {
			activity.busy = false;
		}
	}

}
