/*
 * A ViewPager that stops its ancestors from taking touch events, and passes moves to the paging
 * logic only while the drag is mostly horizontal. It does this by adding up the absolute x and y
 * steps since the last ACTION_DOWN.
 */
package cn.com.telbezo.style.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewpager extends ViewPager {

	private float lastX;
	private float lastY;
	private float sumDx;
	private float sumDy;
	private int touchMode = 1;
	String separator = "@";
	private boolean locked = false;

	private ViewPager pager;

	public CustomViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public CustomViewpager(Context context) {
		super(context);

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Asking on every dispatched event stops scrolling parents from stealing the gesture
		// partway through.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(event);
	}

	public ViewPager getmPager() {
		return pager;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		boolean ret = false;
		switch (event.getAction()) {
		// ACTION_DOWN resets the totals and then falls through to default, so the pager still
		// receives the down event.
		case MotionEvent.ACTION_DOWN:
			sumDx = sumDy = 0;
			lastX = event.getX();
			lastY = event.getY();
		default:
			ret = super.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(x - lastX);
			float dy = Math.abs(y - lastY);
			// The totals add absolute steps, so back-and-forth motion counts. For example, steps
			// of (+5, +2) then (-5, +2) give sumDx 10 and sumDy 4, which still passes as
			// horizontal.
			sumDx += dx;
			sumDy += dy;
			// only mostly horizontal drags are passed on to the pager
			if (sumDx > sumDy) {

				ret = super.onTouchEvent(event);
			} else {
				// The pager ignores this move, but lastX and lastY still advance below.
				ret = false;
			}
			lastX = x;
			lastY = y;
			break;
		}
		return ret;
	}

	public void setmPager(ViewPager pager) {
		this.pager = pager;
	}

}
