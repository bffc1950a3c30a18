/*
 * Opens the page described by the tapped home content entry through LinkRouter, then applies the
 * left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

class ContentItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_Home activity;
	
	ContentItemClickListener(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The position indexes config's content array directly, the same array HomeContentAdapter
		// draws row n from, so a tap always matches the row shown.
		LinkRouter.openPage(activity, activity.config.optJSONArray("content")
				.optJSONObject(position));
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
