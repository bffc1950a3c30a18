/*
 * Supplies the two-column grid of Activity_ClashesList straight from its clashes array. Each
 * recycled cell keeps its views in a holder stored in the tag. Only the picture is shown: it is
 * half the screen wide minus margins, as tall as the item's ratio says, and loads the small image
 * variant.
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

class ClashesAdapter extends BaseAdapter {

	final Activity_ClashesList activity;

	ClashesAdapter(Activity_ClashesList activity) {
		this.activity = activity;
	}

	public JSONObject getClashItem(int position) {
		return this.activity.clashes.optJSONObject(position);
	}

	public int getCount() {
		return this.activity.clashes.length();
	}

	public Object getItem(int position) {
		return getClashItem(position);
	}

	public long getItemId(int position) {
		// The position is the id, because the rows are JSON objects with no id field used here.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject item = getClashItem(position);
		ClashesViewHolder viewHolder = null;
		
		if (convertView == null){
			viewHolder = new ClashesViewHolder(this);
			// Inflated with no parent, since the size is set by hand below on every bind.
			convertView = LayoutInflater.from(this.activity.context).inflate(R.layout.template_event_list_item, null);
			viewHolder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			viewHolder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ClashesViewHolder)convertView.getTag();
		}
		
		// The layout's title view is hidden on every bind, so cells recycled from elsewhere stay
		// picture-only.
		viewHolder.title.setVisibility(View.GONE);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Two columns with 24 px taken off in total. For example, a 720 px screen gives (720 - 24)
		// / 2 = 348.
		layoutParams.width = (AppInfo.screenWidth - 24) / 2;
		// A ratio of 1.25 gives (int)(348 * 1.25) = 435. A missing ratio gives NaN, which the cast
		// turns into 0.
		layoutParams.height = (int)(layoutParams.width * item.optDouble("ratio"));
		// Clearing first stops a recycled cell from showing the previous picture while the new one
		// loads.
		viewHolder.picture.setImageDrawable(null);
		viewHolder.picture.setLayoutParams(layoutParams);
		// scrolling is true while the list scrolls. Every ".jpg" becomes "_s.jpg".
		ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), viewHolder.picture, 4, null, this.activity.scrolling, layoutParams.width, -1, true, -1);

		return convertView;
	}
}
