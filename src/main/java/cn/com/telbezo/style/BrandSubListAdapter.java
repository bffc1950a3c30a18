/*
 * Lists the brands that share one letter: the constructor copies the matching entries from the
 * activity's brands array once. getView fills reusable rows and makes each name clickable through
 * BrandItemClickListener, with the brand id as the name view's tag.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 品牌子列表
 */
class BrandSubListAdapter extends BaseAdapter {
	private final Activity_BrandList activity;
	private JSONArray items;
	private String letter;

	public BrandSubListAdapter(Activity_BrandList activity, String letter) {
		this.activity = activity;
		this.letter = letter;
		this.items = new JSONArray();
		// Matching ignores case, and the scan runs only here, so brands replaced on the activity
		// later never reach this adapter's items.
		for (int i = 0; i < activity.brands.length(); i++) {
			JSONObject brand = activity.brands.optJSONObject(i);
			if (brand.optString("letter").equalsIgnoreCase(this.letter)) {
				this.items.put(brand);
			}
		}
	}

	public JSONObject getItemAt(int position) {
		return items.optJSONObject(position);
	}

	@Override
	public int getCount() {
		return items.length();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, not brand ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject item = getItemAt(position);
		BrandSubItemViewHolder holder;
		// A row is inflated only when there is no recycled view; the holder kept in its tag spares
		// the findViewById calls on reuse.
		if (convertView == null) {
			holder = new BrandSubItemViewHolder(this);
			convertView = LayoutInflater.from(this.activity.context).inflate(
					R.layout.template_starlist_sublist_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
			holder.divider = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (BrandSubItemViewHolder) convertView.getTag();
		}
		// 设置品牌名称
		holder.nameView.setText(item.optString("name"));
		// BrandItemClickListener.onClick reads this tag back as the brand id to open; each bind
		// sets a new listener, replacing the one from the row's previous use.
		holder.nameView.setTag(item.optInt("id"));
		holder.nameView.setOnClickListener(new BrandItemClickListener(
				this.activity));
		// Only the last row hides its divider, e.g. position 2 of 3 items; both branches set
		// visibility because a recycled row may carry the other state.
		if (position == this.items.length() - 1) {
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
