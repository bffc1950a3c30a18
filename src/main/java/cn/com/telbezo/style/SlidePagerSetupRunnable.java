/*
 * Installs a new home config and rebuilds the slide banner from its slide array. That means one
 * dot per slide with the first highlighted, a full-width pager half as tall as it is wide, and a
 * new adapter with new page-change and touch listeners. It then restarts auto-play. At least one
 * slide is required, because dots[0] is highlighted unconditionally.
 */
package cn.com.telbezo.style;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;

class SlidePagerSetupRunnable implements Runnable {
	final Activity_Home activity;
	final JSONObject config;
	
	SlidePagerSetupRunnable(Activity_Home activity, JSONObject config) {
		this.activity = activity;
		this.config = config;
	}

	@Override
	public void run() {
		// The data replaces config here on the UI thread, right before the pager gets its adapter.
		activity.config = config;
		// Old dots are removed first so that repeated setups do not pile up indicators.
		activity.dotLayout.removeAllViews();
		activity.dots = new ImageView[activity.config.optJSONArray("slide").length()];
		for (int i = 0; i < activity.config.optJSONArray("slide").length(); i++) {
			// Each dot is 15 by 15 px, with 5 px margins at the sides and 20 px below.
			LinearLayout.LayoutParams params = 
					new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
			params.leftMargin = 5;
			params.rightMargin = 5;
			params.bottomMargin = 20;
			activity.dots[i] = new ImageView(activity.context);
			activity.dots[i].setBackgroundResource(R.drawable.dot_normal);
			activity.dotLayout.addView(activity.dots[i], params);
		}
		activity.dots[0].setBackgroundResource(R.drawable.dot_focused);
		RelativeLayout.LayoutParams slideParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		slideParams.width = AppInfo.screenWidth;
		// With screenWidth 720 the pager is 720 by 360.
		slideParams.height = (int)(slideParams.width * 0.5);
		activity.viewPager.setLayoutParams(slideParams);
		activity.slideAdapter = new HomeSlidePagerAdapter(activity);
		activity.viewPager.setAdapter(activity.slideAdapter);
		activity.viewPager.setOnPageChangeListener(new HomeSlidePageChangeListener(activity));
		activity.viewPager.setOnTouchListener(new HomeSlideTouchListener(this));
		// Dropping any pending auto-play before reposting keeps at most one timer running, however
		// often setup runs. A single slide gets no timer.
		activity.handler.removeCallbacks(activity.slideAutoPlayTask);
		if (activity.config.optJSONArray("slide").length() > 1) {
			activity.handler.postDelayed(activity.slideAutoPlayTask, 7000);
		}
	}
}
