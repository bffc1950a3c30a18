/*
 * Fills the header views of Activity_BrandSeries from the "series" object in seriesInfo, then
 * loads the series clothes. The picture and its background share one square size of a quarter of
 * the screen width. Text fields take brand, year and series, and the clothes grid is fed from the
 * "clothes" array.
 */
package cn.com.telbezo.style;

import android.widget.RelativeLayout;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

import org.json.JSONObject;

class BrandSeriesInfoBinder implements Runnable {

	final Activity_BrandSeries activity;

	BrandSeriesInfoBinder(Activity_BrandSeries activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		JSONObject series = this.activity.seriesInfo.optJSONObject("series");
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// A square a quarter of the screen wide; for example, a 720 px screen gives 180 by 180.
		layoutParams.width = AppInfo.screenWidth / 4;
		layoutParams.height = layoutParams.width;
		
		// Cleared first so no earlier picture shows while the new one loads.
		this.activity.seriesPicture.setImageDrawable(null);
		this.activity.seriesPicture.setLayoutParams(layoutParams);
		this.activity.seriesBackground.setLayoutParams(layoutParams);
		ImageLoader.show(true, series.optString("pic"), this.activity.seriesPicture, 4, null, false, layoutParams.width, -1, true, -1);
		// The year is joined to the series name with no space, so brand "A", year "2014" and
		// series "Spring" read "A 2014Spring".
		this.activity.seriesNameView.setText(series.optString("brand") + " " + series.optString("year") + series.optString("series"));
		this.activity.brandInfoView.setText(series.optString("bdesc"));
		this.activity.header.titleText.setText(series.optString("brand"));
		this.activity.goBrandView.setText(series.optString("brand"));
		this.activity.goYearView.setText(series.optString("year"));
		this.activity.goSeriesView.setText(series.optString("series"));
		// clothesList has to be set before loadClothes, because the clothes adapter reads this
		// array for its count and items.
		this.activity.clothesList = this.activity.seriesInfo.optJSONArray("clothes");
		this.activity.loadClothes();
	}
}
