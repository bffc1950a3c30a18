/*
 * Caches one event row's child views so StarEventAdapter's getView can rebind recycled rows
 * without looking them up again.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class StarEventHolder {

	final StarEventAdapter adapter;
	
	ImageView pictureView;
	TextView whenView;
	TextView titleView;
	TextView whatView;
	View timeLine;
	
	StarEventHolder(StarEventAdapter adapter){
		this.adapter = adapter;
	}
	
}
