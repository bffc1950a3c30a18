/*
 * Serves the clashes of the page currently shown in Activity_ClothesSeries. Every call reads
 * clothesList.get(currentPage) and its clashes array, so changing currentPage and calling
 * notifyDataSetChanged switches the grid to that page's data. Each cell shows a picture a third of
 * the screen wide with the entry's name below it.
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

class SeriesClashAdapter extends BaseAdapter {

    final Activity_ClothesSeries activity;

    SeriesClashAdapter(Activity_ClothesSeries activity) {
        this.activity = activity;
    }

    public JSONObject getSeriesClashItem(int position) {
        // currentPage must be a valid index into clothesList, and that page must carry a clashes
        // array, or this lookup fails.
        return activity.clothesList.get(activity.currentPage).optJSONArray("clashes").optJSONObject(position);
    }

    @Override
    public int getCount() {
        return activity.clothesList.get(activity.currentPage).optJSONArray("clashes").length();
    }

    @Override
    public Object getItem(int position) {
        return getSeriesClashItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SeriesClashViewHolder holder;
        JSONObject item = getSeriesClashItem(position);
        // Fresh rows inflate template_topics_event_list_item and cache the picture and title in a
        // holder; recycled rows reuse the tagged holder.
        if (convertView == null) {
            holder = new SeriesClashViewHolder(this);
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_topics_event_list_item, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.ivPicture);
            holder.title = (TextView) convertView.findViewById(R.id.tvTitle);
            convertView.setTag(holder);
        } else {
            holder = (SeriesClashViewHolder) convertView.getTag();
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Three columns: a 1080 px screen gives 360 px cells, and ratio 1.5 makes them 540 px
        // tall. A missing ratio gives NaN and a height of 0.
        layoutParams.width = AppInfo.screenWidth / 3;
        layoutParams.height = (int) (layoutParams.width * item.optDouble("ratio"));
        // Cleared before the new load so a recycled cell doesn't keep the previous picture.
        holder.picture.setImageDrawable(null);
        holder.picture.setLayoutParams(layoutParams);
        // Requests the _s.jpg variant of pic, sized to the cell width.
        ImageLoader.show(true, item.optString("pic").replace(".jpg", "_s.jpg"), holder.picture, 4, null, false, layoutParams.width, -1, true, -1);
        holder.title.setText(item.optString("name"));
        return convertView;
    }
}
