/*
 * Makes the home activity's loading view visible, reaching the activity through the given
 * HomeEventLoadTask.
 */
package cn.com.telbezo.style;

import android.view.View;

class ShowLoadingTask implements Runnable {
	final HomeEventLoadTask loader;
	ShowLoadingTask(HomeEventLoadTask loader) {
		super();
		this.loader = loader;
	}

	@Override
	public void run() {
		loader.activity.loadingView.setVisibility(View.VISIBLE);
	}
}
