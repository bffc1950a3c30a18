/*
 * Supplies the designer's picture grid from the picture array in designerInfo, so designerInfo
 * must be set before the adapter is attached. Each cell is a full-screen-wide picture whose height
 * follows the item's ratio, and cell views are recycled through a holder tag.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

import org.json.JSONObject;

class DesignerPictureAdapter extends BaseAdapter {
	final Activity_Designer activity;
	
	DesignerPictureAdapter(Activity_Designer activity) {
		this.activity = activity;
	}
	
	public JSONObject getPictureItem(int position) {
		return activity.designerInfo.optJSONArray("picture").optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		return activity.designerInfo.optJSONArray("picture").length();
	}

	@Override
	public Object getItem(int position) {
		return getPictureItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DesignerPictureViewHolder holder;
		JSONObject picture = getPictureItem(position);
		// New cells are inflated and tagged with a holder; recycled ones reuse the tagged holder.
		if (convertView == null) {
			holder = new DesignerPictureViewHolder(this);
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_designer_picture_list_item, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
			convertView.setTag(holder);
		} else {
			holder = (DesignerPictureViewHolder) convertView.getTag();
		}
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.width = AppInfo.screenWidth;
		// Height is screen width times ratio, truncated; e.g. 720 px and ratio 0.75 give 540.
		layout.height = (int)(layout.width * picture.optDouble("ratio"));
		// Clearing the drawable first keeps a recycled cell from showing its previous picture
		// while the new one loads.
		holder.picture.setImageDrawable(null);
		holder.picture.setLayoutParams(layout);
		ImageLoader.show(true, picture.optString("pic"), holder.picture, 4, null, false, layout.width, -1, true, -1);
		return convertView;
	}

}
