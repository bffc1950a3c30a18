package cn.com.telbezo.style;

import android.annotation.SuppressLint;

import org.json.JSONArray;

class BrandSeriesListAttacher implements Runnable {

	final Activity_BrandSeriesList activity;
	final JSONArray rows;

	BrandSeriesListAttacher(Activity_BrandSeriesList activity, JSONArray rows) {
		this.activity = activity;
		this.rows = rows;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		// The rows join the list here on the UI thread, right before the adapter is told.
		for (int i = 0; i < rows.length(); i++)
			this.activity.items.put(rows.optJSONObject(i));
		// The first run attaches the adapter and scroll listener. Later runs only refresh the
		// existing adapter.
		if (this.activity.seriesGrid.getAdapter() == null){
			this.activity.seriesGrid.setAdapter(this.activity.adapter);
			this.activity.seriesGrid.setOnScrollListener(this.activity.scrollListener);
		}
		else
			this.activity.adapter.notifyDataSetChanged();
	}
}
