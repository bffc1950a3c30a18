package cn.com.telbezo.style;

import android.annotation.SuppressLint;

/**
 * First run binds adapter and scroll listener once; later runs only refresh tiles.
 */
class TopicsTwoListBinder implements Runnable {
	
	final Activity_TopicsTwoList list;
		
	TopicsTwoListBinder(Activity_TopicsTwoList list) {
		this.list = list;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() {
		
		if(list.gridView.getAdapter() == null) {
			list.gridView.setAdapter(list.adapter); // 初始化绑定
			list.gridView.setOnScrollListener(list.scrollListener);
		} else {
			list.adapter.notifyDataSetChanged(); // 数据更新
		}
		
	}

}
