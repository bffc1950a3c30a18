/*
 * Feeds a list view with one row per event object in the owning brand activity's eventList array,
 * read live on every call, so the count and rows follow whatever that array holds. getView
 * inflates a row only once, keeps its picture and title views in a holder stored as the view's
 * tag, and on every bind resizes the picture to a third of the screen width, with the height set
 * by the event's ratio. It then starts an image load for a small variant of the picture.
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

/**
 * 品牌活动列表数据适配器
 *
 */
class BrandEventsAdapter extends BaseAdapter {
	/**
	 * 外部引用
	 */
	final Activity_Brand activity;
	
	/**
	 * 显式构造器
	 */
	BrandEventsAdapter(Activity_Brand activity) {
		this.activity = activity;
	}
	
	/**
	 * 获取列表元素
	 */
	public JSONObject getEventJson(int position) {
		// optJSONObject returns null for an index past the end or for an entry that is not an
		// object, rather than throwing.
		return activity.eventList.optJSONObject(position);
	}
	
	/**
	 * @return 总项目数量
	 */
	@Override
	public int getCount() {
		return activity.eventList.length();
	}

	/**
	 * @return 项目信息对象
	 */
	@Override
	public Object getItem(int position) {
		return getEventJson(position);
	}

	/**
	 * @return 项目索引
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * @return 生成项目视图对象
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		JSONObject eventJson = getEventJson(position);

		BrandEventHolder holder;
		// Reuse convertView if it is not null
		if (view == null) {
			holder = new BrandEventHolder(this);
			view = LayoutInflater.from(activity.context).inflate(R.layout.template_topics_event_list_item, null);
			holder.imageView = (ImageView) view.findViewById(R.id.ivPicture);    
			holder.titleView = (TextView) view.findViewById(R.id.tvTitle);
			view.setTag(holder);
		} else {
			holder = (BrandEventHolder) view.getTag();
		}

		// Set picture
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Example: on a 1080 pixel wide screen the width is 360, and a ratio of 1.5 makes the
		// height 540. A missing ratio makes optDouble return NaN, which the int cast turns into 0.
		layoutParams.width = AppInfo.screenWidth / 3;
		layoutParams.height = (int)(layoutParams.width * eventJson.optDouble("ratio"));
		// Clearing the drawable first keeps a recycled row from showing the previous event's
		// picture while the new one loads.
		holder.imageView.setImageDrawable(null);
		holder.imageView.setLayoutParams(layoutParams);
		// The replace asks for the "_s" variant, and it rewrites every ".jpg" in the string, not
		// only the extension.
		ImageLoader.show(true, eventJson.optString("pic").replace(".jpg", "_s.jpg"), holder.imageView, 4, null, false, layoutParams.width, -1, true, -1);
		holder.titleView.setText(eventJson.optString("name"));

		return view;
	}
}
