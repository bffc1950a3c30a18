/*
 * Handles taps on the brand, series and year links of Activity_BrandSeries. It builds a type 3
 * link carrying a title and the one filter that matches the tapped view, then opens it through
 * LinkRouter with a slide-left transition.
 */
package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.style.utils.LinkRouter;

import org.json.JSONException;
import org.json.JSONObject;

class SeriesLinkClickListener implements View.OnClickListener {

	final Activity_BrandSeries activity;

	SeriesLinkClickListener(Activity_BrandSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		JSONObject link = new JSONObject();
		try {
			JSONObject series = this.activity.seriesInfo.optJSONObject("series");
			link.put("type", 3);
			
			// A view id not listed here leaves the link with only its type set.
			switch (view.getId()) {
				case R.id.tvGoSeries_Brand:
					link.put("title", "时装 - " + series.optString("brand"));
					link.put("brand_id", series.optInt("brandid"));
					break;
				case R.id.tvGoSeries_Series:
					link.put("title", "时装 - " + series.optString("series"));
					link.put("series_id", series.optInt("seriesid"));
					break;
				case R.id.tvGoSeries_Year:
					// optInt also parses a numeric string, so a year of "2014" becomes 2014 and
					// the title ends in "2014年".
					link.put("title", "时装 - " + series.optInt("year") + "年");
					link.put("year", series.optInt("year"));
					break;
				}
		}
		catch (JSONException ex) {
		}
		// Runs even if building the link threw, opening whatever fields were set before the
		// exception.
		LinkRouter.openPage(this.activity, link);
		this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
