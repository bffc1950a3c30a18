/*
 * Backs the topics grid with one cell per entry of items, each showing a picture and a title.
 * getView inflates a cell once and keeps its views in a TopicsHolder set as the tag. Each bind
 * sizes the picture to half the screen width, with height from the topic's ratio, and loads it
 * along with the screen's isScrolling flag.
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

class TopicsAdapter extends BaseAdapter{

	final Activity_TopicsOneList topicsActivity;
	
	TopicsAdapter(Activity_TopicsOneList activity){
		this.topicsActivity = activity;
	}
	
	public JSONObject getTopic(int position){
		return topicsActivity.items.optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		return topicsActivity.items.length();
	}

	@Override
	public Object getItem(int position) {
		return getTopic(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject topic = getTopic(position);
		TopicsHolder holder;
		if(convertView == null){
			holder = new TopicsHolder(this);
			convertView = LayoutInflater.from(topicsActivity.context).inflate(R.layout.template_topicsone_list_item, null);
			holder.pictureView = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
			convertView.setTag(holder);
		} else {
			holder = (TopicsHolder) convertView.getTag();
		}
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.width = AppInfo.screenWidth / 2;
		// With screenWidth 1080 the width is 540, and a ratio of 0.75 gives a height of 405. A
		// missing ratio yields NaN, which the int cast turns into 0.
		lp.height = (int)(lp.width * topic.optDouble("ratio"));
		// Clearing first stops a recycled cell from showing the previous topic's picture while the
		// new one loads.
		holder.pictureView.setImageDrawable(null);
   		holder.pictureView.setLayoutParams(lp);
   		// Passes isScrolling, which is true while the list is moving.
   		ImageLoader.show(true, topic.optString("pic"), holder.pictureView, 
   				4, null, topicsActivity.isScrolling, lp.width, -1, true, -1);
		holder.titleView.setText(topic.optString("title"));
		return convertView;
	}

}
