/*
 * Opens the full list behind a section of the topic page. The news, event and series controls map
 * to LinkRouter types 11, 15 and 3, followed by the left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class TopicsTabClickListener implements View.OnClickListener {

	final Activity_TopicsTwo activity;
	
	TopicsTabClickListener(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// Starts empty and gets a type only for the three known view ids.
		JSONObject link = new JSONObject();
		
		switch(v.getId()) {
			case R.id.itvGo_News : {
				try {
					link.put("type", 11);
				} catch (JSONException e) {}
				break;
			}
			case R.id.itvGo_Event : {
				try {
					link.put("type", 15);
				} catch (JSONException e) {}
				break;
			}
			case R.id.itvGo_Series : {
				try {
					link.put("type", 3);
				} catch (JSONException e) {}
				break;
			}
		}
		
		// A view with any other id reaches this call with a link that has no type.
		LinkRouter.openPage(activity, link);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); // 过渡动画
		
	}

}
