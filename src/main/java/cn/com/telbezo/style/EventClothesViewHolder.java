/*
 * Holds the views of one event clothes row: the main picture, the brand caption, the brand logo
 * and the background behind the logo. They are found once when the row is inflated and kept as the
 * row's tag, so EventClothesAdapter can rebind recycled rows.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for event clothes list item
 *
 */
class EventClothesViewHolder {
	
	/**
	 * Reference to the outer adapter
	 */
	final EventClothesAdapter adapter;
	
	/**
	 * Picture
	 */
	ImageView picture;
	
	/**
	 * Brand and series
	 */
	TextView brandText;
	
	/**
	 * Brand logo
	 */
	ImageView logo;
	
	/**
	 * Background picture
	 */
	ImageView background;
	
	/**
	 * Constructor
	 */
	EventClothesViewHolder(EventClothesAdapter parent) {
		adapter = parent;
	}
}
