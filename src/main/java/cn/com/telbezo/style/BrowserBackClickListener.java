/*
 * Click handler for the browser's back control: steps back through the WebView's history while it
 * can, and closes Activity_WebBrowser once there is nothing left to go back to.
 */
package cn.com.telbezo.style;

import android.view.View;

class BrowserBackClickListener implements View.OnClickListener {

	final Activity_WebBrowser browser;
	
	BrowserBackClickListener(Activity_WebBrowser browser) {
		this.browser = browser;
	}
	
	@Override
	public void onClick(View v) {
		if(browser.webView.canGoBack()) { // 是否可返回
			browser.webView.goBack(); // 具体返回由WebView来处理
		} else {
			browser.finish(); // 退出浏览器
		}
	}

}
