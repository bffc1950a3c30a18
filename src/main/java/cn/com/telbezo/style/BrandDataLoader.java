/*
 * Fetches one brand's details and hands them to Activity_Brand. It posts the header's loading
 * indicator, posts the brand id to the brand endpoint, then either reports an error and closes the
 * activity or stores the reply's "data" object in brandInfo and calls loadBrandInfo. The indicator
 * is hidden on both paths.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONObject;

class BrandDataLoader implements Runnable {

	final Activity_Brand brandActivity;

	BrandDataLoader(Activity_Brand brandActivity) {
		this.brandActivity = brandActivity;
	}

	@Override
	public void run() {
		this.brandActivity.handler.post(this.brandActivity.header.showLoadingTask);

		ContentValues params = new ContentValues();
		params.put("id", this.brandActivity.brandId);
		JSONObject jsonResult = ApiClient.postRequest(this.brandActivity.context, "http://203.0.113.10:9999/cgi/brand.php", params);

		// Failure means no reply at all or any flag other than 0; for example, a flag of 1 takes
		// this branch.
		if (jsonResult == null || jsonResult.optInt("flag") != 0){
			Message msg = new Message();
			msg.obj = "获取最新数据时发生错误";
			this.brandActivity.messageHandler.sendMessage(msg);
			this.brandActivity.finish();
		}
		else {
			this.brandActivity.brandInfo = jsonResult.optJSONObject("data");
			this.brandActivity.loadBrandInfo();
		}

		// Reached on both paths, so the indicator is hidden even after finish() on failure.
		this.brandActivity.handler.post(this.brandActivity.header.hideLoadingTask);
	}
}
