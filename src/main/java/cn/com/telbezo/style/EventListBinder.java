/*
 * Runnable that binds the event grid of Activity_TopicsTwo. The first run, seen by the grid having
 * no adapter, attaches eventAdapter, the item click listener and the section link listener. Later
 * runs only refresh the adapter.
 */
package cn.com.telbezo.style;

class EventListBinder implements Runnable {
	
	final Activity_TopicsTwo activity;
		
	EventListBinder(Activity_TopicsTwo activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		if(activity.eventGrid.getAdapter() == null) {
			activity.eventGrid.setAdapter(activity.eventAdapter); // 初始化绑定
			activity.eventGrid.setOnItemClickListener(new TopicsEventItemClickListener(activity));
			activity.goEventView.setOnClickListener(new TopicsTabClickListener(activity));
		} else {
			activity.eventAdapter.notifyDataSetChanged(); // 数据更新
		}
		
	}

}
