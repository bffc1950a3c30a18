/*
 * Opens the page for a tapped shop cell by passing the shops entry at the clicked position to
 * LinkRouter, then plays the left-push transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

class ShopListItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_ShopList shopList;
	
	ShopListItemClickListener(Activity_ShopList activity){
		this.shopList = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		LinkRouter.openPage(shopList, shopList.shops.optJSONObject(position));
		shopList.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
