/*
 * Supplies rows for the event grid of Activity_TopicsTwo and reads every row straight from
 * activity.eventItems, so it always shows whatever array that field holds. A row view is inflated
 * only when none is recycled. Its views are cached in a TopicsEventViewHolder on the tag. Every
 * call rebinds a picture one third of the screen wide, plus the event name.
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

/* 专题详情页，事件绑定 */
class TopicsEventAdapter extends BaseAdapter {

	final Activity_TopicsTwo activity;
		
	TopicsEventAdapter(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	public JSONObject getEventItem(int position) {
		return activity.eventItems.optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		// Reads the length on each call. After activity.eventItems is replaced,
		// notifyDataSetChanged is enough to pick up the new count.
		return activity.eventItems.length();
	}

	@Override
	public Object getItem(int position) {
		return getEventItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		JSONObject event = getEventItem(position);
		
		TopicsEventViewHolder holder = null;
		
		// A null convertView means no row is available for reuse, so one is inflated and its
		// holder is attached. Otherwise the holder stored on the tag is reused.
		if(convertView == null) {
			
			holder = new TopicsEventViewHolder(this);
			
			LayoutInflater inflater = LayoutInflater.from(activity.context);
			convertView = inflater.inflate(R.layout.template_topics_event_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			
			convertView.setTag(holder);
			
		} else {
			holder = (TopicsEventViewHolder) convertView.getTag();
		}
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.width = AppInfo.screenWidth/3;
		// The height follows the item's ratio. For example, screenWidth 1080 gives a width of 360,
		// and ratio 1.5 gives a height of 540. A missing ratio makes optDouble return NaN, which
		// the int cast turns into 0.
		layoutParams.height = (int)(layoutParams.width*event.optDouble("ratio"));
		
		// Clears the image first so a recycled row does not keep showing the previous item's
		// picture while the new one loads.
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(layoutParams);
		
		// Asks for the small variant by replacing every ".jpg" in the URL with "_s.jpg", so
		// a/b.jpg becomes a/b_s.jpg.
		ImageLoader.show(true, event.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, layoutParams.width, -1, true, -1);
		
		holder.title.setText(event.optString("name"));
		
		return convertView;
	}

}
