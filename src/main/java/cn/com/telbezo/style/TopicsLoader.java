/*
 * Loads the next page of topics on a worker thread. It skips the run if a load is in progress or
 * the last page has arrived, then shows the loading indicator and posts page p. Each topic is
 * tagged with type 2000, the batch goes to updateAdapter and page advances. On failure it queues
 * an error message and finishes the screen.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class TopicsLoader implements Runnable{
	
	final Activity_TopicsOneList topicsActivity;
	
	TopicsLoader(Activity_TopicsOneList activity){
		this.topicsActivity = activity;
	}
	
	@Override
	public void run() {
		
		// lastPageLoaded is set after a short page and not cleared here, so once the last page has
		// arrived no more requests start.
		if(topicsActivity.isLoading || topicsActivity.lastPageLoaded){
			return;
		}
		topicsActivity.isLoading = true;
		topicsActivity.handler.post(topicsActivity.header.showLoadingTask);
		
		ContentValues params = new ContentValues();
		params.put("p", topicsActivity.page);
		
		JSONObject result = ApiClient.postRequest(topicsActivity.context,
				"http://203.0.113.1:9999/cgi/topicsOneList.php", params);
		
		if (result != null && result.optInt("flag") == 0) {
			JSONArray data = result.optJSONArray("data");
			// A page shorter than 10 marks the end. Ten rows keep paging, 7 rows load and stop,
			// and 0 rows stop without advancing page.
			if(data.length() < 10){
				topicsActivity.lastPageLoaded = true;
			}
			if(data.length() > 0){
				topicsActivity.page = topicsActivity.page + 1;
				for(int i = 0; i < data.length(); i++){
					JSONObject topic = data.optJSONObject(i);
					try {
						// The type is written into each topic before the batch is handed to
						// updateAdapter.
						topic.put("type", 2000);
					} catch (JSONException e) {
					}
				}
				topicsActivity.updateAdapter(data);
			}
		} else {
			// On error, messageHandler shows the message and the screen closes.
			Message message = new Message();
			message.obj = "获取数据时出错";
			topicsActivity.messageHandler.sendMessage(message);
			topicsActivity.finish();
		}
		
		// isLoading is cleared and the indicator hidden on every path, including the error path
		// after finish.
		topicsActivity.isLoading = false;
		topicsActivity.handler.post(topicsActivity.header.hideLoadingTask);
	}
	
}
