package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.common.util.ParseUtil;
import cn.com.telbezo.style.utils.sApplication;

class ShopItemClickListener implements View.OnClickListener{
	
	final Activity_ShopList shopList;
	
	ShopItemClickListener(Activity_ShopList activity){
		this.shopList = activity;
	}
	
	@Override
	public void onClick(View view) {
		// sendingLove works as a tap lock: further taps are ignored until a task or a failed lookup
		// clears it.
		if(!shopList.sendingLove){
			shopList.sendingLove = true;
			shopList.lastShopId = ParseUtil.parseInt(view.getTag());
			// A tag with no matching shop releases the lock at once, with nothing submitted.
			if(shopList.shops.optJSONObject(shopList.lastShopId) == null){
				shopList.sendingLove = false;
				return;
			}
			sApplication.executor.submit(shopList.loveRequestTask);
		}
	}

}
