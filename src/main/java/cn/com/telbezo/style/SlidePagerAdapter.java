/*
 * Pager adapter for the event page's slides, one page per entry of slideItems. Each page is
 * inflated fresh, and its picture is tagged with its position, given a SlideClickListener, titled
 * and loaded at screen width. The page view itself serves as the key object, which
 * isViewFromObject checks by identity. Pages are added to and removed from the pager directly, no
 * state is saved, and setPrimaryItem records the first primary page on the activity.
 */
package cn.com.telbezo.style;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

/**
 * 轮播图页面适配器
 *
 */
class SlidePagerAdapter extends PagerAdapter {
	/**
	 * 外部引用
	 */
	final Activity_Event activity;

	/**
	 * 显式构造器
	 */
	SlidePagerAdapter(Activity_Event parent) {
		activity = parent;
	}

	@Override
	public int getCount() {
		return activity.slideItems.length();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the pager stores no adapter state, which is why restoreState has
		// nothing to read.
		return null;
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		View page = LayoutInflater.from(activity.context).inflate(R.layout.template_home_slide_item, null);
		ImageView picture = (ImageView) page.findViewById(R.id.ivSlide);
		TextView text = (TextView) page.findViewById(R.id.tvTitle);
        picture.setTag(position);
        picture.setOnClickListener(new SlideClickListener(activity));
        JSONObject slideItem = activity.slideItems.optJSONObject(position);
        text.setText(slideItem.optString("title"));
        ImageLoader.show(false, slideItem.optString("pic"), picture, 4, null, false, AppInfo.screenWidth, -1, true, AppInfo.screenWidth);
		((ViewPager)container).addView(page,0);
		return page;
	}
	
	@Override
	public void destroyItem(View container, int position, Object item) {
		((ViewPager) container).removeView((View) item);
	}
	
	@Override
	public void startUpdate(View container) {
	}
	
	@Override
	public void finishUpdate(View container) {
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object item) {
		// Only the first primary page is kept; later page changes leave currentSlide as it is.
		if (activity.currentSlide == null) {
			activity.currentSlide = (View) item;
		}
	}
}
