package cn.com.telbezo.style;

class NewsSetAdapterTask implements Runnable {
	final Activity_NewsList activity;
	
	NewsSetAdapterTask(Activity_NewsList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Adapter, item clicks and scrolling are wired once; later calls just refresh.
		if(activity.listView.getAdapter() == null) {
			activity.listView.setAdapter(activity.adapter);
			activity.listView.setOnItemClickListener(new NewsItemClickListener(activity));
			activity.listView.setOnScrollListener(activity.scrollListener);
		} else {
		    activity.adapter.notifyDataSetChanged();
		}
	}

}
