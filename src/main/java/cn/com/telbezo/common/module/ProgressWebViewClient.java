/*
 * Keeps link navigation inside the same web view by loading each requested URL itself and
 * returning true.
 */
package cn.com.telbezo.common.module;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProgressWebViewClient extends WebViewClient {
	final Module_ProgressWebView webView;

	ProgressWebViewClient(Module_ProgressWebView webView) {
		super();
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
