/*
 * Builds a type-1002 link whose linkUrl is read from the config's "version" object. It hands the
 * link to LinkRouter and applies a left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

class HomeEventUpdateClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	HomeEventUpdateClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 打开更新链接. Without cached home data no version is known, and the row opens nothing.
		if (activity.config == null) {
			return;
		}
		JSONObject jsonOpenPage = new JSONObject();
		
		try {
			jsonOpenPage.put("type", 1002);
			// Config must hold a "version" object, or this lookup gets null and throws.
			jsonOpenPage.put("linkUrl", activity.config.optJSONObject("version").optString("linkUrl"));
		} catch(JSONException jsone) {
			jsone.printStackTrace();
		}
		
		// Runs even when a put failed, with whatever fields were set.
		LinkRouter.openPage(activity, jsonOpenPage);
		// Must follow openPage, since it applies to the transition just started.
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
