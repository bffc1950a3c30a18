/*
 * Opens the quality item tapped in the current page's grid, routing it through LinkRouter as a
 * type 1002 link with a slide-in transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

class SeriesQualityItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_ClothesSeries activity;
	
	SeriesQualityItemClickListener(Activity_ClothesSeries activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject qualityItem = activity.clothesList.get(activity.currentPage).optJSONArray("promoQuality").optJSONObject(position);
		// The title and type are written into the item inside clothesList itself, so they are
		// still there on later taps.
		try {
			qualityItem.put("title", qualityItem.optString(""));
			qualityItem.put("type", 1002);
		} catch (JSONException e) {
		}
		LinkRouter.openPage(activity, qualityItem);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
