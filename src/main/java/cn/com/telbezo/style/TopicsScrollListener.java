/*
 * Drives paging and scroll state for the topics grid. Reaching the bottom submits loadTask to the
 * shared executor, and scroll state changes set isScrolling, which TopicsAdapter passes to
 * ImageLoader.
 */
package cn.com.telbezo.style;

import android.widget.AbsListView;

import cn.com.telbezo.style.utils.sApplication;

class TopicsScrollListener implements AbsListView.OnScrollListener{

	final Activity_TopicsOneList topicsActivity;
	
	TopicsScrollListener(Activity_TopicsOneList activity){
		this.topicsActivity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 滚动到底部，加载更多
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& totalItemCount > 0) {
			// With first 8, visible 4 and total 12 this fires, while an empty grid never does. It
			// runs on every scroll callback while the last cell is visible, so loadTask can be
			// submitted repeatedly.
			sApplication.executor.submit(topicsActivity.loadTask);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// isScrolling is true while the list moves and false at rest; coming to rest redraws rows
		// built while it was moving.
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			topicsActivity.isScrolling = true;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			topicsActivity.isScrolling = false;
			topicsActivity.adapter.notifyDataSetChanged();
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			topicsActivity.isScrolling = true;
			break;
		default:
			break;
		}
	}

}
