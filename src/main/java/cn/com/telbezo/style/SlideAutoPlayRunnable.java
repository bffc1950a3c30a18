/*
 * Moves the home slide pager forward one page, wrapping to the first page, and reposts itself
 * every 7000 ms.
 */
package cn.com.telbezo.style;

class SlideAutoPlayRunnable implements Runnable {
	final Activity_Home activity;
	
	SlideAutoPlayRunnable(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		int currentItem = activity.viewPager.getCurrentItem();
		// With 3 slides, page 1 moves to page 2, and page 2 wraps back to page 0.
		if (currentItem + 1 < activity.config.optJSONArray("slide").length()) {
			currentItem += 1;
		} else {
			currentItem = 0;
		}
		activity.viewPager.setCurrentItem(currentItem, true);
		activity.handler.postDelayed(this, 7000);
	}
}
