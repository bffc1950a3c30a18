package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

class BrandSeriesClothesClickListener implements AdapterView.OnItemClickListener {

	final Activity_BrandSeries activity;

	BrandSeriesClothesClickListener(Activity_BrandSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
	    // Position 0 is ignored and the rest map to position - 1. For example, tapping position 3
	    // opens clothesList item 2.
	    if(position != 0){
	    	JSONObject data = null;
	    	try {
		    	// These keys go into a copy of the item, so the list itself stays as it is. The
		    	// whole list travels as a JSON string.
		    	data = new JSONObject(this.activity.clothesList.optJSONObject(position - 1).toString());
		    	data.put("clothes", this.activity.clothesList.toString());
				data.put("type", 2002);
		    	data.put("position", position - 1);
	    	} 
	    	catch (JSONException ex) {
	    	}
	    	LinkRouter.openPage(this.activity, data);
			this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}
}
