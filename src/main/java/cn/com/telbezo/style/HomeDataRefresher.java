/*
 * Fetches the home configuration and shows the header's loading indicator for the length of the
 * request. On success it refreshes slides and content, flags a newer app version and caches the
 * JSON in prefs under "Activity_Home". On a null response or a non-zero flag, only an error text
 * goes to messageHandler and nothing else changes.
 */
package cn.com.telbezo.style;

import android.content.SharedPreferences;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;
import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONObject;

class HomeDataRefresher implements Runnable {
	final Activity_Home activity;
	
	HomeDataRefresher(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.handler.post(activity.header.showLoadingTask);
		JSONObject response = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/home.php", null);
		if (response == null || response.optInt("flag") != 0) {
			Message msg = new Message();
			msg.obj = "获取最新数据时出错";
			activity.messageHandler.sendMessage(msg);
		} else {
			JSONObject config = response.optJSONObject("data");
			// An empty slide or content array leaves whatever is currently on screen in place.
			if (config.optJSONArray("slide").length() > 0) {
				activity.refreshSlides(config);
			}
			if (config.optJSONArray("content").length() > 0) {
				activity.refreshContent(config);
			}
			int newVersionCode = config.optJSONObject("version").optInt("code");
			// For example, server code 12 against appVersionCode 11 shows the update hint, while
			// an equal or missing code does not.
			if (newVersionCode > AppInfo.appVersionCode) {
				activity.showUpdateHint();
			}
			SharedPreferences.Editor editor = sApplication.prefs.edit();
			editor.putString("Activity_Home",
					config.toString());
			editor.commit();
		}
		// This is posted on both paths, so the loading indicator is hidden after either success or
		// error.
		activity.handler.post(activity.header.hideLoadingTask);
	}
}
