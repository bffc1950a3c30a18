/*
 * Backs the shop list with the activity's shops JSONArray, binding one object per position to a
 * recycled row whose views are cached in a ShopViewHolder tag. Each row shows a half-screen-wide
 * picture through ImageLoader, the title and the love count. The loved flag that ShopLoadTask sets
 * on every item decides the heart and count colors and whether the heart can be clicked.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

import org.json.JSONObject;

class ShopListAdapter extends BaseAdapter {
	
	final Activity_ShopList activity;
	
	ShopListAdapter(Activity_ShopList activity) {
		this.activity = activity;
	}
	
	public JSONObject getJsonItem(int index) {
		return activity.shops.optJSONObject(index);
	}
	@Override
	public int getCount() {
		return activity.shops.length();
	}

	@Override
	public Object getItem(int index) {
		return this.getJsonItem(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		JSONObject item = this.getJsonItem(index);
		
		ShopViewHolder holder;
		if(convertView == null) {
			holder = new ShopViewHolder(this);
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_shoplist_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.officialIcon = (IconTextView) convertView.findViewById(R.id.tvOfficial);
			holder.loveCount = (TextView) convertView.findViewById(R.id.tvLoveCount);
			holder.heartIcon = (IconTextView) convertView.findViewById(R.id.ivHeart);
			
			convertView.setTag(holder);
		} else {
			holder = (ShopViewHolder) convertView.getTag();
		}
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Half the screen wide and scaled by the ratio: a 1080-pixel screen with ratio 1.2 gives
		// 540 x 648.
		params.width = AppInfo.screenWidth / 2;
		params.height = (int)(params.width * item.optDouble("ratio"));
		
		// Cleared first so a reused row does not keep the previous shop's picture.
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(params);

		ImageLoader.show(true, item.optString("pic"), holder.picture, 4, null, activity.isScrolling, params.width, -1, true, -1);
		
		holder.title.setText(item.optString("title"));
		holder.officialIcon.setVisibility(View.GONE);

		holder.loveCount.setText(item.optString("love"));
		// Loved rows get a red heart and have their listener removed, so a recycled row does not
		// keep the handler from an unloved item.
		if(item.optBoolean("loved")) {
			holder.heartIcon.setTextColor(0xFFFF0000);
			holder.loveCount.setTextColor(0xFFFFFFFF);
			holder.heartIcon.setOnClickListener(null);
		} else {
			holder.heartIcon.setTextColor(0xFFF8F8FF);
			holder.loveCount.setTextColor(0xFF000000);
			// The row position is kept in the heart's tag, next to the click listener attached
			// below.
			holder.heartIcon.setTag(index);
			holder.heartIcon.setOnClickListener(new ShopItemClickListener(activity));
		}
		
		return convertView;
	}
}
