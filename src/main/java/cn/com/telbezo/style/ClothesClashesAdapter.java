/*
 * Adapter for the clothes page's clash grid. Each row is a picture plus the item's name. The
 * picture is a third of the screen wide, its height comes from the item's ratio, and it is loaded
 * through ImageLoader. Rows are recycled through ClashViewHolder tags, and every bind resets the
 * picture and its size so a recycled view takes the new item's shape.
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
 * Grid of activity.clashItems with picture and name. It reads the field on every call, so
 * reassigning it takes effect on notify.
 */
class ClothesClashesAdapter extends BaseAdapter {

    final Activity_Clothes activity;

    ClothesClashesAdapter(Activity_Clothes activity) {
        this.activity = activity;
    }

    public JSONObject getClashItem(int position) {
        // optJSONObject gives null for an index out of range or for an entry that isn't an object.
        return activity.clashItems.optJSONObject(position);
    }

    @Override
    public int getCount() {
        // The count is read from clashItems on every call, and an empty array shows no rows.
        return activity.clashItems.length();
    }

    @Override
    public Object getItem(int position) {
        return getClashItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not a stable item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClashViewHolder holder;
        JSONObject item = getClashItem(position);
        if (convertView == null) {
            holder = new ClashViewHolder(this);
            // Inflated without a parent, so the XML root params are ignored and the size is set
            // below.
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_topics_event_list_item, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
            holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
            convertView.setTag(holder);
        } else {
            holder = (ClashViewHolder) convertView.getTag();
        }
        // Fresh params on every bind, since each item's ratio gives its own height. The
        // MATCH_PARENT values are overwritten at once.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // A third of the screen width: 1080 / 3 = 360. With ratio 1.5 the height is 540, and with
        // no ratio it is 0.
        layoutParams.width = AppInfo.screenWidth / 3;
        layoutParams.height = (int) (layoutParams.width * item.optDouble("ratio"));
        // Clears the old picture so a recycled row doesn't flash stale content.
        holder.picture.setImageDrawable(null);
        holder.picture.setLayoutParams(layoutParams);
        // Requests the "_s.jpg" variant of the picture URL.
        ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, layoutParams.width, -1, true, -1);
        // optString gives an empty string for a missing name, so a recycled row never keeps the
        // previous title.
        holder.title.setText(item.optString("name"));
        return convertView;
    }
}
