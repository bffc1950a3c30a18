/*
 * Keeps the indicator dots in step with the slide pager. On each page selection it records the
 * index on the activity, resets every dot to the normal drawable, and marks the selected one
 * focused. dots must have one entry per slide, as SlideSetupTask builds it.
 */
package cn.com.telbezo.style;

import android.support.v4.view.ViewPager;

/**
 * ViewPage翻转事件处理
 *
 */
class SlidePageChangeListener implements ViewPager.OnPageChangeListener {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;

	/**
	 * 显式构造器
	 */
	SlidePageChangeListener(Activity_Event parent) {
		activity=parent;
	}

	@Override
	public void onPageSelected(int currentIndex) {
		activity.currentIndex = currentIndex;
		for (int i = 0; i < activity.dots.length; i ++) {
			activity.dots[i].setBackgroundResource(R.drawable.dot_normal);
		}
		activity.dots[activity.currentIndex].setBackgroundResource(R.drawable.dot_focused);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
