/*
 * Opens the page for a tapped clash cell through LinkRouter and plays a slide-left transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

class ClashesItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_ClashesList activity;

	ClashesItemClickListener(Activity_ClashesList activity) {
		this.activity = activity;
	}

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The grid position is the index into clashes. The row object itself is the link, tagged
		// by ClashesLoader with type 17.
		LinkRouter.openPage(this.activity, this.activity.clashes.optJSONObject(position));
		this.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
