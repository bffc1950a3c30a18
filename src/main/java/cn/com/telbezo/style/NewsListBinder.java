/*
 * Runnable that binds the news grid of Activity_TopicsTwo. The first run, seen by the grid having
 * no adapter, attaches newsAdapter, the item click listener and the section link listener. Later
 * runs only refresh the adapter.
 */
package cn.com.telbezo.style;

class NewsListBinder implements Runnable {
	
	final Activity_TopicsTwo activity;
		
	NewsListBinder(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		if(activity.newsGrid.getAdapter() == null) {
			activity.newsGrid.setAdapter(activity.newsAdapter); // 初始化绑定
			activity.newsGrid.setOnItemClickListener(new TopicsNewsItemClickListener(activity));
			activity.goNewsView.setOnClickListener(new TopicsTabClickListener(activity));
		} else {
			activity.newsAdapter.notifyDataSetChanged(); // 数据更新
		}
		
	}

}
