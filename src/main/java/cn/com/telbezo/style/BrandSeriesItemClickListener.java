/*
 * Handles a tap on a series row of the brand screen: the row's JSON comes from the activity's
 * seriesList at the tapped position, gets type 4, and goes to LinkRouter.openPage with the
 * left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

/**
 * 品牌下的系列事件
 */
class BrandSeriesItemClickListener implements AdapterView.OnItemClickListener {
	private final Activity_Brand activity;

	BrandSeriesItemClickListener(Activity_Brand activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		JSONObject item = activity.seriesList.optJSONObject(position);
		try {
			// The type is written into the object held by seriesList itself, not into a copy.
			item.put("type", 4);
		} catch (JSONException shouldNotHappen) {
		}
		LinkRouter.openPage(activity, item);
		activity.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
}
