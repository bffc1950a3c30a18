package cn.com.telbezo.style;

import android.annotation.SuppressLint;

import org.json.JSONArray;

/**
 * First run binds adapter and scroll listener once; later runs only refresh tiles.
 */
class TopicsTwoListBinder implements Runnable {
	
	final Activity_TopicsTwoList list;
	final JSONArray rows;
		
	TopicsTwoListBinder(Activity_TopicsTwoList list, JSONArray rows) {
		this.list = list;
		this.rows = rows;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The rows join the list here on the UI thread, right before the adapter is told.
		for(int i=0; i<rows.length(); i++) {
			list.items.put(rows.optJSONObject(i)); // 合并到列表中
		}
		
		if(list.gridView.getAdapter() == null) {
			list.gridView.setAdapter(list.adapter); // 初始化绑定
			list.gridView.setOnScrollListener(list.scrollListener);
		} else {
			list.adapter.notifyDataSetChanged(); // 数据更新
		}
		
	}

}
