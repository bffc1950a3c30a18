/*
 * Opens the tapped topic from Activity_TopicsTwoList's items through LinkRouter. The entries
 * already carry type 2, set by TopicsTwoListLoader, so no type is added here.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import cn.com.telbezo.style.utils.LinkRouter;

class TopicsTwoItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_TopicsTwoList list;
	
	TopicsTwoItemClickListener(Activity_TopicsTwoList list) {
		this.list = list;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		LinkRouter.openPage(list, list.items.optJSONObject(position));
		list.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); // 过渡动画
		
	}

}
