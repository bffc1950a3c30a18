/*
 * Lists the stars of one initial letter inside a letter row's nested grid. The constructor copies
 * the matching stars from listActivity.stars once, so the adapter reflects stars as they were when
 * it was built. getView keeps views in a StarSubListHolder, tags each name with its star id for
 * StarSubClickListener, and hides the divider after the last name.
 */
package cn.com.telbezo.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

class StarSubListAdapter extends BaseAdapter{

	final Activity_StarList listActivity;
	
	private JSONArray subStars;
	private String letter;
	
	public StarSubListAdapter(Activity_StarList activity, String letter){
		this.listActivity = activity;
		this.letter = letter;
		this.subStars = new JSONArray();
		for(int i = 0; i < listActivity.stars.length(); i++){
			JSONObject star = listActivity.stars.optJSONObject(i);
			// Matching ignores case, so a letter of a picks up stars filed under A.
			if(star.optString("letter").equalsIgnoreCase(this.letter)){
				this.subStars.put(star);
			}
		}
	}
	
	public JSONObject getSubStar(int position){
		return subStars.optJSONObject(position);
	}
	
	@Override
	public int getCount() {
		return subStars.length();
	}

	@Override
	public Object getItem(int position) {
		return getSubStar(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject star = getSubStar(position);
		StarSubListHolder holder;
		if(convertView == null){
			holder = new StarSubListHolder(this);
			convertView = LayoutInflater.from(listActivity.context).inflate(R.layout.template_starlist_sublist_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
			holder.line = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (StarSubListHolder) convertView.getTag();
		}
		holder.nameView.setText(star.optString("name"));
		holder.nameView.setTag(star.optInt("id"));
		// The listener reads the id from the tag at click time, so a reused row always opens the
		// star it currently shows.
		holder.nameView.setOnClickListener(new StarSubClickListener(listActivity));
		// With 4 stars, position 3 hides its line and positions 0 to 2 show it. Visibility is set
		// in both branches because rows are recycled.
		if(position == (subStars.length() - 1)){
			holder.line.setVisibility(View.GONE);
		} else {
			holder.line.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
