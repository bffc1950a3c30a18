/*
 * Runnable that shows the header's loading bar by setting it to VISIBLE.
 */
package cn.com.telbezo.style;

import android.view.View;

class HeaderShowRunnable implements Runnable {
	
	final Module_Header header;
	
	HeaderShowRunnable(Module_Header header) {
		this.header = header;
	}
	
	@Override
	public void run() {
		header.loadingBar.setVisibility(View.VISIBLE);
	}

}
