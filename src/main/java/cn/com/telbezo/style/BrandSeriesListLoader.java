package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page per run. loading is true while a request is running, and lastPageLoaded becomes true
 * after the last page. Either one stops further runs.
 */
class BrandSeriesListLoader implements Runnable {
	
	final Activity_BrandSeriesList activity;
	
	BrandSeriesListLoader(Activity_BrandSeriesList activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.loading || this.activity.lastPageLoaded)
			return;
		
		this.activity.loading = true;
		this.activity.handler.post(this.activity.header.showLoadingTask);
		
		ContentValues params = new ContentValues();
		params.put("p", this.activity.page);
		params.put("bid", this.activity.brandId);
		params.put("year", this.activity.year);
		params.put("sid", this.activity.seriesId);
		JSONObject jsonResult = ApiClient.postRequest(this.activity.context, "http://203.0.113.10:9999/cgi/brandSeriesList.php", params);
		
		if (jsonResult == null || jsonResult.optInt("flag") != 0){
			Message msg = new Message();
			msg.obj = "获取最新数据时发生错误";
			this.activity.messageHandler.sendMessage(msg);
			this.activity.finish();
		}
		else{
			JSONArray jsonArray = jsonResult.optJSONArray("data");
			// Fewer than 10 rows marks the last page. Those rows, e.g. 7, are still appended, but
			// later runs return at once.
			if (jsonArray.length() < 10)
				this.activity.lastPageLoaded = true;
			if (jsonArray.length() > 0){
				// page advances only when rows arrived. An empty reply already set lastPageLoaded through
				// the check above.
				this.activity.page++;
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.optJSONObject(i);
					try{
						// Each row is tagged type 4 before it reaches LinkRouter through the item
						// click listener.
						jsonObject.put("type", 4);
					}
					catch (JSONException ex) {
					}
				}
				this.activity.loadItems(jsonArray);
			}
		}
		// Cleared on both the error path and the success path, so the next scroll can load again.
		this.activity.loading = false;
		
		this.activity.handler.post(this.activity.header.hideLoadingTask);
	}
}
