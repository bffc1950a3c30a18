/*
 * Opens the page for a tapped series cell through LinkRouter and plays a slide-left transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

class BrandSeriesListItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_BrandSeriesList activity;

	BrandSeriesListItemClickListener(Activity_BrandSeriesList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The grid position is the index into items, with no offset. The row object itself is the
		// link, and the loader tags each row with type 4.
		LinkRouter.openPage(this.activity, this.activity.items.optJSONObject(position));
		this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
