/*
 * Drives news paging and image loading from list scrolling. Reaching the end submits the
 * activity's loadTask to the shared executor, and the scroll state sets isScrolling, which
 * NewsListAdapter passes to ImageLoader.
 */
package cn.com.telbezo.style;

import android.widget.AbsListView;

import cn.com.telbezo.style.utils.sApplication;

class NewsScrollListener implements AbsListView.OnScrollListener {
	final Activity_NewsList activity;
	NewsScrollListener(Activity_NewsList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScroll(AbsListView listView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The end is reached when first plus visible equals the total, for example 5 + 5 == 10. An
		// empty list never triggers a load.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& totalItemCount > 0) {
			sApplication.executor.submit(activity.loadTask);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_IDLE:
			// Scrolling stopped: clear isScrolling and rebind the rows so ImageLoader sees it false.
			activity.isScrolling = false;
			activity.adapter.notifyDataSetChanged();
			break;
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
