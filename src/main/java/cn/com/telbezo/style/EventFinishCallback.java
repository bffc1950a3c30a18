/*
 * Callback whose onComplete closes the event activity, so code that only knows the Callback
 * interface can end the page when its work is done.
 */
package cn.com.telbezo.style;

import cn.com.telbezo.style.utils.Callback;

/**
 * Callback that closes the event page
 *
 */
class EventFinishCallback implements Callback {
	/**
	 * Reference to the outer activity
	 */
	final Activity_Event activity;
	
	/**
	 * Constructor
	 */
	EventFinishCallback(Activity_Event outerActivity) {
		activity = outerActivity;
	}
	
	@Override
	public void onComplete() {
		activity.finish();
	}
}
