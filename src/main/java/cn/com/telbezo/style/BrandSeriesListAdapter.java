/*
 * Supplies the series grid of Activity_BrandSeriesList straight from its items array, which grows
 * as pages arrive. Each recycled cell has a holder in its tag with a picture and a title. The
 * picture is a square a third of the screen wide, loaded with the activity's scrolling flag, and
 * the title joins year and series.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

import org.json.JSONObject;

class BrandSeriesListAdapter extends BaseAdapter {
	
	final Activity_BrandSeriesList activity;

	BrandSeriesListAdapter(Activity_BrandSeriesList activity) {
		this.activity = activity;
	}

	/**
	 * optJSONObject returns null for a position outside the array or for a slot that isn't an
	 * object.
	 */
	public JSONObject getSeriesItem(int position) {
		return this.activity.items.optJSONObject(position);
	}

	public int getCount() {
		return this.activity.items.length();
	}

	public Object getItem(int position) {
		return getSeriesItem(position);
	}

	public long getItemId(int position) {
		// The position serves as the id, because rows carry no id field used here.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject item = getSeriesItem(position);
		BrandSeriesListViewHolder viewHolder = null;
		
		if (convertView == null){
			viewHolder = new BrandSeriesListViewHolder(this);
			// Inflated with no parent, since the size is set by hand below on every bind.
			convertView = LayoutInflater.from(this.activity.context).inflate(R.layout.template_brandserieslist_list_item, null);
			viewHolder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			viewHolder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			convertView.setTag(viewHolder);
		}
		else{
			// A recycled view brings its holder back from the tag set when it was inflated.
			viewHolder = (BrandSeriesListViewHolder)convertView.getTag();
		}
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Square cells in three columns. For example, a 720 px screen gives (720 - 32) / 3 = 229
		// both ways.
		layoutParams.width = (AppInfo.screenWidth - 32) / 3;
		layoutParams.height = layoutParams.width;
		// Clearing the recycled image stops the previous row's picture from showing while the new
		// one loads.
		viewHolder.picture.setImageDrawable(null);
		viewHolder.picture.setLayoutParams(layoutParams);
		// scrolling is true while the list scrolls. When the list goes idle it becomes false and
		// the grid redraws.
		ImageLoader.show(true, item.optString("pic"), viewHolder.picture, 4, null, this.activity.scrolling, layoutParams.width, -1, true, -1);
		// No separator is added, so year "2015" and series "Fall" give "2015Fall". A missing key
		// adds an empty string.
		viewHolder.title.setText(item.optString("year") + item.optString("series"));
		
		return convertView;
	}
}
