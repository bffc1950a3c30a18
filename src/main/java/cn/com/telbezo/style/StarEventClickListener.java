/*
 * Opens the page for a tapped event row, marking the event JSON with type 16 before routing it
 * through LinkRouter.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class StarEventClickListener implements AdapterView.OnItemClickListener {

	final Activity_Star starActivity;
	
	StarEventClickListener(Activity_Star activity){
		this.starActivity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is skipped, and other positions read works one entry back, so position 3
		// opens works entry 2.
		if(position != 0){
			JSONObject work = starActivity.works.optJSONObject(position - 1);
			try {
				// The type is written into the works entry itself, so it stays set after this tap.
				work.put("type", 16);
			} catch (JSONException e) {
			}
			LinkRouter.openPage(starActivity, work);
			starActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

}
