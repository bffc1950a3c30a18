/*
 * Web view with a one-pixel horizontal progress bar added as a child at its top edge. Its
 * constructor installs ProgressWebChromeClient, which drives the bar from load progress, and
 * ProgressWebViewClient. onScrollChanged moves the bar to the new scroll offset so it stays at the
 * visible top.
 */
package cn.com.telbezo.common.module;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class Module_ProgressWebView extends WebView {
	ProgressBar progressBar;

	@SuppressWarnings("deprecation")
	public Module_ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 1, 0, 0));
		addView(progressBar);
		setWebViewClient(new ProgressWebViewClient(this));
		setWebChromeClient(new ProgressWebChromeClient(this));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The cast relies on the absolute-layout params set in the constructor; the bar's x and y
		// follow the scroll offset.
		LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
		lp.x = l;
		lp.y = t;
		progressBar.setLayoutParams(lp);
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
