/*
 * Supplies rows for the topic grid of Activity_TopicsTwoList and reads every row from list.items,
 * which grows as pages arrive. A row view is inflated only when none is recycled, and its views
 * are cached in a TopicsTwoViewHolder on the tag. Every call binds a picture half the screen wide,
 * scaled by the topic's ratio, plus the topic title.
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

class TopicsTwoListAdapter extends BaseAdapter {

	final Activity_TopicsTwoList list;
		
	TopicsTwoListAdapter(Activity_TopicsTwoList list) {
		this.list = list;
	}
	
	public JSONObject getTopicItem(int position) {
		return list.items.optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		// Reads the length on each call. Rows appended to list.items appear after the binder calls
		// notifyDataSetChanged.
		return list.items.length();
	}

	@Override
	public Object getItem(int position) {
		return getTopicItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		JSONObject topic = getTopicItem(position);
		
		TopicsTwoViewHolder holder = null;
		
		// Inflates and tags a new row only when none is offered for reuse; otherwise it reuses the
		// holder on the tag.
		if(convertView == null) {
			
			holder = new TopicsTwoViewHolder(this);
			
			LayoutInflater inflater = LayoutInflater.from(list.context);
			convertView = inflater.inflate(R.layout.template_topicstwo_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			
			convertView.setTag(holder);
			
		} else {
			holder = (TopicsTwoViewHolder) convertView.getTag();
		}
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.width = AppInfo.screenWidth/2;
		// For example, screenWidth 1080 gives a width of 540, and ratio 1.2 gives a height of 648.
		// A missing ratio yields NaN, which casts to 0.
		layoutParams.height = (int)(layoutParams.width*topic.optDouble("ratio"));
		
		// Clears the previous picture so a recycled row does not show another topic's image while
		// the new one loads.
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(layoutParams);
		// Passes isScrolling, which the scroll listener sets true while scrolling and false when idle.
		ImageLoader.show(true, topic.optString("pic"), holder.picture, 4, null, list.isScrolling, layoutParams.width, -1, true, -1);
		
		holder.title.setText(topic.optString("title"));
		
		return convertView;
	}

}
