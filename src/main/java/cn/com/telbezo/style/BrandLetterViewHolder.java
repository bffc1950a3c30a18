/*
 * Plain holder for a letter row's title TextView and nested Module_GridView, filled in by
 * BrandLetterAdapter.getView.
 */
package cn.com.telbezo.style;

import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;

/**
 * 字母列表项视觉
 */
class BrandLetterViewHolder {
	TextView title;
	Module_GridView subList;
	/**
	 * Holds the views of one letter row and is stored as that row's tag.
	 */
	final BrandLetterAdapter adapter;

	BrandLetterViewHolder(BrandLetterAdapter adapter) {
		this.adapter = adapter;
	}
}
