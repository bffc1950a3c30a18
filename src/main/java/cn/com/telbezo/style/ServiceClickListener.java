/*
 * Opens the page for link type 2003 through LinkRouter and applies the left-push transition. If
 * building the one-key link object throws, neither the page nor the transition runs.
 */
package cn.com.telbezo.style;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class ServiceClickListener implements View.OnClickListener {
	final Activity_Home activity;
	
	ServiceClickListener(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		try {
			JSONObject jsonLink = new JSONObject();
			jsonLink.put("type", 2003);
			LinkRouter.openPage(activity, jsonLink);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} catch (JSONException e) {
			// Do nothing.
		}
	}

}
