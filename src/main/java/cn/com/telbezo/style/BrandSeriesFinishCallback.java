/*
 * A Callback whose onComplete closes the Activity_BrandSeries it was built with.
 */
package cn.com.telbezo.style;

import cn.com.telbezo.style.utils.Callback;

class BrandSeriesFinishCallback implements Callback {

	final Activity_BrandSeries activity;

	BrandSeriesFinishCallback(Activity_BrandSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		this.activity.finish();
	}
}
