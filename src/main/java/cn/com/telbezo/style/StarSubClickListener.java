/*
 * Opens a star's page when its name is tapped. It builds a link object with type 6, the star id
 * read from the view's tag and a fixed title, then routes it through LinkRouter.
 */
package cn.com.telbezo.style;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.LinkRouter;

class StarSubClickListener implements View.OnClickListener{

	final Activity_StarList listActivity;
	
	StarSubClickListener(Activity_StarList activity){
		this.listActivity = activity;
	}
	
	@Override
	public void onClick(View view) {
		JSONObject link = new JSONObject();
		try {
			link.put("type", 6);
			// The tag holds the id that StarSubListAdapter stores on the name view.
			link.put("id", ParseUtil.parseInt(view.getTag()));
			link.put("title", "明星");
		} catch (JSONException e) {
		}
		LinkRouter.openPage(listActivity, link);
		listActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
