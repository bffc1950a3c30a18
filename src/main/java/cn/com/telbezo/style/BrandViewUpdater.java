/*
 * Fills the brand detail screen from the activity's brandInfo. It sizes the brand picture and its
 * background as one square, loads the small image, sets the description and title, and shows the
 * root. Then, for each of the event, series and news arrays, it stores the array on the activity,
 * and when the array is present and non-empty it calls the matching load method and shows that
 * section.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

/**
 * 更新品牌详情数据
 */
class BrandViewUpdater implements Runnable {
	private final Activity_Brand activity;

	BrandViewUpdater(Activity_Brand activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		JSONObject brand = activity.brandInfo.optJSONObject("brand");
		RelativeLayout.LayoutParams picParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		// The square's side is screen width over 4.5, truncated by the cast; e.g. 1080 pixels
		// gives 240.
		int w = (int) (AppInfo.screenWidth / 4.5);
		picParam.width = w;
		picParam.height = w;
		activity.brandPicture.setImageDrawable(null);
		// The picture and the background share one LayoutParams object, so they always get the
		// same size.
		activity.brandPicture.setLayoutParams(picParam);
		activity.brandBackground.setLayoutParams(picParam);
		// 加载品牌图片
		ImageLoader.show(true, brand.optString("pic").replace(
				".jpg", "_s.jpg"), activity.brandPicture,
				4, null, false, picParam.width, -1,
				true, -1);
		// 品牌简介
		activity.brandDescView.setText(brand.optString("desc"));
		// 设置标题
		activity.header.titleText.setText(brand.optString("title"));
		activity.brandRoot.setVisibility(View.VISIBLE);

		// 加载品牌活动
		activity.eventList = activity.brandInfo.optJSONArray("event");
		// The field is assigned even when the array is null or empty; in that case this section's
		// visibility is left as it was.
		if (activity.eventList != null && activity.eventList.length() > 0) {
			activity.loadEvents();
			activity.eventLayout.setVisibility(View.VISIBLE);
		}
		// 加载品牌系列
		activity.seriesList = activity.brandInfo.optJSONArray("series");
		if (activity.seriesList != null && activity.seriesList.length() > 0) {
			activity.loadSeries();
			activity.seriesLayout.setVisibility(View.VISIBLE);
		}
		// 加载品牌图志
		activity.newsList = activity.brandInfo.optJSONArray("news");
		if (activity.newsList != null && activity.newsList.length() > 0) {
			activity.loadNews();
			activity.newsLayout.setVisibility(View.VISIBLE);
		}
	}
}
