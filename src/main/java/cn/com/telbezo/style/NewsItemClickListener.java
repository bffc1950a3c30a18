/*
 * Opens the page for a tapped news row. The row's JSON object is taken from the activity's news
 * array at the tapped position and passed to LinkRouter, then the push-left transition is applied.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONObject;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_NewsList activity;
	NewsItemClickListener(Activity_NewsList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView adapterView, View view, int index, long id) {
		JSONObject jsonOpenPage = activity.news.optJSONObject(index);
		LinkRouter.openPage(activity, jsonOpenPage);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
