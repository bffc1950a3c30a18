package cn.com.telbezo.style;

import android.view.MotionEvent;
import android.view.View;

class SlideTouchListener2 implements View.OnTouchListener {
	final SlidePagerSetupRunnable owner;
	
	SlideTouchListener2(SlidePagerSetupRunnable owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent e) {
		// Don't consume the event.
		return false;
	}
}
