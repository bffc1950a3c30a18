/*
 * Handles the confirm button of the clear-cache dialog. It closes the confirmation and then asks
 * Activity_Home to show its clear-cache dialog.
 */
package cn.com.telbezo.style;

import android.content.DialogInterface;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
	/**
	 * The ClearCacheClickListener that opened the dialog.
	 */
	final ClearCacheClickListener owner;
	
	/**
	 * Constructor.
	 * @param owner The listener that opened the dialog
	 */
	ClearCacheConfirmListener(ClearCacheClickListener owner) {
		this.owner = owner;
	}
	
	/**
	 * Callback to handle the dialog 'Confirm' click event.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		// The activity is reached through the owning click listener, and only after the
		// confirmation has been cancelled.
		owner.activity.showClearCacheDialog();
	}
}
