/*
 * Opens a brand when its name is tapped in the brand list: a new JSON request gets type 10 and the
 * brand id from the view's tag, then goes to LinkRouter.openPage with the left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.LinkRouter;

/**
 * 品牌项事件
 */
class BrandItemClickListener implements View.OnClickListener {
	private final Activity_BrandList activity;

	BrandItemClickListener(Activity_BrandList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		JSONObject item = new JSONObject();
		try {
			item.put("type", 10);
			// The tag read here is the integer id that BrandSubListAdapter.getView sets on each
			// name view.
			item.put("id", ParseUtil.parseInt(view.getTag()));
		} catch (JSONException e) {
		}
		LinkRouter.openPage(activity, item);
		activity.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}
}
