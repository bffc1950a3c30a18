package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.style.utils.sApplication;

class SeriesLoveClickListener implements View.OnClickListener {
	final Activity_ClothesSeries activity;
	
	SeriesLoveClickListener(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// busy acts as an in-flight flag. Taps are ignored until the love tasks clear it.
		if (!activity.busy) {
			activity.busy = true;
			sApplication.executor.submit(activity.loveRequestTask);
		}
	}
}
