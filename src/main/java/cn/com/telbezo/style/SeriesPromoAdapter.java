/*
 * Serves the promoClothes array of the series page at currentPage. The array is read afresh from
 * clothesList on each call, so a page change plus notifyDataSetChanged swaps the grid contents.
 * Each cell shows a cropped picture with a fixed 2:3 shape and a small square source icon, both
 * loaded as _s.jpg variants.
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

class SeriesPromoAdapter extends BaseAdapter {

    final Activity_ClothesSeries activity;

    SeriesPromoAdapter(Activity_ClothesSeries activity) {
        this.activity = activity;
    }

    public JSONObject getSeriesPromoItem(int position) {
        return activity.clothesList.get(activity.currentPage).optJSONArray("promoClothes").optJSONObject(position);
    }

    @Override
    public int getCount() {
        // The count follows the current page, and that page must carry a promoClothes array.
        return activity.clothesList.get(activity.currentPage).optJSONArray("promoClothes").length();
    }

    @Override
    public Object getItem(int position) {
        return getSeriesPromoItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SeriesPromoViewHolder holder;
        JSONObject item = getSeriesPromoItem(position);
        // Only new rows inflate the cell layout and look up the two image views; reused rows get
        // them from the tag.
        if (convertView == null) {
            holder = new SeriesPromoViewHolder(this);
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_promoclothes_item, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
            holder.source = (ImageView) convertView.findViewById(R.id.ivSource);
            convertView.setTag(holder);
        } else {
            holder = (SeriesPromoViewHolder) convertView.getTag();
        }
        RelativeLayout.LayoutParams pictureLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Two columns share the screen less 24 dip: with 1080 px and dipToPx returning 72, the
        // width is 504.
        pictureLayoutParams.width = (AppInfo.screenWidth - DeviceUtil.dipToPx(activity.context, 24.0F)) / 2;
        // Unlike PromoClothesAdapter, the height ignores any ratio in the item: 504 × 1.5 gives
        // 756.
        pictureLayoutParams.height = (int) (pictureLayoutParams.width * 1.5);
        // Cleared first so a reused cell shows nothing from its previous item while the new
        // picture loads.
        holder.picture.setImageDrawable(null);
        holder.picture.setLayoutParams(pictureLayoutParams);
        // CENTER_CROP fills the fixed box and cuts off whatever part of the image doesn't match
        // the 2:3 shape.
        holder.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, pictureLayoutParams.width, -1, true, -1);
        FrameLayout.LayoutParams sourceLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The icon is a square one eighth of the picture width, 63 px for 504.
        sourceLayoutParams.width = pictureLayoutParams.width / 8;
        sourceLayoutParams.height = sourceLayoutParams.width;
        holder.source.setImageDrawable(null);
        holder.source.setLayoutParams(sourceLayoutParams);
        // spic gets the same .jpg to _s.jpg rewrite as pic and is sized to the icon width.
        ImageLoader.show(true, item.optString("spic").replace(".jpg", "_s.jpg"), holder.source, 4, null, false, sourceLayoutParams.width, -1, true, -1);
        return convertView;
    }
}
