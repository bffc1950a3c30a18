package cn.com.telbezo.style;

class ListRefreshRunnable implements Runnable {
	final Activity_Home activity;
	
	ListRefreshRunnable(Activity_Home activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.gridView.getAdapter() == null) {
			activity.gridView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
