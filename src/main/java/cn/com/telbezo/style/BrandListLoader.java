/*
 * Fetches brands newer than the activity's maxBrandId from the brandList endpoint, with the
 * header's loading indicator posted on before the request and off after it. On a zero flag with a
 * non-empty data array, it raises maxBrandId to the highest id returned, saves that id and the
 * returned list to prefs, and passes the list to showBrands.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

/**
 * 加载品牌列表
 */
class BrandListLoader implements Runnable {
	private final Activity_BrandList activity;

	BrandListLoader(Activity_BrandList activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.post(activity.header.showLoadingTask);
		ContentValues data = new ContentValues();
		data.put("id", activity.maxBrandId);
		JSONObject result = ApiClient.postRequest(this.activity.context,
				"http://203.0.113.1:9999/cgi/brandList.php", data);
		// A null result, a nonzero flag or an empty data array each skip straight to hiding the
		// indicator, leaving prefs and the shown list unchanged.
		if (result != null && result.optInt("flag") == 0) {
			JSONArray brands = result.optJSONArray("data");
			if (brands.length() > 0) {
				JSONArray list = new JSONArray();
				for (int i = 0; i < brands.length(); i++) {
					JSONObject brand = brands.optJSONObject(i);
					// Keeps the running maximum; e.g. maxBrandId 40 with ids 38, 45, 42 ends at
					// 45.
					if (brand.optInt("id") > activity.maxBrandId) {
						activity.maxBrandId = brand
								.optInt("id");
					}
					list.put(brand);
				}
				activity.prefs
						.edit()
						.putInt("BrandList_MaxBrandID",
								activity.maxBrandId).commit();
				activity.prefs.edit()
						.putString("BrandList_List",
								list.toString()).commit();
				activity.showBrands(list);
			}
		}
		activity.handler.post(activity.header.hideLoadingTask);
	}
}
