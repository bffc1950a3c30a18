/*
 * Registers the device through ApiClient.postDeviceInfo and stores the returned uid, auth and
 * openTaobao values in AppInfo. It then submits the activity's loadMoreTask. On a null response or
 * a non-zero flag, it sends an error text to messageHandler and stops.
 */
package cn.com.telbezo.style;

import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;
import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.sApplication;

import org.json.JSONObject;

class EventUserInfoLoader implements Runnable {
	final Activity_Home_EventList activity;
	
	EventUserInfoLoader(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		JSONObject response = ApiClient.postDeviceInfo(activity.context);
		if (response == null || response.optInt("flag") != 0) {
			Message msg = new Message();
			msg.obj = "抱歉，获取最新数据时发生错误，请重新打开应用";
			activity.messageHandler.sendMessage(msg);
			return;
		}
		JSONObject data = response.optJSONObject("data");
		// These statics are set before loadMoreTask is submitted, so that task always starts after
		// they hold the new values.
		AppInfo.userId = data.optInt("uid");
		AppInfo.signKey = data.optString("auth");
		AppInfo.mode = data.optInt("openTaobao");
		sApplication.executor.submit(activity.loadMoreTask);
	}
}
