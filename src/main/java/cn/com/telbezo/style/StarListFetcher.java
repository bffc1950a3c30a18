/*
 * Fetches stars on a worker thread using maxStarId. It raises maxStarId to the highest id
 * received, saves that id and the received list to preferences, and hands the list to
 * updateAdapter.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class StarListFetcher implements Runnable{
	
	final Activity_StarList listActivity;
	
	StarListFetcher(Activity_StarList activity){
		this.listActivity = activity;
	}
	
	@Override
	public void run() {
		listActivity.handler.post(listActivity.header.showLoadingTask);
		ContentValues params = new ContentValues();
		params.put("id", listActivity.maxStarId);
		
		JSONObject result = ApiClient.postRequest(listActivity.context, "http://203.0.113.1:9999/cgi/starList.php", params);
		if(result != null && result.optInt("flag") == 0){
			JSONArray data = result.optJSONArray("data");
			if(data.length() > 0){
				JSONArray list = new JSONArray();
				for(int i = 0; i < data.length(); i++){
					JSONObject star  = data.optJSONObject(i);
					// maxStarId ends as the largest id seen, so ids 12, 40, 31 over a stored 20
					// give 40.
					if(star.optInt("id") > listActivity.maxStarId){
						listActivity.maxStarId = star.optInt("id");
					}
					list.put(star);
				}
				listActivity.prefs.edit().putInt("StarList_MaxStarID", listActivity.maxStarId).commit();
				// Only this batch is stored under StarList_List, and it replaces the previous
				// value.
				listActivity.prefs.edit().putString("StarList_List", list.toString()).commit();
				listActivity.updateAdapter(list);
			}
		}
		// The loading indicator is hidden on every path, including a failed request and empty
		// data.
		listActivity.handler.post(listActivity.header.hideLoadingTask);
	}

}
