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
		JSONObject topicJson = new JSONObject();
		JSONObject event = activity.eventInfo.optJSONObject("event");
		try {
			topicJson.put("type", 6);
			topicJson.put("id", event.optInt("starid"));
			topicJson.put("title", event.optString("starname"));
		} catch (JSONException e) {
		}
    	LinkRouter.openPage(activity, topicJson);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
