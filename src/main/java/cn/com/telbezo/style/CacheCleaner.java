/*
 * Deletes each entry listed in the cache directory and advances the activity's progress dialog as
 * a percentage. When done it closes the dialog and posts the activity's cacheClearedTask to its
 * handler.
 */
package cn.com.telbezo.style;

import java.io.File;

import cn.com.telbezo.cache.CacheDirHelper;

class CacheCleaner implements Runnable {
	final Activity_Home activity;
	
	CacheCleaner(Activity_Home activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			CacheDirHelper helper = new CacheDirHelper(activity.context);
			File cacheDir = new File(helper.getCacheDir());
			File[] files = cacheDir.listFiles();
			if (files.length == 0) {
				activity.progressDialog.cancel();
			}
			int maxProgress = files.length;
			int progress = 0;
			for (File file : files) {
				file.delete();
				progress += 1;
				// The percentage is integer arithmetic: with 4 files, the second deletion gives 2
				// * 100 / 4 = 50.
				activity.progressDialog.setProgress(progress * 100 / maxProgress);
				if (progress >= maxProgress) {
					break;
				}
			}
		} catch (Exception ex) {
			// Do nothing.
		}
		
		// This runs after a full pass or after any exception, so the dialog always closes and
		// cacheClearedTask is always posted.
		activity.progressDialog.cancel();
		activity.handler.post(activity.cacheClearedTask);
	}
}
