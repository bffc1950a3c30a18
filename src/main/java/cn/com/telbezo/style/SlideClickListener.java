/*
 * Opens the slide whose index the tapped picture carries as its tag. It marks the slide's JSON
 * with keepOriginal before LinkRouter routes it, then plays the slide-left transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.view.View.OnClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.LinkRouter;

/**
 * 用户点击时打开详情列表
 *
 */
class SlideClickListener implements OnClickListener {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;
	
	/**
	 * 显式构造器
	 */
	SlideClickListener(Activity_Event parent) {
		activity = parent;
	}
	
	@Override
	public void onClick(View view) {
		// SlidePagerAdapter.instantiateItem sets the tag to the page position, so it indexes
		// slideItems directly.
		JSONObject slideItem = activity.slideItems.optJSONObject(ParseUtil.parseInt(view.getTag()));
		try {
			// The flag is written into the object held in slideItems, so it stays there for later
			// taps.
			slideItem.put("keepOriginal", true);
		} catch (JSONException e) {
		}
    	LinkRouter.openPage(activity, slideItem);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
