/*
 * Runnable that puts activity.seriesAdapter on the brand page's series grid the first time and
 * wires item clicks and the more button. Later runs only notify. It changes views, so it has to
 * run on the UI thread.
 */
package cn.com.telbezo.style;

/**
 * 
 * 刷新品牌系列
 * 
 */
class BrandSeriesGridUpdater implements Runnable {
	private final Activity_Brand activity;

	BrandSeriesGridUpdater(Activity_Brand activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The first run attaches the adapter and click listeners. Later runs only notify the
		// adapter, so the listeners are not created again.
		if (activity.seriesGrid.getAdapter() == null) {
			activity.seriesGrid.setAdapter(activity.seriesAdapter);
			activity.seriesGrid
					.setOnItemClickListener(new BrandSeriesItemClickListener(
							this.activity));
			activity.goSeriesButton
					.setOnClickListener(new BrandMoreClickListener(
							this.activity));
		} else {
			activity.seriesAdapter.notifyDataSetChanged();
		}
	}
}
