/*
 * Opens a clash item tapped on the clothes series page. The item is taken from the current page's
 * "clashes" array, marked type 16 and handed to LinkRouter, then a left-push transition is
 * applied.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

class SeriesClashItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_ClothesSeries activity;
	
	SeriesClashItemClickListener(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the current page's "clashes" array.
		JSONObject link = activity.clothesList.get(activity.currentPage).optJSONArray("clashes").optJSONObject(position);
		try {
			// put changes the cached entry itself, so type 16 stays on it afterwards.
			link.put("type", 16);
		} catch (JSONException e) {
		}
		// A JSONException from put is ignored, and the link opens with whatever it already holds.
		LinkRouter.openPage(activity, link);
		// Works only directly after an activity start or finish, so it must stay right after
		// openPage.
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
