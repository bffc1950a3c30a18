/*
 * Loads one series' details: it posts the header's loading indicator, POSTs the activity's
 * seriesId to the brandSeries endpoint, and on a zero flag stores data in seriesInfo and calls
 * loadSeriesInfo. A null result or nonzero flag instead sends an error text to messageHandler and
 * finishes the activity.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

/**
 * 加载品牌系列
 */
class BrandSeriesLoader implements Runnable {
	private final Activity_BrandSeries activity;

	BrandSeriesLoader(Activity_BrandSeries activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.handler.post(this.activity.header.showLoadingTask);
		ContentValues data = new ContentValues();
		data.put("id", this.activity.seriesId);
		JSONObject result = ApiClient.postRequest(this.activity.context,
				"http://203.0.113.1:9999/cgi/brandSeries.php", data);
		if (result != null && result.optInt("flag") == 0) {
			this.activity.seriesInfo = result.optJSONObject("data");
			this.activity.loadSeriesInfo();
		} else {
			Message msg = new Message();
			msg.obj = "获取最新数据时发生错误";
			activity.messageHandler.sendMessage(msg);
			this.activity.finish();
		}
		// The hide post runs on both branches, including after finish has been called on the error
		// path.
		this.activity.handler.post(this.activity.header.hideLoadingTask);
	}
}
