/*
 * Loads one topic's details for Activity_TopicsTwo from the server. On success it stores the data
 * in topicInfo and calls updateHeader. On failure it reports an error through messageHandler and
 * closes the activity. The loading bar is shown before the request and hidden afterwards through
 * the activity's handler, on both paths.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class TopicsTwoLoader implements Runnable {
	
	final Activity_TopicsTwo activity;
	
	TopicsTwoLoader(Activity_TopicsTwo activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		
		activity.handler.post(activity.header.showLoadingTask); // 显示加载动画
		
		ContentValues params = new ContentValues();
		params.put("id", activity.topicId);
		
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/topicsTwo.php", params); // 调用接口获取数据
		
		if(result != null && result.optInt("flag") == 0) { // 成功
			activity.topicInfo = result.optJSONObject("data");
			// topicInfo must be set before updateHeader, because the header updater reads every
			// section from activity.topicInfo.
			activity.updateHeader();
		} else { // 失败
			// A null result or a non-zero flag ends here. The error text goes to messageHandler
			// and the activity finishes.
			Message message = new Message();
			message.obj = "获取最新数据时发生错误";
			activity.messageHandler.sendMessage(message);
			activity.finish();
		}
		
		activity.handler.post(activity.header.hideLoadingTask); // 隐藏加载动画
		
	}

}
