/*
 * Fills the clothes page from activity.clothesInfo: main picture, series line, like count and
 * heart state, then the quality, promo and clashes sections. It stores qualityItems and clashItems
 * on the activity before calling loadQuality or loadClashes, so QualityAdapter and
 * ClashItemClickListener see the new arrays. Quality and clashes sections with nothing to show are
 * hidden with GONE.
 */
package cn.com.telbezo.style;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

class ShowClothesTask implements Runnable {

    final Activity_Clothes activity;

    ShowClothesTask(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JSONObject clothes = activity.clothesInfo.optJSONObject("clothes");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = AppInfo.screenWidth;
        // The picture spans the screen: a 1080 px screen and ratio 1.4 give a 1512 px height.
        layoutParams.height = (int)(AppInfo.screenWidth * clothes.optDouble("ratio"));
        activity.clothesPicture.setImageDrawable(null);
        activity.clothesPicture.setLayoutParams(layoutParams);
        ImageLoader.show(true, clothes.optString("pic"), activity.clothesPicture, 4, null, false, layoutParams.width, -1, true, -1);
        // Joins brand, then a space and the year when year exceeds 1000, then series unless it
        // equals the shown literal, ignoring case. Brand A, year 2015 and series B give "A 2015B",
        // with no space before the series.
        activity.seriesNameView.setText(clothes.optString("brand") + (clothes.optInt("year") > 1000 ? " " + clothes.optString("year") : "") + (clothes.optString("series").equalsIgnoreCase("其他")?"":clothes.optString("series")));
        activity.loveCountView.setText(clothes.optString("love"));
        // loveList holds the comma-separated ids of the clothes already liked
        if(("," + activity.loveList + ",").indexOf("," + String.valueOf(activity.clothesId) + ",") >= 0) {
            // The commas added on both sides make only whole ids match: loveList "12,34" matches
            // id 34 but not 3 or 4.
            activity.loved = true;
            activity.heartButton.setTextColor(Color.RED);
        } else {
            // Only a not-yet-liked item gets LoveClickListener, so this code attaches no click
            // handler to the heart of a liked item.
            activity.heartButton.setTextColor(Color.GRAY);
            activity.heartButton.setOnClickListener(new LoveClickListener(activity));
        }
        activity.qualityItems = activity.clothesInfo.optJSONArray("promoQuality");
        // A missing or empty promoQuality array hides the quality section and skips loadQuality.
        if(activity.qualityItems == null || activity.qualityItems.length() <= 0) {
            activity.qualityLayout.setVisibility(View.GONE);
        } else {
            activity.loadQuality();
            activity.qualityLayout.setVisibility(View.VISIBLE);
        }

        // loadPromo is called whether or not promoClothes has entries.
        activity.loadPromo();

        activity.clashItems = activity.clothesInfo.optJSONArray("clashes");
        // With showEvent false, one clash is enough; with showEvent true, at least two are needed,
        // so a single clash then hides the section.
        if(activity.clashItems != null && ((!activity.showEvent && activity.clashItems.length() > 0) || activity.clashItems.length() > 1)) {
            activity.loadClashes();
            activity.clashesLayout.setVisibility(View.VISIBLE);
            // A single clash gets the fixed label shown here in typeView.
            if(activity.clashItems.length() == 1) {
                activity.typeView.setText("星装");
            }
        } else {
            activity.clashesLayout.setVisibility(View.GONE);
        }
    }
}
