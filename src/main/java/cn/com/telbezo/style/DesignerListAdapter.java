/*
 * Backs the designer grid with the owning activity's designers array, which the refresher appends
 * to, so getCount grows as pages arrive. Rows are inflated once and reused through a
 * DesignerListViewHolder kept in the view tag. Each bind sizes the picture to half the screen
 * width minus a margin, scales it by the item's ratio, and passes the activity's scrolling flag to
 * the image loader.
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
 * 个性定制列表数据适配器
 *
 */
class DesignerListAdapter extends BaseAdapter {
	/**
	 * 外部引用
	 */
	final Activity_DesignerList activity;
	
	/**
	 * 显式构造器
	 */
	DesignerListAdapter(Activity_DesignerList parent) {
		activity = parent;
	}
	
	/**
	 * 获取列表元素
	 */
	public JSONObject getDesignerJson(int position) {
		return activity.designers.optJSONObject(position);
	}
	
	/**
	 * @return 总项目数量
	 */
	@Override
	public int getCount() {
		return activity.designers.length();
	}

	/**
	 * @return 项目信息对象
	 */
	@Override
	public Object getItem(int position) {
		return getDesignerJson(position);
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
		JSONObject designer = getDesignerJson(position);

		DesignerListViewHolder holder;
		// Reuse convertView if it is not null
		if (view == null) {
			holder = new DesignerListViewHolder(this);
			view = LayoutInflater.from(activity.context).inflate(R.layout.template_designerlist_list_item, null);
			holder.picture = (ImageView) view.findViewById(R.id.ivPicture);    
			holder.title = (TextView) view.findViewById(R.id.tvTitle);
			view.setTag(holder);
		} else {
			holder = (DesignerListViewHolder) view.getTag();
		}

		// 设置主图
		RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Example: a 1080 wide screen gives (1080 - 24) / 2 = 528 pixels, with integer division
		// dropping any half pixel; a ratio of 1.25 then makes the height 660.
		lparam.width = (AppInfo.screenWidth - 24) / 2;
		lparam.height = (int)(lparam.width * designer.optDouble("ratio"));
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(lparam);
		// activity.scrolling is set by DesignerListScrollListener. When scrolling stops, that
		// listener calls notifyDataSetChanged, so every visible row is bound again with the flag
		// false.
		ImageLoader.show(true, designer.optString("pic"), holder.picture, 4, null, activity.scrolling, lparam.width, -1, true, -1);
		holder.title.setText(designer.optString("title"));

		return view;
	}
}
