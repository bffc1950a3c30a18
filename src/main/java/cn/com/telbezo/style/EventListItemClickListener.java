/*
 * Opens the page for the tapped event through LinkRouter and applies the left-push transition. The
 * position indexes activity.events, the same array EventListAdapter draws from.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

class EventListItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_EventList activity;
	
	EventListItemClickListener(Activity_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LinkRouter.openPage(activity, activity.events.optJSONObject(position));
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
