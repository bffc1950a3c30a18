/*
 * A Callback whose onComplete closes the Activity_BrandSeriesList it was built with.
 */
package cn.com.telbezo.style;

import cn.com.telbezo.style.utils.Callback;

class BrandSeriesListFinishCallback implements Callback {

	final Activity_BrandSeriesList activity;

	BrandSeriesListFinishCallback(Activity_BrandSeriesList activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		this.activity.finish();
	}
}
