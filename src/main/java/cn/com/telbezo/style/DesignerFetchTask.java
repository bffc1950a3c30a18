/*
 * Loads one designer by designerId on a worker thread, showing the header loading indicator
 * meanwhile. On success it stores the data in designerInfo and asks the activity to bind it; on
 * failure it sends an error message and closes the screen. The indicator is hidden in both cases.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONObject;

class DesignerFetchTask implements Runnable {
	final Activity_Designer activity;
	
	DesignerFetchTask(Activity_Designer activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.post(activity.header.showLoadingTask);
		ContentValues args = new ContentValues();
		args.put("id", activity.designerId);
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/designer.php", args);
		if (result != null && result.optInt("flag") == 0) {
			activity.designerInfo = result.optJSONObject("data");
			activity.loadDesigner();
		} else {
			Message message = new Message();
			message.obj = "获取最新数据时发生错误";
			activity.messageHandler.sendMessage(message);
			activity.finish();
		}
		activity.handler.post(activity.header.hideLoadingTask);
	}

}
