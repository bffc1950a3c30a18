/*
 * Handles clicks on the header's back and plus controls. Back finishes the hosting activity. Plus
 * opens a LinkRouter page of type 2001, tagged with the short class name of the top running
 * activity as its source.
 */
package cn.com.telbezo.style;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class HeaderClickListener implements View.OnClickListener {
	
	final Module_Header header;
	
	HeaderClickListener(Module_Header header) {
		this.header = header;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.txtHeader_Back : {
				header.activity.finish();
				break;
			}
			case R.id.txtHeader_Plus : {
				JSONObject params = null;
				ActivityManager am = (ActivityManager)header.activity.getSystemService(Context.ACTIVITY_SERVICE);
				// Reads the top activity of the most recent running task. Its short class name
				// goes out as "from", so the opened page knows which screen it came from.
				ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
				String from = cn.getShortClassName();
				try {
					params = new JSONObject();
					params.put("type", 2001);
					params.put("from", from); // 添加来源页面
					LinkRouter.openPage(header.activity, params);
					header.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); // 过渡动画
				} catch (JSONException e) {}
				break;
			}
		}
	}

}
