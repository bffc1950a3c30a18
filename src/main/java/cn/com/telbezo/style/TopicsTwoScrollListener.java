/*
 * Drives paging and image loading for the topic grid of Activity_TopicsTwoList. Reaching the
 * bottom submits the activity's loadTask to the shared executor. Scroll state changes set
 * list.isScrolling, which the adapter passes to ImageLoader, and a return to idle refreshes the
 * rows.
 */
package cn.com.telbezo.style;

import android.widget.AbsListView;

import cn.com.telbezo.style.utils.sApplication;

class TopicsTwoScrollListener implements AbsListView.OnScrollListener {
	
	final Activity_TopicsTwoList list;
		
	TopicsTwoScrollListener(Activity_TopicsTwoList list) {
		this.list = list;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The bottom is reached when the last visible position equals the item count. For example,
		// first 18 plus 2 visible equals a total of 20. An empty grid is excluded.
		if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) { // 当前已滚动到底部
			// onScroll can fire many times at the bottom, so loadTask may be submitted repeatedly.
			// The loader itself drops runs while one is loading or after the last page.
			sApplication.executor.submit(list.loadTask); // 加载更多
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		    case SCROLL_STATE_IDLE: // 滚动停止
		        // On idle, isScrolling goes false and rows are rebound so getView runs again with it.
		        list.isScrolling = false;
		        list.adapter.notifyDataSetChanged();
		        break;
		    case SCROLL_STATE_TOUCH_SCROLL: // 开始滚动
		    	// Touch scrolling and flinging both set isScrolling, so rows bound during movement
		    	// are rendered with it true.
		    	list.isScrolling = true;
		        break;
		    case SCROLL_STATE_FLING: // 手指离开屏幕后的惯性滚动
		    	list.isScrolling = true;
		        break;
		}
	}

}
