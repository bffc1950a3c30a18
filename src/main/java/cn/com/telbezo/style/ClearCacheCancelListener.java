/*
 * Handles the cancel button of the clear-cache confirmation dialog that ClearCacheClickListener
 * builds. It only cancels the dialog, so nothing is cleared.
 */
package cn.com.telbezo.style;

import android.content.DialogInterface;

class ClearCacheCancelListener implements DialogInterface.OnClickListener {
	/**
	 * The ClearCacheClickListener that opened the dialog.
	 */
	final ClearCacheClickListener owner;
	
	/**
	 * Constructor.
	 * @param owner The listener that opened the dialog
	 */
	ClearCacheCancelListener(ClearCacheClickListener owner) {
		this.owner = owner;
	}
	
	/**
	 * Callback to handle the dialog 'Cancel' click event.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
