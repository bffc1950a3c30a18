/*
 * Adapter for the brand list's letter rows, reading activity.letters live on every call. Each row
 * shows its letter above a nested Module_GridView whose BrandSubListAdapter is built for that
 * letter. Rows are recycled through BrandLetterViewHolder tags.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;

/**
 * 字母列表Adapter
 */
class BrandLetterAdapter extends BaseAdapter {

	/**
	 * Letters and context are read from the activity on every call, so replacing letters and
	 * notifying the adapter shows the new list.
	 */
	private final Activity_BrandList activity;

	BrandLetterAdapter(Activity_BrandList activity) {
		this.activity = activity;
	}

	/**
	 * 根据索引获取字母
	 */
	public String getLetterAt(int index) {
		// The index is a position in letters, the letter list that BrandListIndexBuilder
		// builds.
		return activity.letters.get(index);
	}

	@Override
	public int getCount() {
		// An empty letters list gives no rows.
		return activity.letters.size();
	}

	@Override
	public Object getItem(int position) {
		return getLetterAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids change whenever letters is rebuilt.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BrandLetterViewHolder holder;
		String letter = getLetterAt(position);
		// A new row is inflated only when there is no recycled view. Its holder is kept as the
		// view tag so later binds skip findViewById.
		if (convertView == null) {
			holder = new BrandLetterViewHolder(this);
			// Inflated with a null parent, so the root's own layout params are not applied.
			convertView = LayoutInflater.from(activity.context).inflate(
					R.layout.template_starlist_list_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.tvLetter);
			holder.subList = (Module_GridView) convertView
					.findViewById(R.id.lvSubStar);
			convertView.setTag(holder);
		} else {
			holder = (BrandLetterViewHolder) convertView.getTag();
		}
		holder.title.setText(letter);
		// A fresh sub-adapter is made on every bind because a recycled row may show another
		// letter. Each bind scans all brands once.
		holder.subList.setAdapter(new BrandSubListAdapter(activity, letter));
		return convertView;
	}
}
