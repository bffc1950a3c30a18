package cn.com.telbezo.style;

import android.widget.AbsListView;

import cn.com.telbezo.style.utils.sApplication;

class ClashesScrollListener implements AbsListView.OnScrollListener {

	final Activity_ClashesList activity;

	ClashesScrollListener(Activity_ClashesList activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// This fires repeatedly at the bottom of a non-empty list. The loader's loading and
		// lastPageLoaded check drops the extra submissions.
		if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0)
			sApplication.executor.submit(this.activity.dataLoader);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		 // Touch scroll and fling set scrolling. Idle clears it and redraws, so visible cells
		 // bind again with false.
		 switch (scrollState){
		 case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			 this.activity.scrolling = false;
			 this.activity.adapter.notifyDataSetChanged(); 
			 break;

		 case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			 this.activity.scrolling = true;
			 break;

		 case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			 this.activity.scrolling = true;
			 break;
		 }
	}
}
