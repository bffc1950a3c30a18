/*
 * Resets the event list screen's cache label and slide menu. It changes views, so it has to run on
 * the UI thread.
 */
package cn.com.telbezo.style;

/**
 * Clears the cache size label, then toggles the slide menu.
 */
class HomeEventCacheClearedTask implements Runnable {
	final Activity_Home_EventList activity;
	
	HomeEventCacheClearedTask(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// 缓存大小清空
		activity.cacheSizeText.setText("");
		activity.slidingMenu.toggle();
	}
}
