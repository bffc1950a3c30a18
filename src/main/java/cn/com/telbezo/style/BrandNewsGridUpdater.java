/*
 * Runnable that puts activity.newsAdapter on the brand page's news grid the first time and wires
 * item clicks and the more button. After that it only notifies the adapter. It changes views, so
 * it has to run on the UI thread.
 */
package cn.com.telbezo.style;

/**
 * 
 * 刷新品牌图志列表
 * 
 */
class BrandNewsGridUpdater implements Runnable {
	private final Activity_Brand activity;

	BrandNewsGridUpdater(Activity_Brand activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The first run attaches the adapter and click listeners. Later runs only notify the
		// adapter, so the listeners are not created again.
		if (activity.newsGrid.getAdapter() == null) {
			activity.newsGrid.setAdapter(activity.newsAdapter);
			activity.newsGrid
					.setOnItemClickListener(new BrandNewsItemClickListener(
							this.activity));
			activity.goNewsButton
					.setOnClickListener(new BrandMoreClickListener(
							this.activity));
		} else {
			activity.newsAdapter.notifyDataSetChanged();
		}
	}
}
