/*
 * Builds the clothes series slides from clothesArray, one page per entry, each a full-width
 * picture scaled by its ratio. Every slide view gets its position as its id, which ClothesBindTask
 * and ClothesLoveUiTask use to find the current slide. The first primary item starts the first
 * bind, and no pager state is saved or restored.
 */
package cn.com.telbezo.style;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

import org.json.JSONObject;

class SeriesPagerAdapter extends PagerAdapter {
	final Activity_ClothesSeries activity;
	
	SeriesPagerAdapter(Activity_ClothesSeries activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return activity.clothesArray.length();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		
	}

	@Override
	public Parcelable saveState() {
		// Returns no saved state, and restoreState ignores whatever it is given.
		return null;
	}

	@Override
	public void startUpdate(View container) {
		
	}

	@Override
	public void finishUpdate(View container) {
		
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View view = LayoutInflater.from(activity.context).inflate(R.layout.template_clothesseries_slide_item, null);
		JSONObject slide = activity.clothesArray.optJSONObject(position);
    	ImageView imageView = (ImageView)view.findViewById(R.id.ivPicture);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.width = AppInfo.screenWidth;
		// Height follows the slide ratio; e.g. a 1080 px screen and ratio 1.25 give 1350.
		layoutParams.height = (int)(layoutParams.width * slide.optDouble("ratio"));
		imageView.setLayoutParams(layoutParams);
		ImageLoader.show(false, slide.optString("pic"), imageView, 4, null, false, AppInfo.screenWidth, -1, true, AppInfo.screenWidth);
		// Tapping the picture flips showBack for the heart area.
		imageView.setOnClickListener(new SeriesSlideClickListener(this));
		view.setId(position);
		((ViewPager)container).addView(view, 0);
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView((View)object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Only the first object passed is kept. Later calls leave currentView unchanged. The first
		// page is bound once its view exists, in case its entry came first.
		if (activity.currentView == null) {
			activity.currentView = (View)object;
			activity.loadClothesPage();
		}
	}
}
