package cn.com.telbezo.style;

import android.annotation.SuppressLint;

class ShopListRefresher implements Runnable{

	final Activity_ShopList shopList;
	
	ShopListRefresher(Activity_ShopList activity){
		this.shopList = activity;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void run() {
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
