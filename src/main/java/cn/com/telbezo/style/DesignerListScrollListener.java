/*
 * Drives paging and image loading for the designer grid. onScroll submits the activity's data
 * loader to the shared executor whenever the last item is in view. onScrollStateChanged keeps the
 * activity's scrolling flag up to date and rebinds the rows once scrolling ends.
 */
package cn.com.telbezo.style;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import cn.com.telbezo.style.utils.sApplication;

/**
 * 个性定制列表滚动事件处理
 *
 */
class DesignerListScrollListener implements OnScrollListener {
	/**
	 * 外部引用
	 */
	final Activity_DesignerList activity;
	
	/**
	 * 显式构造器
	 */
	DesignerListScrollListener(Activity_DesignerList parent) {
		activity = parent;
	}

	/**
	 * 列表滚动事件处理
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: 8 items visible starting at 12 out of 20 gives 12 + 8 == 20, so a load is
		// submitted. This test holds on every scroll callback while the end stays visible, so the
		// loader can be submitted repeatedly. The totalItemCount check keeps an empty grid from
		// triggering it.
		if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
			sApplication.executor.submit(activity.dataLoader);
		}
	}

	/**
	 * 处理列表滚动状态改变事件
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		    case OnScrollListener.SCROLL_STATE_FLING: {
		    	activity.scrolling = true;
		    	break;
		    }
	        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {
	        	activity.scrolling = true;
			    break;
		    }
		    case OnScrollListener.SCROLL_STATE_IDLE: {
		    	activity.scrolling = false;
		    	// Rebinding after idle lets rows that were bound while the flag was true be bound
		    	// again with it false.
		    	activity.adapter.notifyDataSetChanged();
		    	break;
		    }
		}
	}
}
