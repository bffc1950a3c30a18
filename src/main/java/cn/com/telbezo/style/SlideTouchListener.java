/*
 * Touch listener on the slide pager that returns false for every event, leaving touches to the
 * pager's own swipe handling; the setup task it holds is not read here.
 */
package cn.com.telbezo.style;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Touch listener of the slide pager; leaves touches unconsumed
 *
 */
class SlideTouchListener implements OnTouchListener {
	/**
	 * Reference to the outer class
	 */
	final SlideSetupTask setup;
	
	/**
	 * Constructor
	 */
	SlideTouchListener(SlideSetupTask outer) {
		setup = outer;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
