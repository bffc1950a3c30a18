/*
 * Handles the confirm button of the event-list clear-cache dialog. It closes the confirmation and
 * then calls showClearCacheDialog on Activity_Home_EventList through the owning listener.
 */
package cn.com.telbezo.style;

import android.content.DialogInterface;

class EventClearConfirmListener implements DialogInterface.OnClickListener {
	/**
	 * The EventClearCacheClickListener that opened the dialog.
	 */
	final EventClearCacheClickListener owner;
	
	/**
	 * Constructor.
	 * @param owner The listener that opened the dialog
	 */
	EventClearConfirmListener(EventClearCacheClickListener owner) {
		this.owner = owner;
	}
	
	/**
	 * Callback to handle the dialog 'Confirm' click event.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		owner.activity.showClearCacheDialog();
	}
}
