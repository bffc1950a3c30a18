/*
 * Caches the picture and title views of one designer row, so DesignerListAdapter can rebind a
 * recycled row without looking its views up again; it is stored as the row's tag.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for designer list item
 *
 */
class DesignerListViewHolder {
	
	/**
	 * Reference to the outer adapter
	 */
	final DesignerListAdapter adapter;
	
	/**
	 * Picture
	 */
	ImageView picture;
	
	/**
	 * Title
	 */
	TextView title;
	
	/**
	 * Constructor
	 */
	DesignerListViewHolder(DesignerListAdapter parent) {
		adapter = parent;
	}
}
