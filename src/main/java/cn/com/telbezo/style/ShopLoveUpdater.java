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
			// The new count is love + 1 (love 4 gives 5).
			shopList.shops.optJSONObject(shopList.lastShopId).put("love", shop.optInt("love") + 1);
			// A comma is added only when loveList is non-empty: "" becomes "12", "7" becomes
			// "7,12". The list is kept, so a later love in this visit adds to it.
			shopList.loveList = shopList.loveList + (shopList.loveList.length() == 0 ? "" : ",") + shop.optString("id");
			shopList.prefs.edit().putString("shop_love_list", shopList.loveList).commit();
			shopList.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
		}
		// Reached even when a put throws, so the tap lock is always released.
		shopList.lastShopId = -1;
		shopList.sendingLove = false;
	}
	
}
