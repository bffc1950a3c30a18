package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class StarDataLoader implements Runnable{

	final Activity_Star starActivity;
	
	StarDataLoader(Activity_Star activity){
		this.starActivity = activity;
	}
	
	@Override
	public void run() {
		// lastPageLoaded is set after a short page and never cleared here, so once the last page has
		// arrived no more requests start.
		if(starActivity.isLoading || starActivity.lastPageLoaded){
			return;
		}
		starActivity.isLoading = true;
		starActivity.handler.post(starActivity.header.showLoadingTask);
		
		ContentValues params = new ContentValues();
		params.put("id", starActivity.starId);
		params.put("p", starActivity.page);
		
		JSONObject result = ApiClient.postRequest(starActivity.context,
				"http://203.0.113.1:9999/cgi/star.php", params);
		
		if (result != null && result.optInt("flag") == 0) {
			starActivity.starInfo = result.optJSONObject("data");
			// Only the first page rebuilds the adapter; later pages just append to works.
			if(starActivity.page == 1){
				starActivity.updateHeader();
			}
			JSONArray works = starActivity.starInfo.optJSONArray("event");
			// Fewer than 10 events marks the last page, so a page of 7 stops further loads.
			if(works.length() < 10){
				starActivity.lastPageLoaded = true;
			}
			if(works.length() > 0){
				// The page number advances only when events arrived.
				starActivity.page = starActivity.page + 1;
			}
			starActivity.updateAdapter(works);
		} else {
			// On error, messageHandler shows the message and the screen closes.
			Message message = new Message();
			message.obj = "获取最新数据时发生错误";
			starActivity.messageHandler.sendMessage(message);
			starActivity.finish();
		}
		
		// Reached on both paths, so the flag and the spinner reset even after an error.
		starActivity.isLoading = false;
		starActivity.handler.post(starActivity.header.hideLoadingTask);
	}
	
}
