/*
 * Sends the love request for the shop at lastShopId on a worker thread. On success it posts
 * loveUpdateTask to the handler. On failure it resets lastShopId and clears the sendingLove tap
 * lock so the next tap can start a new request.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class ShopLoveRequest implements Runnable{

	final Activity_ShopList shopList;
	
	ShopLoveRequest(Activity_ShopList activity){
		this.shopList = activity;
	}
	
	@Override
	public void run() {
		JSONObject shop = shopList.shops.optJSONObject(shopList.lastShopId);
		ContentValues params = new ContentValues();
		params.put("t", 3);
		params.put("id", shop.optInt("id"));
		JSONObject result = ApiClient.postRequest(shopList.context, "http://203.0.113.1:9999/cgi/love.php", params);
		// A null result or any non-zero flag counts as failure.
		if(result != null && result.optInt("flag") == 0){
			shopList.handler.post(shopList.loveUpdateTask);
		} else {
			shopList.lastShopId = -1;
			shopList.sendingLove = false;
		}
	}
	
}
