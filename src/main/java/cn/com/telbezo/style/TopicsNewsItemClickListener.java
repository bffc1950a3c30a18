/*
 * Opens the tapped news item through LinkRouter after stamping it with type 1002, then plays the
 * left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class TopicsNewsItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_TopicsTwo activity;
	
	TopicsNewsItemClickListener(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		JSONObject news = activity.newsItems.optJSONObject(position);
		
		try {
			// The type is written into the entry held in activity.newsItems itself. That entry
			// keeps type 1002 after the click.
			news.put("type", 1002);
		} catch(JSONException e) {}

		LinkRouter.openPage(activity, news);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); // 过渡动画
		
	}

}
