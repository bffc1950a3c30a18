package cn.com.telbezo.style;

/**
 * Clears the cache size label, then makes the same menu call as refresh.
 */
class ResetListTask implements Runnable {
	final Activity_Home_EventList activity;
	
	ResetListTask(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// 缓存大小清空
		activity.cacheSizeText.setText("");
		activity.slidingMenu.b();
	}
}
