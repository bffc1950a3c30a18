/*
 * Touch listener for the slide pager that always returns false, so the pager still gets every
 * swipe and tap.
 */
package cn.com.telbezo.style;

import android.view.MotionEvent;
import android.view.View;

class HomeSlideTouchListener implements View.OnTouchListener {
	final SlidePagerSetupRunnable owner;
	
	HomeSlideTouchListener(SlidePagerSetupRunnable owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		// Don't consume the event.
		return false;
	}
}
