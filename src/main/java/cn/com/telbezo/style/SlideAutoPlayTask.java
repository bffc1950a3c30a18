/*
 * Advances the slide pager one page every seven seconds, wrapping from the last page back to the
 * first. It reposts itself on the activity's handler, so it keeps running until removeCallbacks
 * clears it.
 */
package cn.com.telbezo.style;

/**
 * Runnable to slide to next item
 *
 */
class SlideAutoPlayTask implements Runnable {
	/**
	 * REFERENCE TO THE OUTER ACTIVITY
	 */
	final Activity_Event activity;

	/**
	 * Constructor
	 */
	SlideAutoPlayTask(Activity_Event outerActivity) {
		activity = outerActivity;
	}

	@Override
	public void run() {
		// Scroll to next slide if any
		int page = activity.footerPager.getCurrentItem();
		// Example: with 3 slides, page 2 + 1 = 3 is not below 3, so it wraps to 0.
		if (page + 1 < activity.slideItems.length()) {
			page = page + 1;
		} else {
			page = 0;
		}
		activity.footerPager.setCurrentItem(page, true);
		// Wait 7 seconds before scrolling to next item
    	activity.handler.postDelayed(this, 7000);
	}
}
