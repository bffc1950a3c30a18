/*
 * Fills the event page from the activity's eventInfo after it has loaded, and must run on the UI
 * thread because it changes views. It sizes and loads the event and star pictures, sets the text
 * fields, and decides whether the heart shows as already loved. It then puts the clothes array
 * into eventItems for loadItems, and either calls loadSlides or hides the slide area.
 */
package cn.com.telbezo.style;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

/**
 * 更新活动界面信息
 *
 */
class EventDetailUpdater implements Runnable {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;
	
	/**
	 * 显式构造器
	 */
	EventDetailUpdater(Activity_Event parent) {
		activity = parent;
	}

	@Override
	public void run() {
		// 设置图片
		JSONObject event = activity.eventInfo.optJSONObject("event");
		RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lparam.width = AppInfo.screenWidth;
		// Example: a 1080 wide screen with a ratio of 0.75 gives a height of 810.
		lparam.height = (int)(AppInfo.screenWidth * event.optDouble("ratio"));
		activity.eventPicture.setImageDrawable(null);
		activity.eventPicture.setLayoutParams(lparam);
		ImageLoader.show(true, event.optString("pic"), activity.eventPicture, 4, null, false, lparam.width, -1, true, -1);
		
		// 设置明星图片
		ImageLoader.show(true, event.optString("starpic"), activity.starPicture, 4, null, false, lparam.width, -1, true, -1);
		activity.starPicture.setOnClickListener(new StarClickListener(activity));

		// 设置明星名称、活动日期、活动描述和喜欢数
		activity.starNameView.setText(event.optString("starname"));
		activity.showDateView.setText(event.optString("when"));
		activity.remarkView.setText(event.optString("what"));
		activity.loveCountView.setText(event.optString("love"));
		// loveList is matched as a comma-separated id list, and wrapping both sides in commas
		// makes the match whole-id only. For example, "3,15,42" becomes ",3,15,42,", so id 15
		// matches ",15," while id 5 does not.
		if (("," + activity.loveList + ",").indexOf("," + String.valueOf(activity.eventId) + ",") >= 0) {
			activity.loved = true;
			activity.heartButton.setTextColor(Color.RED);
		} else {
			// Enable love click event listener
			activity.heartButton.setTextColor(Color.GRAY);
			// Only an event not yet loved gets a listener here; a loved heart is just shown red.
			activity.heartButton.setOnClickListener(new EventLoveClickListener(activity));
		}

		// 加载穿搭项目
		activity.eventItems = activity.eventInfo.optJSONArray("clothes");
		activity.loadItems();

		// 初始化划动信息
		activity.slideItems = activity.eventInfo.optJSONArray("slide");
		// The null check covers a response without "slide". loadSlides runs only with at least one
		// slide, which SlideSetupTask relies on when it focuses dots[0].
		if (activity.slideItems != null && activity.slideItems.length() > 0) {
			activity.loadSlides();
		} else {
			activity.slideLayout.setVisibility(View.GONE);
		}
	}
}
