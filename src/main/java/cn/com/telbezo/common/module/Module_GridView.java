/*
 * Makes a grid report the full height of all its rows when placed inside a scrolling parent, by
 * replacing the height constraint before the base grid measures itself.
 */
package cn.com.telbezo.common.module;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义适合在scrollview中使用的gridview
 */
public class Module_GridView extends GridView {
	public Module_GridView(Context context) {
		super(context);
	}

	public Module_GridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Module_GridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting right by two keeps the size inside the low bits a measure spec has room for
		// beside its mode bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
