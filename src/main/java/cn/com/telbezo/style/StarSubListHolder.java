/*
 * Caches a star name view and its divider line for reuse by StarSubListAdapter.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.TextView;

class StarSubListHolder {

	final StarSubListAdapter adapter;
	
	TextView nameView;
	View line;
	
	StarSubListHolder(StarSubListAdapter adapter){
		this.adapter = adapter;
	}
	
}
