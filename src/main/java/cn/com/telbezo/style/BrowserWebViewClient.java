/*
 * Intercepts WebView navigation for Activity_WebBrowser. Links ending in .apk go to the system as
 * an ACTION_VIEW intent. When AppInfo.mode is 1, Taobao and Tmall item pages are launched in the
 * Taobao app's detail screen, with their query parameters copied as extras. Every other URL, and
 * any redirect that can't be done, falls back to the default WebViewClient decision.
 */
package cn.com.telbezo.style;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.telbezo.style.utils.AppInfo;

class BrowserWebViewClient extends WebViewClient {
	
	final Activity_WebBrowser browser;
		
	BrowserWebViewClient(Activity_WebBrowser browser) {
		this.browser = browser;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) { // 网页开始加载
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) { // 拦截URL请求，返回是否处理当前请求
		
		// Starts as true, so the .apk and app-redirect paths report the URL as handled and the
		// WebView does not load it. Each fallback branch overwrites it with the superclass result.
		boolean handled = true;
		
		if(url.endsWith(".apk")) { // 遇到APK文件，交给系统处理
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			browser.startActivity(intent);
		} else {
			if(AppInfo.mode == 1) {
				Uri uri = Uri.parse(url);
				// Matches only http with host h5.m.taobao.com or https with host
				// detail.m.tmall.com, because && binds tighter than || and so each scheme is
				// paired with its own host.
				if((uri.getScheme().equals("http") && uri.getHost().equals("h5.m.taobao.com")) || uri.getScheme().equals("https") && uri.getHost().equals("detail.m.tmall.com")) { // 淘宝、天猫商品页改由淘宝客户端打开
					if(browser.isPackageInstalled("com.taobao.taobao")) {	
						try {
							// Each parameter is copied as-is; one absent from the URL comes back
							// null and is put as a null extra.
							String id = uri.getQueryParameter("id");
							String ali_trackid = uri.getQueryParameter("ali_trackid");
							String e = uri.getQueryParameter("e");
							String type = uri.getQueryParameter("type");
							String tkFlag = uri.getQueryParameter("tkFlag");
							Intent intent = new Intent();
					        intent.setComponent(new ComponentName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity"));
					        intent.putExtra("id", id);
					        intent.putExtra("ali_trackid", ali_trackid);
					        intent.putExtra("e", e);
					        intent.putExtra("type", type);
					        intent.putExtra("tkFlag", tkFlag);
					        intent.setAction(Intent.ACTION_VIEW);
					        browser.startActivity(intent);
					        // keepOriginal decides whether the browser stays open behind the
					        // Taobao app or closes once the app is launched.
					        if(!browser.keepOriginal) { // 关闭浏览器
					        	browser.finish();
					        }
						} catch(Exception e) {
							// If reading the URL or starting the detail screen throws, the WebView
							// handles the URL the default way instead.
							handled = super.shouldOverrideUrlLoading(view, url);
						}
					} else {
						handled = super.shouldOverrideUrlLoading(view, url);
					}
				} else {
					handled = super.shouldOverrideUrlLoading(view, url);
				}
			} else {
				handled = super.shouldOverrideUrlLoading(view, url);
			}
		}

		return handled;
	}
	
}
