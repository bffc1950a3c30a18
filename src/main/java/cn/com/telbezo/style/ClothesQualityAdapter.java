/*
 * Feeds the quality grid of the current clothes page from the promoQuality array of clothesList at
 * currentPage. Because every call reads currentPage, one instance serves all slides, and it must
 * be notified after currentPage changes. Each cell shows a half-screen-wide picture whose height
 * follows the item's ratio.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

import org.json.JSONObject;

class ClothesQualityAdapter extends BaseAdapter {
	final Activity_ClothesSeries activity;
	
	ClothesQualityAdapter(Activity_ClothesSeries activity) {
		this.activity = activity;
	}
	
	public JSONObject getQualityItem(int position) {
		return activity.clothesList.get(activity.currentPage).optJSONArray("promoQuality").optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		return activity.clothesList.get(activity.currentPage).optJSONArray("promoQuality").length();
	}

	@Override
	public Object getItem(int position) {
		return getQualityItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClothesQualityViewHolder holder;
		JSONObject quality = getQualityItem(position);
		// Cells are inflated once and then recycled through the holder stored as the view tag.
		if (convertView == null) {
			holder = new ClothesQualityViewHolder(this);
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_clothes_quality_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			convertView.setTag(holder);
		} else {
			holder = (ClothesQualityViewHolder) convertView.getTag();
		}
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.width = AppInfo.screenWidth / 2;
		// Height is width times ratio, truncated; e.g. a 1080 px screen gives width 540, and ratio
		// 1.5 gives height 810.
		layout.height = (int)(layout.width * quality.optDouble("ratio"));
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(layout);
		// Loads the small variant of the picture by inserting _s before .jpg in its path.
		ImageLoader.show(true, quality.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, layout.width, -1, true, -1);
		return convertView;
	}

}
