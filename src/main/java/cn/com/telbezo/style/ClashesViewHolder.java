package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row view cache kept in the row's tag, so recycled rows skip findViewById.
 */
class ClashesViewHolder {

	ImageView picture;
	TextView title;
	final ClashesAdapter adapter;

	ClashesViewHolder(ClashesAdapter adapter) {
		this.adapter = adapter;
	}
}
