/*
 * Renders the promoClothes array of activity.clothesInfo as a grid of picture cells, each with a
 * small source icon. The array is looked up in clothesInfo on every getCount and getView call, so
 * replacing clothesInfo and calling notifyDataSetChanged refreshes the grid. clothesInfo must hold
 * the array before the adapter is first queried.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

class PromoClothesAdapter extends BaseAdapter {

    final Activity_Clothes activity;

    PromoClothesAdapter(Activity_Clothes activity) {
        this.activity = activity;
    }

    public JSONObject getPromoItem(int position) {
        return activity.clothesInfo.optJSONArray("promoClothes").optJSONObject(position);
    }

    @Override
    public int getCount() {
        return activity.clothesInfo.optJSONArray("promoClothes").length();
    }

    @Override
    public Object getItem(int position) {
        return getPromoItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they don't follow an item when the array changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PromoClothesViewHolder holder;
        JSONObject item = getPromoItem(position);
        // Only a fresh row inflates the layout and looks up its two image views; a recycled row
        // takes them back from its tag.
        if (convertView == null) {
            holder = new PromoClothesViewHolder(this);
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_promoclothes_item, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
            holder.source = (ImageView) convertView.findViewById(R.id.ivSource);
            convertView.setTag(holder);
        } else {
            holder = (PromoClothesViewHolder) convertView.getTag();
        }
        RelativeLayout.LayoutParams pictureLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Two cells share the screen width less 24 dip. For example, with a 1080 px screen and
        // dipToPx returning 72, the width is (1080-72)/2 = 504.
        pictureLayoutParams.width = (AppInfo.screenWidth - DeviceUtil.dipToPx(activity.context, 24.0F)) / 2;
        // Height follows the item's ratio: 504 × 1.5 gives 756. A missing ratio makes optDouble
        // return NaN, which casts to 0.
        pictureLayoutParams.height = (int) (pictureLayoutParams.width * item.optDouble("ratio"));
        // Clearing first keeps a recycled cell from showing the previous item's picture while the
        // new one loads.
        holder.picture.setImageDrawable(null);
        holder.picture.setLayoutParams(pictureLayoutParams);
        // Requests the _s.jpg variant, so x.jpg becomes x_s.jpg. replace changes every .jpg in the
        // string, not only the suffix.
        ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, pictureLayoutParams.width, -1, true, -1);
        FrameLayout.LayoutParams sourceLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The source icon is a square one eighth of the picture width, 63 px for a 504 px picture.
        sourceLayoutParams.width = pictureLayoutParams.width / 8;
        sourceLayoutParams.height = sourceLayoutParams.width;
        holder.source.setImageDrawable(null);
        holder.source.setLayoutParams(sourceLayoutParams);
        ImageLoader.show(true, item.optString("spic").replace(".jpg", "_s.jpg"), holder.source, 4, null, false, sourceLayoutParams.width, -1, true, -1);
        return convertView;
    }
}
