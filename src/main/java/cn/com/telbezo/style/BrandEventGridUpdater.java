/*
 * Runnable that binds or refreshes the brand page's event grid from activity.eventAdapter; the
 * first run also wires item clicks and the more button. It changes views, so it has to run on the
 * UI thread.
 */
package cn.com.telbezo.style;

/**
 * 
 * 刷新品牌活动列表
 * 
 */
class BrandEventGridUpdater implements Runnable {
	private final Activity_Brand activity;

	BrandEventGridUpdater(Activity_Brand activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The first run attaches the adapter and click listeners. Later runs only notify the
		// adapter, so the listeners are not created again.
		if (activity.eventGrid.getAdapter() == null) {
			activity.eventGrid.setAdapter(activity.eventAdapter);
			activity.eventGrid
					.setOnItemClickListener(new BrandEventItemClickListener(
							this.activity));
			activity.goEventButton
					.setOnClickListener(new BrandMoreClickListener(
							this.activity));
		} else {
			activity.eventAdapter.notifyDataSetChanged();
		}
	}
}
