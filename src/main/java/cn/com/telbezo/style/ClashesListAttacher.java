package cn.com.telbezo.style;

import android.annotation.SuppressLint;

import org.json.JSONArray;

class ClashesListAttacher implements Runnable {

	final Activity_ClashesList activity;
	final JSONArray rows;

	ClashesListAttacher(Activity_ClashesList activity, JSONArray rows) {
		this.activity = activity;
		this.rows = rows;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The rows join the list here on the UI thread, right before the adapter is told.
		for (int i = 0; i < rows.length(); i++)
			this.activity.clashes.put(rows.optJSONObject(i));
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
