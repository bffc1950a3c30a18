/*
 * Callback that closes the given Activity_Brand by calling its finish() when onComplete fires.
 */
package cn.com.telbezo.style;

import cn.com.telbezo.style.utils.Callback;

class BrandFinishCallback implements Callback {
	
	final Activity_Brand activity;
	
	BrandFinishCallback(Activity_Brand activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		activity.finish();
	}

}
