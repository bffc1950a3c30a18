/*
 * Watches the home event grid's scrolling. Reaching the last item submits the activity's
 * loadMoreTask to the shared executor, and the scroll state keeps the activity's isScrolling flag
 * current for image loading.
 */
package cn.com.telbezo.style;

import android.widget.AbsListView;

import cn.com.telbezo.style.utils.sApplication;

class EventScrollListener implements AbsListView.OnScrollListener {
	final Activity_Home_EventList activity;
	EventScrollListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScroll(AbsListView listView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The end is reached when first plus visible equals the total, for example 8 + 4 == 12.
		// The total > 0 check keeps an empty grid from loading, and the task can be submitted
		// again on each callback while the end stays visible.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& totalItemCount > 0) {
			sApplication.executor.submit(activity.loadMoreTask);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_IDLE:
			// Scrolling stopped: clear isScrolling and redraw rows so ImageLoader sees it false.
			activity.isScrolling = false;
			activity.gridView.requestLayout();
			activity.adapter.notifyDataSetChanged();
			break;
		// Touch scrolling and flinging both mark the grid as scrolling.
		case SCROLL_STATE_TOUCH_SCROLL:
			activity.isScrolling = true;
			break;
		case SCROLL_STATE_FLING:
			activity.isScrolling = true;
			break;
		default:
			break;
		}
	}
}
