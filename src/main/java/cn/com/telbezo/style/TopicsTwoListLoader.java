/*
 * Fetches the next page of topics for Activity_TopicsTwoList and hands it to the activity's
 * updateAdapter. It is submitted to an executor by the scroll listener. isLoading and
 * lastPageLoaded decide whether a run fetches anything. page advances only after a non-empty page.
 * The header loading bar is shown and hidden through the activity's handler around the request.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class TopicsTwoListLoader implements Runnable {
	
	final Activity_TopicsTwoList activity;
	
	TopicsTwoListLoader(Activity_TopicsTwoList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		// Drops overlapping calls; once lastPageLoaded is set, every later call returns here, so paging
		// stops for good.
		if(activity.isLoading || activity.lastPageLoaded) {
			return;
		}
		
		// Set before the request and cleared at the end, so a run submitted while this one is
		// waiting on the network returns at once.
		activity.isLoading = true;
		activity.handler.post(activity.header.showLoadingTask); // 显示载入动画
		
		ContentValues params = new ContentValues();
		// page is the page to request next. It moves forward below only after rows arrive, so an
		// empty page is not skipped.
		params.put("p", activity.page);
		params.put("id", activity.topicId);
		
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/topicsTwoList.php", params); // 调用接口获取数据
		
		if(result != null && result.optInt("flag") == 0) { // 成功
			JSONArray topics = result.optJSONArray("data"); // 解析出数据
			
			// Fewer than 10 rows, such as 7, marks this as the last page. Exactly 10 leaves
			// lastPageLoaded false, so the next scroll to the bottom requests another page.
			if(topics.length() < 10) { // 如果小于10条，则停止加载更多
				activity.lastPageLoaded = true;
			}
			
			if(topics.length() > 0) {
				activity.page += 1; // 只有当有数据时，才让页码自增
				
				for(int i=0; i<topics.length(); i++) {
					JSONObject topic = topics.optJSONObject(i);
					try {
						// Each topic is tagged with type 2 before reaching the list, so a later
						// tap can open it through LinkRouter unchanged.
						topic.put("type", 2);
					} catch(JSONException e) {}
				}
				activity.updateAdapter(topics); // 通知Adapter更新数据
			}
		} else { // 失败
			// A null result or a non-zero flag sends the error text to messageHandler and closes
			// the activity.
			Message message = new Message();
			message.obj = "获取最新数据时发生错误";
			activity.messageHandler.sendMessage(message);
			activity.finish();
		}

		// Reached on success and failure alike, so the flag is cleared and the loading bar hidden
		// either way.
		activity.isLoading = false;
		activity.handler.post(activity.header.hideLoadingTask); // 隐藏载入动画
		
	}

}
