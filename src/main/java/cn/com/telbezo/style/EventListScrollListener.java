/*
 * Drives paging and image loading for the event grid. Reaching the last item submits the
 * activity's loadTask to the shared executor. Scroll state sets activity.isScrolling, which
 * EventListAdapter passes to ImageLoader.
 */
package cn.com.telbezo.style;

import android.widget.AbsListView;

import cn.com.telbezo.style.utils.sApplication;

class EventListScrollListener implements AbsListView.OnScrollListener {
	final Activity_EventList activity;

	EventListScrollListener(Activity_EventList activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		int lastItemIndex = firstVisibleItem + visibleItemCount;
		// With firstVisibleItem 10 and 6 items visible out of 16, 10 + 6 == 16, so a load is
		// submitted. An empty grid never submits one.
		if (lastItemIndex == totalItemCount && totalItemCount > 0) {
			sApplication.executor.submit(activity.loadTask);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			activity.isScrolling = false;
			// Rebinding when the grid goes idle passes isScrolling false to ImageLoader for each
			// visible cell.
			activity.adapter.notifyDataSetChanged();
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			activity.isScrolling = true;
			break;
		}
	}
}
