/*
 * Sends the trimmed comment text and its source to the comment endpoint on a worker thread, with
 * the header loading indicator shown during the request. On success a thank-you message is shown
 * and the screen closes one second later; on failure only an error message is shown and the screen
 * stays open.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONObject;

class CommentSubmitTask implements Runnable {
	final Activity_Commend activity;
	
	CommentSubmitTask(Activity_Commend activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.post(activity.header.showLoadingTask);
		ContentValues args = new ContentValues();
		args.put("content", activity.commentInput.getText().toString().trim());
		args.put("from", activity.fromSource);
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/commend.php", args);
		activity.handler.post(activity.header.hideLoadingTask);
		if (result != null && result.optInt("flag") == 0) {
			Message message = new Message();
			message.obj = "信息已记录，谢谢！";
			activity.messageHandler.sendMessage(message);
			activity.handler.postDelayed(new CommentFinishTask(this), 1000);
		} else {
			Message message = new Message();
			message.obj = "提交时发生错误，请稍候再试，谢谢";
			activity.messageHandler.sendMessage(message);
		}
	}

}
