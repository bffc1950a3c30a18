/*
 * Fills the star screen header from the star object in starInfo. It sizes the picture and its
 * background to a square one third of the screen width, loads the picture, and sets the name and
 * description texts.
 */
package cn.com.telbezo.style;

import android.widget.RelativeLayout;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

class StarHeaderUpdater implements Runnable{

	final Activity_Star starActivity;
	
	StarHeaderUpdater(Activity_Star activity){
		this.starActivity = activity;
	}
	
	@Override
	public void run() {
		JSONObject star = starActivity.starInfo.optJSONObject("star");
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.width = AppInfo.screenWidth / 3;
		lp.height = lp.width;
		starActivity.pictureView.setImageDrawable(null);
		starActivity.pictureView.setLayoutParams(lp);
		// Both views share one params object, so bgView matches the picture exactly, for example
		// 360 by 360 on a 1080-wide screen.
		starActivity.bgView.setLayoutParams(lp);
   		ImageLoader.show(true, star.optString("pic"), starActivity.pictureView, 
   				4, null, false, lp.width, -1, true, -1);
   		starActivity.header.titleText.setText(star.optString("namecn"));
   		starActivity.descView.setText(star.optString("desc"));
	}
	
}
