/*
 * Runs on the UI thread to install a new brand array on Activity_BrandList, rebuild the letter
 * index from it and show the result through brandListView.
 */
package cn.com.telbezo.style;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 构建品牌字母列表
 */
class BrandListIndexBuilder implements Runnable {
	private final Activity_BrandList activity;
	private final JSONArray brands;

	BrandListIndexBuilder(Activity_BrandList activity, JSONArray brands) {
		this.activity = activity;
		this.brands = brands;
	}

	@Override
	public void run() {
		// The list replaces brands here on the UI thread, right before the letters and the adapter.
		activity.brands = brands;
		activity.letters = new ArrayList<String>();
		String lastLetter = "";
		// Adds a letter only when it differs, ignoring case, from the previous brand's letter, so
		// the index is compact only for a letter-grouped array; e.g. letters A, a, B, A give [A,
		// B, A].
		for (int i = 0; i < activity.brands.length(); i++) {
			JSONObject brand = activity.brands.optJSONObject(i);
			if (!brand.optString("letter").equalsIgnoreCase(
					lastLetter)) {
				activity.letters.add(brand
						.optString("letter"));
				lastLetter = brand.optString("letter");
			}
		}
		// The first run attaches brandAdapter; each later run keeps the same adapter and only
		// calls notifyDataSetChanged on it.
		if (activity.brandListView.getAdapter() == null) {
			activity.brandListView
					.setAdapter(activity.brandAdapter);
		} else {
			activity.brandAdapter
					.notifyDataSetChanged();
		}
	}
}
