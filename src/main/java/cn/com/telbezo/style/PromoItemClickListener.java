/*
 * Opens the promo clothes item tapped in the current page's grid: the item gets its sname as title
 * and type 1002, then LinkRouter opens it with a slide-in transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

class PromoItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_ClothesSeries activity;
	 
	 PromoItemClickListener(Activity_ClothesSeries activity) {
		 this.activity = activity;
	 }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject link = activity.clothesList.get(activity.currentPage).optJSONArray("promoClothes").optJSONObject(position);
		// These puts change the entry inside clothesList itself.
		try {
			link.put("title", link.optString("sname"));
			link.put("type", 1002);
		} catch (JSONException e) {
		}
		LinkRouter.openPage(activity, link);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
