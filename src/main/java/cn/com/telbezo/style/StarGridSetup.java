package cn.com.telbezo.style;

class StarGridSetup implements Runnable{

	final Activity_Star starActivity;
	
	StarGridSetup(Activity_Star activity){
		this.starActivity = activity;
	}
	
	@Override
	public void run() {
		// Adapter, click and scroll listeners are wired once; later runs only refresh the rows.
		if(starActivity.listView.getAdapter() == null){
			starActivity.listView.setAdapter(starActivity.adapter);
			starActivity.listView.setOnItemClickListener(new StarEventClickListener(starActivity));
			starActivity.listView.setOnScrollListener(starActivity.scrollListener);
		} else {
			starActivity.adapter.notifyDataSetChanged();
		}
	}
	
}
