/*
 * Builds the slide area of the event page. It creates one indicator dot per slide with the first
 * marked focused, and a pager as wide as the screen and 40 percent as tall. It then sets the
 * pager's adapter and listeners and starts the auto-play loop. It must run only when slideItems
 * has at least one entry, since it focuses dots[0].
 */
package cn.com.telbezo.style;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.telbezo.style.utils.AppInfo;

/**
 * Runnable used to setup slide UI
 *
 */
class SlideSetupTask implements Runnable {
	/**
	 * Reference to the outer activity
	 */
	final Activity_Event activity;

	/**
	 * Constructor
	 */
	SlideSetupTask(Activity_Event outer) {
		activity = outer;
	}
	 
	@Override
	public void run() {
	    // 构造指示点
	    activity.dotLayout.removeAllViews();
	    activity.dots = new ImageView[activity.slideItems.length()];
		for (int i = 0; i < activity.slideItems.length(); i ++) {
			// Dots are 15 by 15 pixels with 5 pixel side margins; these raw pixel values are not
			// scaled for density.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
			params.leftMargin = 5;
			params.rightMargin = 5;
			params.bottomMargin = 20;
			activity.dots[i] = new ImageView(activity.context);
			activity.dots[i].setBackgroundResource(R.drawable.dot_normal);
			activity.dotLayout.addView(activity.dots[i], params);
		}
		activity.dots[0].setBackgroundResource(R.drawable.dot_focused);
		// 设置图片管理器
		RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lparam.width = AppInfo.screenWidth;
		// Example: a 1080 wide screen gives a pager 432 pixels tall.
		lparam.height = (int)(lparam.width * 0.4);
		activity.footerPager.setLayoutParams(lparam);
		activity.footerAdapter = new SlidePagerAdapter(activity);
		activity.footerPager.setAdapter(activity.footerAdapter);
		activity.footerPager.setOnPageChangeListener(new SlidePageChangeListener(activity));
		activity.footerPager.setOnTouchListener(new SlideTouchListener(this));
		
		// 设置循环自动滚动
		activity.handler.removeCallbacks(activity.slideAutoPlayTask);
		// With a single slide there is nothing to rotate to, so no loop is started.
		if (activity.slideItems.length() > 1) {
	    	activity.handler.postDelayed(activity.slideAutoPlayTask, 7000);
		}
	}
}
