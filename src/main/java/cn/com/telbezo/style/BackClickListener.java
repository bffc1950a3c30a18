/*
 * Closes the clothes series screen when its back control is tapped, by finishing the activity.
 */
package cn.com.telbezo.style;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final Activity_ClothesSeries activity;
	
	BackClickListener(Activity_ClothesSeries activity) {
		this.activity  = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
