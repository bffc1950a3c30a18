/*
 * Fills the designer screen from designerInfo once it has been fetched: a square portrait one
 * third of the screen wide, the title and text fields, and the contact and discount rows for
 * signed designers only. It ends by showing the scroll view and attaching the picture adapter, so
 * the grid reads designerInfo only after it is set.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.RelativeLayout;

import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;

import org.json.JSONObject;

class DesignerBindTask implements Runnable {
	final Activity_Designer activity;
	
	DesignerBindTask(Activity_Designer activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		JSONObject designer = activity.designerInfo.optJSONObject("designer");
		
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		// e.g. a 1080 px screen gives a 360 by 360 portrait.
		layout.width = AppInfo.screenWidth / 3;
		layout.height = layout.width;
		activity.designerPicture.setImageDrawable(null);
		activity.designerPicture.setLayoutParams(layout);
		// The background uses the same square params so it stays aligned with the portrait.
		activity.designerBackground.setLayoutParams(layout);
		ImageLoader.show(true, designer.optString("pic"), activity.designerPicture, 4, null, false, layout.width, -1, true, -1);
		
		activity.header.titleText.setText(designer.optString("title"));
		activity.descView.setText(designer.optString("desc"));
		activity.addressView.setText(designer.optString("address"));
		activity.clothesView.setText(designer.optString("service"));
		// Contact details are only shown for signed designers
		if (designer.optInt("sign") == 1) {
			activity.contactView.setText(designer.optString("contact"));
			activity.mobileView.setText(designer.optString("mobile"));
			activity.discountView.setText(designer.optString("discount"));
		} else {
			activity.contactLayout.setVisibility(View.GONE);
			activity.discountLayout.setVisibility(View.GONE);
		}
		activity.mainScroll.setVisibility(View.VISIBLE);
		activity.pictureGrid.setAdapter(activity.pictureAdapter);
	}

}
