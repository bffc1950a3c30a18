/*
 * Two-column adapter for the home event list, backed by activity.events, which HomeEventLoadTask
 * grows page by page. Each row shows the event name and a picture half the screen wide minus
 * spacing, with its height from the item's ratio. Rows are recycled through EventViewHolder tags.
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

class HomeEventListAdapter extends BaseAdapter {
	
	final Activity_Home_EventList activity;
	
	HomeEventListAdapter(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	public JSONObject getJsonItem(int index) {
		// Null for an index past the end or for an entry that is not an object.
		return activity.events.optJSONObject(index);
	}
	
	@Override
	public int getCount() {
		return activity.events.length();
	}

	@Override
	public Object getItem(int index) {
		return this.getJsonItem(index);
	}

	@Override
	public long getItemId(int index) {
		// The position stands in as the id, so ids shift if events is replaced.
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		JSONObject item = this.getJsonItem(index);
		EventViewHolder holder;
		if(convertView == null) {
			holder = new EventViewHolder(this);
			// Inflated with a null parent, so the root's layout params are ignored and the picture
			// size comes from params below.
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_event_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);

			convertView.setTag(holder);
		} else {
			holder = (EventViewHolder) convertView.getTag();
		}
		
		// optString gives "" for a missing name, so a recycled row doesn't keep the old title.
		holder.title.setText(item.optString("name"));
		
		// New params on every bind, since each item has its own ratio. The MATCH_PARENT values are
		// overwritten at once.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		int sideMargin = 24;
		// Two columns with 24px total spacing: a 720 screen gives (720-24)/2 = 348.
		params.width = (AppInfo.screenWidth - sideMargin) / 2;
		// 348 x 1.5 = 522 high. A missing ratio gives NaN, which casts to 0.
		params.height = (int)(params.width * item.optDouble("ratio"));
		
		// Clear the old image so a recycled row doesn't show the previous picture.
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(params);

		// Requests the "_s.jpg" variant of each .jpg address.
		String imageUrl = item.optString("pic").replace(".jpg", "_s.jpg");
		// isScrolling is true while the grid scrolls.
		ImageLoader.show(true, imageUrl, holder.picture, 4, null, activity.isScrolling, params.width, -1, true, -1);
		return convertView;
	}
}
