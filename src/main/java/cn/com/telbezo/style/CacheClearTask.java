/*
 * Tries to delete each entry listed in the cache directory, moving the activity's progress dialog
 * forward after each one, then cancels the dialog and posts the activity's cacheClearedTask to its
 * handler.
 */
package cn.com.telbezo.style;

import java.io.File;

import cn.com.telbezo.cache.CacheDirHelper;

class CacheClearTask implements Runnable {

	final Activity_Home_EventList activity;
	
	CacheClearTask(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		// Any exception is swallowed, so the dialog is still cancelled and the follow-up task
		// still posted below.
		try {
			CacheDirHelper cache = new CacheDirHelper(activity.context);
			File dir = new File(cache.getCacheDir());
			int cur = 0;
			File[] files = dir.listFiles();
			if(files.length == 0) {
				activity.progressDialog.cancel();
			}
			int total = files.length;
			for (File file: files) {
				file.delete();
				++cur;
				// Progress is a whole-number percentage: with 3 files, the second deletion gives 2
				// * 100 / 3 = 66.
				activity.progressDialog.setProgress(cur * 100 / total);
				
				if(cur >= total) {
					break;
				}
			}
		} catch (Exception e) {
			//ignore
		}
		
		activity.progressDialog.cancel();
		activity.handler.post(activity.cacheClearedTask);
	}
}
