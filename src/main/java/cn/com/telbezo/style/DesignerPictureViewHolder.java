/*
 * Holds the picture view of a recycled designer picture cell, kept as the cell's tag.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;

class DesignerPictureViewHolder {
	final DesignerPictureAdapter adapter;
	
	DesignerPictureViewHolder(DesignerPictureAdapter adapter) {
		this.adapter = adapter;
	}
	
	ImageView picture;

}
