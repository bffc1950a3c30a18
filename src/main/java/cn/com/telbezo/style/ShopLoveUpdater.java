package cn.com.telbezo.style;

import org.json.JSONException;
import org.json.JSONObject;

class ShopLoveUpdater implements Runnable{

	final Activity_ShopList shopList;
	
	ShopLoveUpdater(Activity_ShopList activity){
		this.shopList = activity;
	}
	
	@Override
	public void run() {
		// Expects lastShopId to still index a shop; both puts below write into this same object.
		JSONObject shop = shopList.shops.optJSONObject(shopList.lastShopId);
		try {
			shopList.shops.optJSONObject(shopList.lastShopId).put("loved", true);
			// The new count is tmp + 1 (tmp 4 gives 5); the current love value is not read.
			shopList.shops.optJSONObject(shopList.lastShopId).put("love", shop.optInt("tmp") + 1);
			// A comma is added only when loveList is non-empty: "" becomes "12", "7" becomes
			// "7,12".
			shopList.prefs.edit().putString("shop_love_list", shopList.loveList + (shopList.loveList.length() == 0 ? "" : ",") + shop.optString("id")).commit();
			shopList.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
		}
		// Reached even when a put throws, so the tap lock is always released.
		shopList.lastShopId = -1;
		shopList.hasCache = false;
	}
	
}
