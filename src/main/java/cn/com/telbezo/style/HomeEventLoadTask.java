/*
 * Loads the next page of events for the home event list on a worker thread. A successful page
 * advances activity.page, tags each item with type 16 and hands the array to
 * activity.updateAdapter. Any failure sends an error message to messageHandler.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 载入新活动
class HomeEventLoadTask implements Runnable {
	final Activity_Home_EventList activity;
	
	HomeEventLoadTask(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Skip while a request runs, or once a short page has marked the end.
		if (!activity.isLoading && !activity.lastPageLoaded) {
			activity.isLoading = true;

			// Loading view only for the first page; later pages load without it.
			if(activity.page == 1) {
				activity.handler.post(new ShowLoadingTask(this));
			}

			// 请求数据
			ContentValues params = new ContentValues();
			params.put("p", activity.page);
			params.put("bid", activity.brandId);
			// Sends the current page number as p and the brand id as bid.
			JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/eventList.php", params);

			boolean isSuccess = false;
			if (result != null) {
				int flag = result.optInt("flag");
				if (flag == 0) {
					isSuccess = true;
					
					JSONArray data = result.optJSONArray("data");
					
					// Fewer than 10 items means the last page, and lastPageLoaded then blocks further
					// loads.
					if (data.length() < 10) {
						activity.lastPageLoaded = true;
					}
					
					// The page only advances when items arrive. An empty successful page leaves it
					// unchanged, and since 0 < 10 it has already set lastPageLoaded.
					if(data.length() > 0) {
						activity.page++;	
						for(int i=0; i<data.length(); ++i) {
							JSONObject item = data.optJSONObject(i);
							try {
								item.put("type", 16);
							} catch (JSONException e) {
								// Unreachable Code
							}
						}
						
						activity.updateAdapter(data);
					}
				}
			}
			
			// A null result or a flag other than 0 counts as failure.
			if(!isSuccess) {
				Message msg = new Message();
				msg.obj = "获取最新数据时发生错误";
				activity.messageHandler.sendMessage(msg);
			}
			
			// Cleared after failure too, so a later scroll can retry.
			activity.isLoading = false;
		}
	}
}
