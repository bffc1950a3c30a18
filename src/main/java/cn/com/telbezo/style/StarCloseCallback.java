/*
 * Finishes the star screen once onComplete is called on this callback.
 */
package cn.com.telbezo.style;

import cn.com.telbezo.style.utils.Callback;

class StarCloseCallback implements Callback{

	final Activity_Star starActivity;
	
	StarCloseCallback(Activity_Star activity){
		this.starActivity = activity;
	}
	
	@Override
	public void onComplete() {
		starActivity.finish();
	}

}
