package cn.com.telbezo.style;

class ScrollTopTask implements Runnable {
	final ScrollTopClickListener clickListener;

	ScrollTopTask(ScrollTopClickListener clickListener) {
		super();
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		// StaggeredGridView ignores smoothScrollToPosition, and its setSelection takes the position only
		// while a data change is pending.
		clickListener.activity.adapter.notifyDataSetChanged();
		clickListener.activity.gridView.setSelection(0);
		// The grid ends with stack-from-bottom false on either path.
		if (!clickListener.activity.gridView.isStackFromBottom()) {
			clickListener.activity.gridView.setStackFromBottom(true);
		}
		clickListener.activity.gridView.setStackFromBottom(false);
	}
}
