package cn.com.telbezo.style;

import android.annotation.SuppressLint;

class ClashesListAttacher implements Runnable {

	final Activity_ClashesList activity;

	ClashesListAttacher(Activity_ClashesList activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The first run attaches the adapter and scroll listener. Later runs only refresh the
		// existing adapter.
		if (this.activity.clashesGrid.getAdapter() == null){
			this.activity.clashesGrid.setAdapter(this.activity.adapter);
			this.activity.clashesGrid.setOnScrollListener(this.activity.scrollListener);
		}
		else
			this.activity.adapter.notifyDataSetChanged();
	}
}
