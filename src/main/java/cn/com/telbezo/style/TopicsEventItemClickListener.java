/*
 * Opens the tapped event through LinkRouter after stamping it with type 16, then plays the
 * left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class TopicsEventItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_TopicsTwo activity;
	
	TopicsEventItemClickListener(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		JSONObject event = activity.eventItems.optJSONObject(position);
		
		try {
			// The type is written into the entry held in activity.eventItems itself. That entry
			// keeps type 16 after the click.
			event.put("type", 16);
		} catch(JSONException e) {}

		LinkRouter.openPage(activity, event);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); // 过渡动画
		
	}

}
