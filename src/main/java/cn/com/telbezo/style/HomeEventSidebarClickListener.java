/*
 * Click handler for an entry in the event list's sidebar. It builds a small JSON link, hands it to
 * LinkRouter and sets a left-push transition. A JSONException from put skips both steps, and the
 * click does nothing.
 */
package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

// 活动一级界面侧边栏点击事件
class HomeEventSidebarClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	HomeEventSidebarClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			JSONObject jsonOpenPage = new JSONObject();
			// Page type 2001 goes to LinkRouter, and "from" records that the left sidebar opened
			// it.
			jsonOpenPage.put("type", 2001);
			jsonOpenPage.put("from", "Left Sidebar");
			LinkRouter.openPage(activity, jsonOpenPage);
			// This sets the transition just started, so keep it after openPage.
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} catch (JSONException e) {
			// ignore
		}
	}
}
