/*
 * Backs the star list with one row per initial letter in letters. Each row shows its letter and
 * holds a nested grid whose StarSubListAdapter lists the stars filed under that letter. Child
 * views are kept in a StarLetterHolder set as the row's tag.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;

class StarLetterAdapter extends BaseAdapter{

	final Activity_StarList listActivity;
	
	StarLetterAdapter(Activity_StarList activity){
		this.listActivity = activity;
	}
	
	public String getLetter(int position){
		return listActivity.letters.get(position);
	}
	
	@Override
	public int getCount() {
		return listActivity.letters.size();
	}

	@Override
	public Object getItem(int position) {
		return getLetter(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String letter = getLetter(position);
		StarLetterHolder holder;
		if(convertView == null){
			holder = new StarLetterHolder(this);
			convertView = LayoutInflater.from(listActivity.context).inflate(R.layout.template_starlist_list_item, null);
			holder.letterView = (TextView) convertView.findViewById(R.id.tvLetter);
			holder.subGrid = (Module_GridView) convertView.findViewById(R.id.lvSubStar);
			convertView.setTag(holder);
		} else {
			holder = (StarLetterHolder) convertView.getTag();
		}
		holder.letterView.setText(letter);
		// A new sub-adapter is built on every bind and rescans all stars, so a recycled row never
		// keeps the previous letter's stars.
		holder.subGrid.setAdapter(new StarSubListAdapter(listActivity, letter));
		return convertView;
	}

}
