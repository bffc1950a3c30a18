/*
 * Backs the news list with the activity's news JSONArray, so the count, item and id all come from
 * that array by position. A row is inflated only when no view is recycled, and its views are
 * cached in a NewsViewHolder stored as the view's tag, so later calls only rebind. Pictures go
 * through ImageLoader together with the activity's isScrolling flag, which the scroll listener
 * clears when scrolling stops.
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

class NewsListAdapter extends BaseAdapter {
	
	final Activity_NewsList activity;
	
	NewsListAdapter(Activity_NewsList activity) {
		this.activity = activity;
	}
	
	public JSONObject getJsonItem(int index) {
		return activity.news.optJSONObject(index);
	}
	@Override
	public int getCount() {
		return activity.news.length();
	}

	@Override
	public Object getItem(int index) {
		return this.getJsonItem(index);
	}

	@Override
	public long getItemId(int index) {
		// The position itself serves as the row id.
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		JSONObject item = this.getJsonItem(index);
		
		NewsViewHolder holder;
		if(convertView == null) {
			holder = new NewsViewHolder(this);
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_news_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.remark = (TextView) convertView.findViewById(R.id.tvRemark);
			holder.date = (TextView) convertView.findViewById(R.id.tvDate);
			
			convertView.setTag(holder);
		} else {
			holder = (NewsViewHolder) convertView.getTag();
		}
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The picture is a quarter of the screen wide, and its height is scaled by the item's
		// ratio: a 1080-pixel screen with ratio 1.5 gives 270 x 405. An item without a ratio
		// yields NaN, which the int cast turns into 0.
		params.width = AppInfo.screenWidth / 4;
		params.height = (int)(params.width * item.optDouble("ratio"));
		
		// Cleared first so a recycled row does not keep the previous item's picture while the new
		// one loads.
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(params);

		String imageUrl = item.optString("pic");
		// The width passed here matches the layout width set above, and the activity's isScrolling
		// flag is passed through.
		ImageLoader.show(true, imageUrl, holder.picture, 4, null, activity.isScrolling, params.width, -1, true, -1);
		
		holder.title.setText(item.optString("title"));
		holder.remark.setText(item.optString("remark"));
		holder.date.setText(item.optString("date"));
		
		return convertView;
	}
}
