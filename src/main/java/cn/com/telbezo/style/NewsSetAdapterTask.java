package cn.com.telbezo.style;

import org.json.JSONArray;

class NewsSetAdapterTask implements Runnable {
	final Activity_NewsList activity;
	final JSONArray rows;
	
	NewsSetAdapterTask(Activity_NewsList activity, JSONArray rows) {
		this.activity = activity;
		this.rows = rows;
	}
	
	@Override
	public void run() {
		// The rows join the list here on the UI thread, right before the adapter is told.
		for(int i=0; i<rows.length(); ++i) {
			activity.news.put(rows.optJSONObject(i));
		}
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
