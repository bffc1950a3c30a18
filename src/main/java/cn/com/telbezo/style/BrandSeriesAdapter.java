/*
 * Lists the brand page's series as single-line text rows showing year and series name, recycled
 * through BrandSeriesHolder tags. activity.seriesList is read on every call, so
 * BrandSeriesGridUpdater can refresh the grid by notifying once the array changes.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Adapter over activity.seriesList; each position maps to an array index, which also serves as the
 * id.
 */
class BrandSeriesAdapter extends BaseAdapter {
	
	final Activity_Brand activity;
	
	BrandSeriesAdapter(Activity_Brand activity) {
		this.activity = activity;
	}
	
	/**
	 * Null for an index out of range or for an entry that is not an object.
	 */
	public JSONObject getJsonItem(int index) {
		return activity.seriesList.optJSONObject(index);
	}
	@Override
	public int getCount() {
		// An empty seriesList gives an empty grid.
		return activity.seriesList.length();
	}

	@Override
	public Object getItem(int index) {
		return this.getJsonItem(index);
	}

	@Override
	public long getItemId(int index) {
		return (long)index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		JSONObject item = this.getJsonItem(index);
		BrandSeriesHolder holder;
		// Inflate and find the title only for a new row; recycled rows reuse the holder kept in
		// the tag.
		if(convertView == null) {
			holder = new BrandSeriesHolder(this);
			// Inflated with a null parent, so the root's layout params are not applied.
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.template_series_list_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.tvTitle);
			convertView.setTag(holder);
		} else {
			holder = (BrandSeriesHolder) convertView.getTag();
		}
		
		// Year and name joined with no separator; missing keys show as empty.
		holder.textView.setText(item.optString("year") + item.optString("sname"));
		
		return convertView;
	}
}
