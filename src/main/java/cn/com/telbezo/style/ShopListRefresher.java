package cn.com.telbezo.style;

import android.annotation.SuppressLint;

import org.json.JSONArray;

class ShopListRefresher implements Runnable{

	final Activity_ShopList shopList;
	final JSONArray rows;
	
	ShopListRefresher(Activity_ShopList activity, JSONArray rows){
		this.shopList = activity;
		this.rows = rows;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void run() {
		// The rows join the list here on the UI thread, right before the adapter is told.
		for(int i=0; i<rows.length(); ++i) {
			shopList.shops.put(rows.optJSONObject(i));
		}
		// The first run attaches the adapter and scroll listener once; later runs only refresh the
		// existing rows.
		if(shopList.gridView.getAdapter() == null){
			shopList.gridView.setAdapter(shopList.adapter);
			shopList.gridView.setOnScrollListener(shopList.scrollListener);
		} else {
			shopList.adapter.notifyDataSetChanged();
		}
	}
	
}
