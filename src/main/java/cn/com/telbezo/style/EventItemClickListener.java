/*
 * Opens the page for a tapped event row. The row's JSON object is looked up by position in the
 * activity's events array and passed to LinkRouter, then a push-left transition is applied.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONObject;

class EventItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_Home_EventList activity;
	
	EventItemClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView adapterView, View view, int index, long id) {
		JSONObject jsonOpenPage = activity.events.optJSONObject(index);
		LinkRouter.openPage(activity, jsonOpenPage);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
