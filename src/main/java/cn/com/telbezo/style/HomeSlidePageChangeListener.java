package cn.com.telbezo.style;

class HomeSlidePageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final Activity_Home activity;
	
	HomeSlidePageChangeListener(Activity_Home activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int state, float positionOffset, int positionOffsetPix) {
		// Do nothing.
	}

	// Highlights the dot of the current slide.
	@Override
	public void onPageSelected(int position) {
		activity.currentSlide = position;
		for (int i = 0; i < activity.dots.length; i++) {
			activity.dots[i].setBackgroundResource(R.drawable.dot_normal);
		}
		activity.dots[position].setBackgroundResource(R.drawable.dot_focused);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
}
