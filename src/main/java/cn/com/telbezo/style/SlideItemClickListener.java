/*
 * Opens the page for a tapped slide. The clicked view's tag, parsed with ParseUtil.parseInt,
 * indexes config's slide array. The left-push transition then runs.
 */
package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.LinkRouter;

class SlideItemClickListener implements View.OnClickListener {
	final Activity_Home activity;
	
	SlideItemClickListener(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		LinkRouter.openPage(activity, activity.config.optJSONArray("slide")
				.optJSONObject(ParseUtil.parseInt(v.getTag())));
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
