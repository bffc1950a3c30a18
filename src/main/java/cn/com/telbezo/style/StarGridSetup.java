package cn.com.telbezo.style;

import org.json.JSONArray;

class StarGridSetup implements Runnable{

	final Activity_Star starActivity;
	final JSONArray rows;
	
	StarGridSetup(Activity_Star activity, JSONArray rows){
		this.starActivity = activity;
		this.rows = rows;
	}
	
	@Override
	public void run() {
		// The events join works here on the UI thread, right before the adapter is told.
		for(int i = 0; i < rows.length(); i++){
			starActivity.works.put(rows.optJSONObject(i));
		}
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
