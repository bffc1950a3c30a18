/*
 * Keeps the home carousel's dots in step with the pager. Each selected page index is stored in
 * activity.currentSlide, and the focused dot moves to it.
 */
package cn.com.telbezo.style;

import android.support.v4.view.ViewPager;

class HomeSlidePageChangeListener implements ViewPager.OnPageChangeListener {
	final Activity_Home activity;
	
	HomeSlidePageChangeListener(Activity_Home activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPix) {
		// Do nothing.
	}

	// Highlights the dot of the current slide.
	@Override
	public void onPageSelected(int position) {
		activity.currentSlide = position;
		// Every dot is reset first so exactly one stays focused. position must be below
		// dots.length.
		for (int i = 0; i < activity.dots.length; i++) {
			activity.dots[i].setBackgroundResource(R.drawable.dot_normal);
		}
		activity.dots[position].setBackgroundResource(R.drawable.dot_focused);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
}
