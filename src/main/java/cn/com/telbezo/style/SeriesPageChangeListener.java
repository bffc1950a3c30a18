/*
 * Reacts to page selection: a page whose entry is already in clothesList is bound at once;
 * otherwise a ClothesFetchTask for that position is queued, and it binds the page when the data
 * arrives.
 */
package cn.com.telbezo.style;

import android.support.v4.view.ViewPager;

import cn.com.telbezo.style.utils.sApplication;

class SeriesPageChangeListener implements ViewPager.OnPageChangeListener {
	final Activity_ClothesSeries activity;
	
	SeriesPageChangeListener(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		if (activity.clothesList.get(position) != null) {
			activity.loadClothesPage();
		} else {
			sApplication.executor.submit(new ClothesFetchTask(activity, position));
		}
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
}
