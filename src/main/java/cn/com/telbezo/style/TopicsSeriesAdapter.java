/*
 * Supplies rows for the series grid of Activity_TopicsTwo and reads every row straight from
 * activity.seriesItems. A row view is inflated only when none is recycled, and its views are
 * cached in a SeriesViewHolder on the tag. Every call binds a square picture one third of the
 * screen wide, plus a title built from the year and sname fields.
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

/* 专题详情页，系列绑定 */
class TopicsSeriesAdapter extends BaseAdapter {

	final Activity_TopicsTwo activity;
		
	TopicsSeriesAdapter(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	public JSONObject getSeriesItem(int position) {
		return activity.seriesItems.optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		// Reads the length on each call, so a replaced activity.seriesItems shows up after
		// notifyDataSetChanged.
		return activity.seriesItems.length();
	}

	@Override
	public Object getItem(int position) {
		return getSeriesItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		JSONObject series = getSeriesItem(position);
		
		SeriesViewHolder holder = null;
		
		// A null convertView means nothing to reuse, so a row is inflated and tagged. Otherwise
		// the holder from the tag is reused.
		if(convertView == null) {
			
			holder = new SeriesViewHolder(this);
			
			LayoutInflater inflater = LayoutInflater.from(activity.context);
			convertView = inflater.inflate(R.layout.template_topics_series_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			
			convertView.setTag(holder);
			
		} else {
			holder = (SeriesViewHolder) convertView.getTag();
		}
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.width = AppInfo.screenWidth/3;
		// Unlike the event and news rows, series pictures are square and ignore any ratio. A width
		// of 360 gives a height of 360.
		layoutParams.height = layoutParams.width;
		
		// Clears the previous picture so a recycled row does not flash the old series image.
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(layoutParams);
		
		// Requests the small variant by turning every ".jpg" into "_s.jpg".
		ImageLoader.show(true, series.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, layoutParams.width, -1, true, -1);
		
		// Year and sname are joined with no separator. A missing field adds an empty string,
		// because optString returns "" for absent keys.
		holder.title.setText(series.optString("year")+series.optString("sname"));
		
		return convertView;
	}

}
