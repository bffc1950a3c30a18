/*
 * Supplies grid cells for Activity_EventList straight from its events JSON array. Each cell shows
 * an item's name and a thumbnail about half the screen wide, with height set by the item's ratio.
 * Rows are read live from activity.events, so EventListRefreshRunnable appends to that array and
 * then notifies this adapter. The activity's isScrolling flag goes to ImageLoader on every bind.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

class EventListAdapter extends BaseAdapter {
	final Activity_EventList activity;
	
	EventListAdapter(Activity_EventList activity) {
		this.activity = activity;
	}

	public JSONObject getItemJson(int position) {
		return activity.events.optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		return activity.events.length();
	}

	@Override
	public Object getItem(int position) {
		return getItemJson(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		final ImageView imageView;
		final TextView titleView;
		final JSONObject itemJson = getItemJson(position);
		EventListViewHolder holder;
		// Cells are recycled: a new view gets a holder saved as its tag, and a reused view hands
		// back its cached children, so findViewById runs only once per cell.
		if (convertView == null) {
			holder = new EventListViewHolder(this);
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_event_list_item, null);
			holder.imageView = imageView = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.titleView = titleView = (TextView) convertView.findViewById(R.id.tvTitle);
			convertView.setTag(holder);
		} else {
			holder = (EventListViewHolder) convertView.getTag();
			imageView = holder.imageView;
			titleView = holder.titleView;
		}
		titleView.setText(itemJson.optString("name"));
		RelativeLayout.LayoutParams lPic = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The width is half the screen width after subtracting 24 px. With screenWidth 720 that
		// gives 348, and a ratio of 1.5 then makes the height 522. A missing ratio gives NaN,
		// which casts to 0.
		lPic.width = (AppInfo.screenWidth - 24) / 2;
		lPic.height = (int)(lPic.width * itemJson.optDouble("ratio"));
		// Clearing the old drawable stops a recycled cell from showing the previous item's
		// picture.
		imageView.setImageDrawable(null);
		imageView.setLayoutParams(lPic);
		String url = itemJson.optString("pic");
		// Every ".jpg" in the URL becomes "_s.jpg", so a.jpg turns into a_s.jpg.
		url = url.replace(".jpg", "_s.jpg");
		ImageLoader.show(true, url, imageView, 4, null, activity.isScrolling, lPic.width, -1, true, -1);
		return convertView;
	}
}
