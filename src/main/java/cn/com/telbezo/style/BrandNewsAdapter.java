/*
 * Adapter for the brand page's picture grid, backed by activity.newsList. Each row is one picture
 * a third of the screen wide, with its height from the item's ratio, loaded through ImageLoader.
 * Rows are recycled through PictureViewHolder tags. BrandNewsGridUpdater attaches it, and later
 * calls notifyDataSetChanged when the list changes.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

/**
 * Three-column list of activity.newsList, read afresh on every call.
 */
class BrandNewsAdapter extends BaseAdapter {
	
	final Activity_Brand activity;

    BrandNewsAdapter(Activity_Brand activity) {
		this.activity = activity;
	}
	
	public JSONObject getNewsItem(int position) {
		// optJSONObject gives null for an index out of range or for an entry that is not an
		// object.
		return activity.newsList.optJSONObject(position);
	}

	@Override
	public int getCount() {
		// An empty newsList shows no cells.
		return activity.newsList.length();
	}

	@Override
	public Object getItem(int position) {
		return getNewsItem(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids shift if newsList changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PictureViewHolder holder;
		JSONObject item = getNewsItem(position);
		if(convertView == null) {
			holder = new PictureViewHolder(this);
			// Inflated without a parent, so sizes come from the params set below.
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_topics_news_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			convertView.setTag(holder);
		} else {
			holder = (PictureViewHolder) convertView.getTag();
		}
		// New params on every bind, because each item's ratio gives its own height. The
		// MATCH_PARENT values are overwritten right away.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// A third of the screen: 1080 / 3 = 360. At ratio 1.5 the height is 540, and with no ratio
		// it is 0.
		layoutParams.width = AppInfo.screenWidth / 3;
		layoutParams.height = (int)(layoutParams.width * item.optDouble("ratio"));
		// Clears the recycled row's old picture before the new one loads.
		holder.picture.setImageDrawable(null);
		// Applied on every bind, so a recycled cell takes the new item's shape before its picture
		// arrives.
		holder.picture.setLayoutParams(layoutParams);
		// Loads the "_s.jpg" variant. URLs lacking ".jpg" are left unchanged.
		ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, layoutParams.width, -1, true, -1);
		return convertView;
	}
}
