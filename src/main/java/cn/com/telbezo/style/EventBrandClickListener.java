/*
 * Opens the brand page for an item tapped on the event page. The view's tag gives an index into
 * activity.eventItems; that entry's bid and brand become the id and title of a type-10 link. The
 * link goes to LinkRouter, followed by a left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.view.View.OnClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.LinkRouter;

/**
 * 点击穿搭项目的品牌标志进入品牌页面
 *
 */
class EventBrandClickListener implements OnClickListener {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;
	
	/**
	 * 显式构造器
	 */
	EventBrandClickListener(Activity_Event parent) {
		activity = parent;
	}
	
	@Override
	public void onClick(View view) {
		JSONObject brandLink = new JSONObject();
		// The clicked view must carry its item index as its tag. ParseUtil.parseInt turns that tag
		// into the position in eventItems.
		JSONObject event = activity.eventItems.optJSONObject(ParseUtil.parseInt(view.getTag()));
		try {
			brandLink.put("type", 10);
			brandLink.put("id", event.optInt("bid"));
			brandLink.put("title", event.optString("brand"));
		} catch (JSONException e) {
		}
    	// Runs even if a put failed, with whichever fields were set by then.
    	LinkRouter.openPage(activity, brandLink);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
