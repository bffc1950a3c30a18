/*
 * Drives the progress bar of a Module_ProgressWebView: hides it when a load reaches 100 and shows
 * it again with the current value when a later load reports less.
 */
package cn.com.telbezo.common.module;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWebChromeClient extends WebChromeClient {
	// 根据页面加载进度更新或隐藏进度条
	final Module_ProgressWebView webView;

	public ProgressWebChromeClient(Module_ProgressWebView webView) {
		super();
		this.webView = webView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			webView.progressBar.setVisibility(View.GONE);
		} else {
			// A bar hidden by an earlier finished load is made visible before its value is set.
			if (webView.progressBar.getVisibility() == View.GONE)
				webView.progressBar.setVisibility(View.VISIBLE);
			webView.progressBar.setProgress(newProgress);
		}
		super.onProgressChanged(view, newProgress);
	}
}
