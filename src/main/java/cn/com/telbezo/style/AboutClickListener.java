/*
 * Click handler that builds a minimal JSON link, asks LinkRouter to open it from the event list
 * activity, then sets a left-push transition. If a put throws JSONException, neither step runs and
 * the click does nothing.
 */
package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

class AboutClickListener implements View.OnClickListener {

	final Activity_Home_EventList activity;
	
	AboutClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			JSONObject aboutPageLink = new JSONObject();
			// Only the page type is sent, with no link or source field.
			aboutPageLink.put("type", 2003);
			
			LinkRouter.openPage(activity, aboutPageLink);
			// Keep this after openPage so the slide animation applies.
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} catch (JSONException e) {
			// ignore
		}
	}
}
