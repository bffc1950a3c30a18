/*
 * Runnable that hides the header's loading bar by setting it to GONE.
 */
package cn.com.telbezo.style;

import android.view.View;

class HeaderHideRunnable implements Runnable {
	
	final Module_Header header;
	
	HeaderHideRunnable(Module_Header header) {
		this.header = header;
	}
	
	@Override
	public void run() {
		header.loadingBar.setVisibility(View.GONE);
	}

}
