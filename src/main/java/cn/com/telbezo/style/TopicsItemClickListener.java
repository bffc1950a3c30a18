/*
 * Opens the page for a tapped topic by passing the items entry at the clicked position to
 * LinkRouter, then plays the left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

class TopicsItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_TopicsOneList topicsActivity;
	
	TopicsItemClickListener(Activity_TopicsOneList activity){
		this.topicsActivity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes items directly, with no header offset, unlike the star event list.
		LinkRouter.openPage(topicsActivity, topicsActivity.items.optJSONObject(position));
		topicsActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
