/*
 * Builds a link of type 6 from the event's star id and name, routes it through LinkRouter, and
 * plays the slide-left transition. It reads eventInfo at click time, so the event must already be
 * loaded.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.view.View.OnClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

/**
 * 点击进入明星界面
 *
 */
class StarClickListener implements OnClickListener {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;

	/**
	 * 显式构造器
	 */
	StarClickListener(Activity_Event parent) {
		activity = parent;
	}
			
	@Override
	public void onClick(View view) {
		JSONObject link = new JSONObject();
		JSONObject event = activity.eventInfo.optJSONObject("event");
		try {
			link.put("type", 6);
			// optInt gives 0 when starid is absent, so in that case the link carries id 0.
			link.put("id", event.optInt("starid"));
			link.put("title", event.optString("starname"));
		} catch (JSONException e) {
		}
    	LinkRouter.openPage(activity, link);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
