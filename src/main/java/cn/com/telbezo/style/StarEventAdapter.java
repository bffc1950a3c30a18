/*
 * Backs the star screen's event list with one row per entry of works. getView inflates a row once
 * and keeps its child views in a StarEventHolder stored as the view tag, so recycled rows skip the
 * lookups. Each bind sizes the thumbnail to one fifth of the screen width, with height scaled by
 * the event's ratio. It then sizes the time line to match the thumbnail.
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

class StarEventAdapter extends BaseAdapter{

	final Activity_Star starActivity;
	
	StarEventAdapter(Activity_Star activity){
		this.starActivity = activity;
	}
	
	public JSONObject getEvent(int position){
		return starActivity.works.optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		return starActivity.works.length();
	}

	@Override
	public Object getItem(int position) {
		return getEvent(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject work = getEvent(position);
		StarEventHolder holder;
		if(convertView == null){
			holder = new StarEventHolder(this);
			convertView = LayoutInflater.from(starActivity.context).inflate(R.layout.template_star_event_list_item, null);
			holder.pictureView = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.whenView = (TextView) convertView.findViewById(R.id.tvWhen);
			holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.whatView = (TextView) convertView.findViewById(R.id.tvWhat);
			holder.timeLine = convertView.findViewById(R.id.vTimeLine);
			convertView.setTag(holder);
		} else {
			holder = (StarEventHolder) convertView.getTag();
		}
		// Fresh params are made on each bind because the height depends on each event's ratio.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.width = AppInfo.screenWidth / 5;
		// With screenWidth 1080 the width is 216, and a ratio of 1.5 gives a height of 324. A
		// missing ratio makes optDouble return NaN, which the int cast turns into 0.
		lp.height = (int)(lp.width * work.optDouble("ratio"));
		// Clearing the drawable first keeps a recycled row from showing the previous event's
		// picture while the new one loads.
		holder.pictureView.setImageDrawable(null);
   		holder.pictureView.setLayoutParams(lp);
   		// The small variant is requested by inserting _s before .jpg, so a/b.jpg becomes
   		// a/b_s.jpg; replace changes every .jpg in the string.
   		ImageLoader.show(true, work.optString("pic").replace(".jpg", "_s.jpg"), holder.pictureView, 
   				4, null, false, lp.width, -1, true, -1);
   		// The time line is 3 px wide and 8 px taller than the picture, for example 332 for a 324
   		// picture.
   		lp = new RelativeLayout.LayoutParams(3, lp.height + 8);
   		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
   		holder.timeLine.setLayoutParams(lp);
		holder.whenView.setText(work.optString("when"));
		holder.titleView.setText(work.optString("title"));
		holder.whatView.setText(work.optString("what"));
		return convertView;
	}

}
