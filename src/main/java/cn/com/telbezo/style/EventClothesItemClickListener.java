/*
 * Opens the tapped clothes item from the event grid. Before routing through LinkRouter, it tags
 * the item's JSON with type 17 and the isFromEvent flag.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

/**
 * 穿搭项目点击事件响应
 *
 */
class EventClothesItemClickListener implements OnItemClickListener {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;

	/**
	 * 显式构造器
	 */
	EventClothesItemClickListener(Activity_Event parent) {
		activity = parent;
	}

	/**
	 * 打开选中的穿搭项目
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Position 0 is ignored, and any other position maps to position - 1 in eventItems; for
		// example, position 3 opens eventItems[2].
		if (position != 0) {
			JSONObject clothes = activity.eventItems.optJSONObject(position - 1);
			try {
				// put writes into the object held in eventItems itself, so both keys stay on it
				// after the page opens. Any JSONException is ignored, and the item is still
				// opened.
				clothes.put("type", 17);
				clothes.put("isFromEvent", true);
			} catch (JSONException e) {
			}
			LinkRouter.openPage(activity,  clothes);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}
}
