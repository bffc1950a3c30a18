/*
 * Each cell shows one qualityItems entry as a single picture half the screen wide, with its height
 * set by the entry's ratio. ShowClothesTask assigns qualityItems from clothesInfo's promoQuality
 * before calling loadQuality.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

/**
 * Grid of activity.qualityItems, reading the field afresh on every call.
 */
class QualityAdapter extends BaseAdapter {

    final Activity_Clothes activity;

    QualityAdapter(Activity_Clothes activity) {
        this.activity = activity;
    }

    public JSONObject getQualityItem(int position) {
        return activity.qualityItems.optJSONObject(position);
    }

    @Override
    public int getCount() {
        // qualityItems must be non-null here. ShowClothesTask calls loadQuality only when the
        // array has at least one entry.
        return activity.qualityItems.length();
    }

    @Override
    public Object getItem(int position) {
        return getQualityItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        QualityViewHolder holder;
        JSONObject item = getQualityItem(position);
        // New rows inflate the layout and cache the image view in a holder set as the tag;
        // recycled rows read that holder back.
        if (convertView == null) {
            holder = new QualityViewHolder(this);
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_clothes_quality_list_item, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
            convertView.setTag(holder);
        } else {
            holder = (QualityViewHolder) convertView.getTag();
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Two columns span the full width: a 1080 px screen gives 540 px cells, and ratio 1.25
        // makes them 675 px tall. A missing ratio yields NaN and a height of 0.
        layoutParams.width = AppInfo.screenWidth / 2;
        layoutParams.height = (int) (layoutParams.width * item.optDouble("ratio"));
        // Cleared before loading so a reused cell doesn't keep its former picture.
        holder.picture.setImageDrawable(null);
        holder.picture.setLayoutParams(layoutParams);
        // Loads the small variant of pic, with .jpg replaced by _s.jpg, sized to the cell width.
        ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, layoutParams.width, -1, true, -1);
        return convertView;
    }
}
