package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the next page of designers and appends them to designers.
 */
class DesignerListLoadTask implements Runnable {
	final Activity_DesignerList activity;
	
	DesignerListLoadTask(Activity_DesignerList activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// loading blocks overlapping runs while a request is out. Once lastPageLoaded is set, no further
		// page is requested.
		if (activity.loading || activity.lastPageLoaded) {
			return;
		}
		activity.loading = true;
		activity.handler.post(activity.header.showLoadingTask);
		ContentValues args = new ContentValues();
		args.put("p", activity.page);
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/designerList.php", args);
		if (result != null && result.optInt("flag") == 0) {
			JSONArray rows = result.optJSONArray("data");
			// A page with fewer than 10 entries is the last one
			if (rows.length() < 10) {
				// lastPageLoaded is never cleared here, so reaching the end is final.
				activity.lastPageLoaded = true;
			}
			if (rows.length() > 0) {
				// The page advances only when entries came back.
				activity.page++;
				for (int i = 0; i < rows.length(); i++) {
					JSONObject stylist = rows.optJSONObject(i);
					try {
						// Each entry is tagged type 8 before it is handed on.
						stylist.put("type", 8);
					} catch (JSONException e) {
					}
				}
				activity.loadItems(rows);
			}
		} else {
			Message message = new Message();
			message.obj = "获取最新数据时发生错误";
			activity.messageHandler.sendMessage(message);
			activity.finish();
		}
		// Cleared in both branches, so the next run can proceed.
		activity.loading = false;
		activity.handler.post(activity.header.hideLoadingTask);
	}

}
