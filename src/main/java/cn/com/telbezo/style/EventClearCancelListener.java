/*
 * Handles the cancel button of the event-list clear-cache dialog by cancelling the dialog. The
 * event list's cache is left untouched.
 */
package cn.com.telbezo.style;

import android.content.DialogInterface;

class EventClearCancelListener implements DialogInterface.OnClickListener {
	/**
	 * The EventClearCacheClickListener that opened the dialog.
	 */
	final EventClearCacheClickListener owner;
	
	/**
	 * Constructor.
	 * @param owner The listener that opened the dialog
	 */
	EventClearCancelListener(EventClearCacheClickListener owner) {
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
