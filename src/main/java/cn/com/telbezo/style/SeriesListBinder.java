/*
 * Runnable that binds the series grid of Activity_TopicsTwo. The first run, seen by the grid
 * having no adapter, attaches seriesAdapter, the item click listener and the section link
 * listener. Later runs only refresh the adapter.
 */
package cn.com.telbezo.style;

class SeriesListBinder implements Runnable {
	
	final Activity_TopicsTwo activity;
		
	SeriesListBinder(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		if(activity.seriesGrid.getAdapter() == null) {
			activity.seriesGrid.setAdapter(activity.seriesAdapter); // 初始化绑定
			activity.seriesGrid.setOnItemClickListener(new SeriesItemClickListener(activity));
			activity.goSeriesView.setOnClickListener(new TopicsTabClickListener(activity));
		} else {
			activity.seriesAdapter.notifyDataSetChanged(); // 数据更新
		}
		
	}

}
