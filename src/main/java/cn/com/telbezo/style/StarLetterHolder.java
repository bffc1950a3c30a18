/*
 * Caches a letter row's letter text and nested star grid for reuse by StarLetterAdapter.
 */
package cn.com.telbezo.style;

import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;

class StarLetterHolder {

	final StarLetterAdapter adapter;
	
	TextView letterView;
	Module_GridView subGrid;
	
	StarLetterHolder(StarLetterAdapter adapter){
		this.adapter = adapter;
	}
	
}
