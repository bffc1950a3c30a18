/*
 * Opens one of the brand screen's "more" pages: every request carries the activity's brandId, and
 * the clicked view's id sets type 11 for itvGo_News, 15 for itvGo_Event or 3 for itvGo_Series
 * before LinkRouter.openPage runs with the left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class BrandMoreClickListener implements View.OnClickListener {
	private final Activity_Brand activity;

	BrandMoreClickListener(Activity_Brand activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		JSONObject item = new JSONObject();
		try {
			item.put("brand_id", activity.brandId);
		} catch (JSONException e) {
		}
		// Any other view id leaves the request with brand_id and no type, and it is still passed
		// to openPage.
		switch (view.getId()) {
		case R.id.itvGo_News:
			try {
				item.put("type", 11);
			} catch (JSONException e) {
			}
			break;
		case R.id.itvGo_Event:
			try {
				item.put("type", 15);
			} catch (JSONException e) {
			}
			break;
		case R.id.itvGo_Series:
			try {
				item.put("type", 3);
			} catch (JSONException e) {
			}
			break;
		}
		LinkRouter.openPage(activity, item);
		activity.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
}
