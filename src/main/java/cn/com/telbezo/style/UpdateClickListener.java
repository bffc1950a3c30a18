/*
 * Opens the update link from config's version object as a type 1002 page through LinkRouter, then
 * applies the left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class UpdateClickListener implements View.OnClickListener {
	final Activity_Home activity;
	
	UpdateClickListener(Activity_Home activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		JSONObject jsonLink = new JSONObject();
		// If building the link throws, the error is printed and the page still opens with whatever
		// keys were already set.
		try {
			jsonLink.put("type", 1002);
			jsonLink.put("linkUrl", activity.config.optJSONObject("version")
					.optString("linkUrl"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LinkRouter.openPage(activity, jsonLink);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
