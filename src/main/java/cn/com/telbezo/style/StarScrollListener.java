/*
 * Drives paging and scroll state for the star event list. Reaching the bottom submits loadTask to
 * the shared executor, and scroll state changes set isScrolling.
 */
package cn.com.telbezo.style;

import android.widget.AbsListView;

import cn.com.telbezo.style.utils.sApplication;

class StarScrollListener implements AbsListView.OnScrollListener{

	final Activity_Star starActivity;
	
	StarScrollListener(Activity_Star activity){
		this.starActivity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 滚动到底部，加载更多
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& totalItemCount > 0) {
			// With first 20, visible 5 and total 25 the bottom is reached, while an empty list
			// with total 0 never triggers. This fires on every scroll callback while the last row
			// shows, so loadTask may be submitted many times.
			sApplication.executor.submit(starActivity.loadTask);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// isScrolling is true while the list moves and false at rest; coming to rest redraws every
		// visible row.
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			starActivity.isScrolling = true;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			starActivity.isScrolling = false;
			starActivity.adapter.notifyDataSetChanged();
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			starActivity.isScrolling = true;
			break;
		default:
			break;
		}
	}

}
