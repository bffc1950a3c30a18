/*
 * Loads the next page of shops on a worker thread, guarded by the activity's isLoading and
 * lastPageLoaded flags, and shows then hides the loading header through the activity's handler.
 * Each returned item is tagged with type 1002 and marked loved when its id appears in the
 * activity's comma-separated loveList, and then the page goes to updateAdapter. A failed request
 * sends an error message and finishes the activity.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 载入新店铺
class ShopLoadTask implements Runnable {
	
	final Activity_ShopList activity;
	
	ShopLoadTask(Activity_ShopList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (!activity.isLoading && !activity.lastPageLoaded) {
			activity.isLoading = true;

			// 加载动画显示
			activity.handler.post(activity.header.showLoadingTask);

			// 请求数据
			ContentValues params = new ContentValues();
			params.put("p", activity.page);
			JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/shopList.php", params);

			boolean isSuccess = false;
			if (result != null) {
				int flag = result.optInt("flag");
				if (flag == 0) {
					isSuccess = true;
					
					JSONArray data = result.optJSONArray("data");
					
					// Fewer than 10 items marks the last page, so later scrolls make no new
					// requests.
					if (data.length() < 10) {
						activity.lastPageLoaded = true;
					}
					
					if(data.length() > 0) {
						activity.page++;
							
						for(int i=0; i<data.length(); ++i) {
							JSONObject item = data.optJSONObject(i);
							
							try {
								item.put("type", 1002);
								
								// Wrapping the list in commas forces whole-id matches. With
								// loveList "3,15", id 15 matches ",15," but id 1 finds no ",1,".
								String loveListString = "," + activity.loveList + ",";
								if(loveListString.indexOf("," + item.optString("id") + ",") >= 0) {
									item.put("loved", true);
								} else {
									item.put("loved", false);
								}
							} catch (JSONException e) {
								// Unreachable Code
							}
						}
						
						activity.updateAdapter(data);
					}
				}
			}
			
			if(!isSuccess) {
				Message msg = new Message();
				msg.obj = "获取最新数据时发生错误";
				activity.messageHandler.sendMessage(msg);
				
				activity.finish();
			}
			
			activity.isLoading = false;
			activity.handler.post(activity.header.hideLoadingTask);
		}
	}

}
