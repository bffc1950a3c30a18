/*
 * Opens the tapped series item through LinkRouter after stamping it with type 4, then plays the
 * left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class SeriesItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_TopicsTwo activity;
	
	SeriesItemClickListener(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		JSONObject series = activity.seriesItems.optJSONObject(position);
		
		try {
			// The type is written into the entry held in activity.seriesItems itself. That entry
			// keeps type 4 after the click.
			series.put("type", 4);
		} catch(JSONException e) {}

		LinkRouter.openPage(activity, series);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); // 过渡动画
		
	}

}
