/*
 * Opens the page described by the tapped designer's JSON object through LinkRouter, then plays the
 * slide-left transition. The click position is used directly as an index into designers, so grid
 * positions must map one to one onto array entries.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.com.telbezo.style.utils.LinkRouter;

/**
 * 个性定制列表项目点击事件响应
 *
 */
class DesignerListItemClickListener implements OnItemClickListener {
	/**
	 * 外部引用
	 */
	final Activity_DesignerList activity;

	/**
	 * 显式构造器
	 */
	DesignerListItemClickListener(Activity_DesignerList parent) {
		activity = parent;
	}

	/**
	 * 打开选中的项目
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		LinkRouter.openPage(activity,  activity.designers.optJSONObject(position));
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
