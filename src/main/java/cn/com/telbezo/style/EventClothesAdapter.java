/*
 * Supplies the event page's clothes grid from the activity's eventItems array, one full-width row
 * per item. Each bind resizes the main picture to the screen width scaled by the item's ratio, and
 * builds a caption from brand, year and series. It also shows a square brand logo sized to a sixth
 * of the screen, with a background view of the same size behind it. The logo is tagged with its
 * row position and gets a new EventBrandClickListener on every bind.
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
 * 活动穿搭项目数据适配器
 *
 */
class EventClothesAdapter extends BaseAdapter {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;
	
	/**
	 * 显式构造器
	 */
	EventClothesAdapter(Activity_Event parent) {
		activity = parent;
	}
	
	/**
	 * 获取列表元素
	 */
	public JSONObject getClothesJson(int position) {
		// eventItems is assigned by EventDetailUpdater from the "clothes" array of the loaded
		// event.
		return activity.eventItems.optJSONObject(position);
	}
	
	/**
	 * @return 总项目数量
	 */
	@Override
	public int getCount() {
		return activity.eventItems.length();
	}

	/**
	 * @return 项目信息对象
	 */
	@Override
	public Object getItem(int position) {
		return getClothesJson(position);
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
		JSONObject clothes = getClothesJson(position);

		EventClothesViewHolder holder;
		// Reuse convertView if it is not null
		if (view == null) {
			holder = new EventClothesViewHolder(this);
			view = LayoutInflater.from(activity.context).inflate(R.layout.template_event_clothes_list_item, null);
			holder.picture = (ImageView) view.findViewById(R.id.ivPicture);    
			holder.brandText = (TextView) view.findViewById(R.id.tvBrandYearSeries);
			holder.logo = (ImageView) view.findViewById(R.id.ivBrand);
			holder.background = (ImageView) view.findViewById(R.id.ivBg);
			view.setTag(holder);
		} else {
			holder = (EventClothesViewHolder) view.getTag();
		}

		// Set picture
		RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lparam.width = AppInfo.screenWidth;
		// Example: a 720 wide screen with a ratio of 1.333 gives 959.76, which truncates to a
		// height of 959.
		lparam.height = (int)(lparam.width * clothes.optDouble("ratio"));
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(lparam);
		ImageLoader.show(true, clothes.optString("pic"), holder.picture, 4, null, false, lparam.width, -1, true, -1);
		
		// Example: brand "A", year 2015 and series "S" give "A 2015S", since the series is
		// appended with no space. The year is shown only above 1000, so a missing year (optInt
		// gives 0) is dropped. A series equal to "其他", ignoring case, is left out.
		holder.brandText.setText(clothes.optString("brand") + (clothes.optInt("year") > 1000 ? " " + clothes.optString("year") : "") + (clothes.optString("series").equalsIgnoreCase("其他") ? "" : clothes.optString("series")));
		// Set logo picture
		RelativeLayout.LayoutParams logoParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Example: a 1080 wide screen gives a 180 by 180 logo.
		logoParam.width = AppInfo.screenWidth / 6;
		logoParam.height = logoParam.width;
		holder.logo.setImageDrawable(null);
		holder.logo.setLayoutParams(logoParam);
		ImageLoader.show(true, clothes.optString("logo").replace(".jpg", "_s.jpg"), holder.logo, 4, null, false, logoParam.width, -1, true, -1);
		// The background reuses the logo's params object, so it always takes the logo's size.
		holder.background.setLayoutParams(logoParam);
		
		holder.logo.setTag(position);
		// A fresh listener is created on every bind, including for recycled rows.
		holder.logo.setOnClickListener(new EventBrandClickListener(activity));
        return view;
	}
}
