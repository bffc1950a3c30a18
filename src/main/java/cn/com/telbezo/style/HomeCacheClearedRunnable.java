/*
 * Once the home cache is cleared, blanks the cache size label and toggles the home sliding menu.
 */
package cn.com.telbezo.style;

class HomeCacheClearedRunnable implements Runnable {
	final Activity_Home activity;
	
	HomeCacheClearedRunnable(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.cacheSizeText.setText("");
		activity.slidingMenu.toggle();
	}
}
