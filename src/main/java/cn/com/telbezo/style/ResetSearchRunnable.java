package cn.com.telbezo.style;

class ResetSearchRunnable implements Runnable {
	final Activity_Home activity;
	
	ResetSearchRunnable(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.cacheSizeText.setText("");
		activity.slidingMenu.b();
	}
}
