/*
 * Supplies the clothes grid of Activity_BrandSeries straight from its clothesList array, so the
 * count and the items always follow that array. Each cell is a picture in a recycled view whose
 * holder is kept in the view's tag. The cell is a third of the screen wide and as tall as the
 * item's "ratio" says, and it shows the small variant of the item's picture.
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

class BrandSeriesClothesAdapter extends BaseAdapter {

	final Activity_BrandSeries seriesActivity;

	BrandSeriesClothesAdapter(Activity_BrandSeries seriesActivity) {
		this.seriesActivity = seriesActivity;
	}

	public JSONObject getClothesItem(int position) {
		return this.seriesActivity.clothesList.optJSONObject(position);
	}

	public int getCount() {
		return this.seriesActivity.clothesList.length();
	}

	public Object getItem(int position) {
		return getClothesItem(position);
	}

	public long getItemId(int position) {
		// The id is just the position, because the items are JSON objects with no id of their own.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject item = getClothesItem(position);
		BrandSeriesClothesViewHolder viewHolder = null;

		if (convertView == null){
			viewHolder = new BrandSeriesClothesViewHolder(this);
			// Inflated with no parent; the layout params are set by hand below on every bind.
			convertView = LayoutInflater.from(this.seriesActivity.context).inflate(R.layout.template_brandseries_clothes_list_item, null);
			viewHolder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			convertView.setTag(viewHolder);
		}
		else{
			// A recycled view already holds its holder in its tag, so no lookups are repeated.
			viewHolder = (BrandSeriesClothesViewHolder)convertView.getTag();
		}
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Three columns with 32 px taken off in total. For example, a 720 px screen gives (720 -
		// 32) / 3 = 229.
		layoutParams.width = (AppInfo.screenWidth - 32) / 3;
		// With a ratio of 1.5, the height is (int)(229 * 1.5) = 343. A missing ratio gives NaN,
		// and the cast turns that into a height of 0.
		layoutParams.height = (int)(layoutParams.width * item.optDouble("ratio"));
		// The old image is cleared first so a recycled cell doesn't show the previous item's
		// picture while the new one loads.
		viewHolder.picture.setImageDrawable(null);
		viewHolder.picture.setLayoutParams(layoutParams);
		// Every ".jpg" in the picture URL becomes "_s.jpg", so "a/b.jpg" loads "a/b_s.jpg".
		ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), viewHolder.picture, 4, null, false, layoutParams.width, -1, true, -1);
		
		return convertView;
	}
}
