/*
 * Applies a confirmed love on the current page: the heart turns red and stops taking taps, the
 * shown count and the stored love count both rise by one, the clothes id joins the saved love
 * list, and busy is cleared so a new tap is allowed.
 */
package cn.com.telbezo.style;

import android.graphics.Color;
import android.view.View;
import android.widget.IconTextView;
import android.widget.TextView;

import cn.com.telbezo.common.util.ParseUtil;

import org.json.JSONException;

class ClothesLoveUiTask implements Runnable {
	final Activity_ClothesSeries activity;
	
	ClothesLoveUiTask(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final View pageView = activity.pager.findViewById(activity.currentPage);
		IconTextView heart = (IconTextView)pageView.findViewById(R.id.ivHeart);
		heart.setOnClickListener(null);
		heart.setTextColor(Color.RED);
		TextView loveCount = (TextView)pageView.findViewById(R.id.tvLoveCount);
		// Count text that does not parse as an int counts as 0, so the label then becomes 1.
		loveCount.setText(""+(ParseUtil.parseIntOrDefault(loveCount.getText(), 0) + 1));
		try {
			activity.clothesList.get(activity.currentPage).optJSONObject("clothes").put("love", activity.clothesList.get(activity.currentPage).optJSONObject("clothes").optInt("love") + 1);
		} catch (JSONException e) {
		}
		// Append the id to the comma-separated list of loved clothes
		activity.prefs.edit().putString("clothes_love_list", activity.loveList + (activity.loveList.length() == 0 ? "" : ",") + activity.clothesList.get(activity.currentPage).optJSONObject("clothes").optInt("id")).commit();
		activity.busy = false;
	}

}
