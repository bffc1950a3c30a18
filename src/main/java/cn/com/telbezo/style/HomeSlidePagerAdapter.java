/*
 * Pager adapter for the home carousel that builds one page per entry of the config's "slide"
 * array, showing its title and a full-width picture. Each picture is tagged with its position and
 * gets a SlideItemClickListener. Pages are added to and removed from the pager directly. The view
 * that first becomes primary is kept in activity.firstSlideView, and no pager state is saved or
 * restored.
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

class HomeSlidePagerAdapter extends PagerAdapter {
	final Activity_Home activity;
	
	HomeSlidePagerAdapter(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void startUpdate(View container) {
		// Do nothing.
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
		// Do nothing.
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// Requires activity.config to hold a "slide" array, whose length is the page count.
		return activity.config.optJSONArray("slide").length();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		final View slideView = LayoutInflater.from(activity.context).inflate(R.layout.template_home_slide_item, null);
		final ImageView iv_slide = (ImageView) slideView.findViewById(R.id.ivSlide);
		final TextView tvTitle = (TextView) slideView.findViewById(R.id.tvTitle);
		
		iv_slide.setTag(position);
		iv_slide.setOnClickListener(new SlideItemClickListener(activity));
		JSONObject itemData = activity.config.optJSONArray("slide").optJSONObject(position);
		tvTitle.setText(itemData.optString("title"));
		ImageLoader.show(false, itemData.optString("pic"), iv_slide, 4, null, false, AppInfo.screenWidth, -1, true, AppInfo.screenWidth);
		((ViewPager) container).addView(slideView, 0);
		return slideView;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Only the first primary page is kept; later page changes leave firstSlideView as it is.
		if (activity.firstSlideView == null) {
			activity.firstSlideView = (View) object;
		}
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		// Do nothing.
	}

	@Override
	public Parcelable saveState() {
		// Returning null means nothing is saved across configuration changes.
		return null;
	}
}
