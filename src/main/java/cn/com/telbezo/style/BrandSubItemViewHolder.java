/*
 * Holds one brand row's name and divider views, kept as the row's tag for BrandSubListAdapter to
 * reuse.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.TextView;

/**
 * 品牌子项视觉
 */
class BrandSubItemViewHolder {
	TextView nameView;
	View divider;
	final BrandSubListAdapter adapter;

	BrandSubItemViewHolder(BrandSubListAdapter adapter) {
		this.adapter = adapter;
	}
}
