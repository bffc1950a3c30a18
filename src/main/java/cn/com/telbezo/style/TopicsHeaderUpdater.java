/*
 * Fills the header of Activity_TopicsTwo from topicInfo. It sets the topic picture at full screen
 * width, scaled by its ratio, then the description, then the event, series and news sections. Each
 * section's array is stored on the activity. Its layout is made visible only when that array
 * exists and is non-empty; otherwise the layout keeps its current visibility.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

class TopicsHeaderUpdater implements Runnable {
	
	final Activity_TopicsTwo activity;
	
	TopicsHeaderUpdater(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
					
		JSONObject topics = activity.topicInfo.optJSONObject("topics");
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.width = AppInfo.screenWidth;
		// For example, screenWidth 1080 and ratio 0.5 give a 1080 by 540 picture. A missing ratio
		// yields NaN, which casts to a height of 0.
		layoutParams.height = (int)(AppInfo.screenWidth*topics.optDouble("ratio"));
		
		activity.pictureView.setImageDrawable(null);
		activity.pictureView.setLayoutParams(layoutParams);
		ImageLoader.show(true, topics.optString("pic"), activity.pictureView, 4, null, false, layoutParams.width, -1, true, -1);
		
		activity.descView.setText(topics.optString("desc"));
		
		// The event adapter reads activity.eventItems directly, so this assignment decides what
		// the event grid shows.
		activity.eventItems = activity.topicInfo.optJSONArray("event");
		if(activity.eventItems != null && activity.eventItems.length() > 0) {
			activity.updateEvents();
			activity.eventLayout.setVisibility(View.VISIBLE);
		}
		
		activity.seriesItems = activity.topicInfo.optJSONArray("series");
		if(activity.seriesItems != null && activity.seriesItems.length() > 0) {
			activity.updateSeries();
			activity.seriesLayout.setVisibility(View.VISIBLE);
		}
		
		activity.newsItems = activity.topicInfo.optJSONArray("news");
		if(activity.newsItems != null && activity.newsItems.length() > 0) {
			activity.updateNews();
			activity.newsLayout.setVisibility(View.VISIBLE);
		}
		
	}

}
