/*
 * Supplies rows for the home grid from the content array in Activity_Home.config. Each row shows a
 * quarter-width thumbnail with a title and a description. The array is looked up again on every
 * call, so replacing activity.config and then notifying the adapter is enough to redraw. Unlike
 * EventListAdapter, it always tells ImageLoader that the list is not scrolling. It expects config
 * to hold a content array.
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

class HomeContentAdapter extends BaseAdapter {
	final Activity_Home activity;
	
	HomeContentAdapter(Activity_Home activity) {
		this.activity = activity;
	}

	public JSONObject getItemJson(int position) {
		// Row n maps to content entry n. ContentItemClickListener uses the same index to open the
		// tapped entry.
		return activity.config.optJSONArray("content").optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		return activity.config.optJSONArray("content").length();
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
		final TextView descView;
		final JSONObject itemJson = getItemJson(position);
		HomeContentViewHolder holder;
		// Cells are recycled: a new view gets a holder saved as its tag, and a reused view hands
		// back its cached title, description and picture views.
		if (convertView == null) {
			holder = new HomeContentViewHolder(this);
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_home_list_item, null);
			holder.imageView = imageView = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.titleView = titleView = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.descView = descView = (TextView) convertView.findViewById(R.id.tvDesc);
			convertView.setTag(holder);
		} else {
			holder = (HomeContentViewHolder) convertView.getTag();
			imageView = holder.imageView;
			titleView = holder.titleView;
			descView = holder.descView;
		}
		RelativeLayout.LayoutParams lPic = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The picture box is a fixed 4:3. With screenWidth 720 it is 180 wide and 135 tall.
		lPic.width = AppInfo.screenWidth / 4;
		lPic.height = (int)(lPic.width * 0.75);
		imageView.setLayoutParams(lPic);
		String url = itemJson.optString("pic");
		// Every ".jpg" in the URL becomes "_s.jpg", so a.jpg turns into a_s.jpg.
		url = url.replace(".jpg", "_s.jpg");
		ImageLoader.show(true, url, imageView, 4, null, false, lPic.width, -1, true, -1);
		titleView.setText(itemJson.optString("title"));
		descView.setText(itemJson.optString("desc"));
		return convertView;
	}
}
