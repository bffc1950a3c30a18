/*
 * Hosts a full-screen WebView page: onCreate reads the "title", "Url" and "keepOriginal" intent
 * extras, sets up the header and the WebView, then loads the URL. Page events go to a
 * BrowserWebViewClient and the back button goes to a BrowserBackClickListener, both built with
 * this activity. onDestroy tears the WebView down.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;

import cn.com.telbezo.common.module.Module_ProgressWebView;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.BaseActivity;

/**
 * 
 * 通用WEB浏览窗口
 *
 */
public class Activity_WebBrowser extends BaseActivity {
	ProgressDialog progressDialog = null;
	boolean pageLoaded = false;
	boolean keepOriginal = false;
	String url = null;
	String pageTitle = null;
	String pageUrl = null;
	Module_ProgressWebView webView;
	
	/**
	 * Reports whether a package is installed: getPackageInfo returns normally for an installed
	 * package and throws NameNotFoundException for a missing one, which maps to false.
	 */
	final boolean isPackageInstalled(String packageName) {
	    PackageManager pm = getPackageManager();
	    try {
	        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	        return true;
	    } 
	    catch (PackageManager.NameNotFoundException excp) {
	        return false;
	    }
	}
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call has
		// to stay ahead of the layout call below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_webbrowser);
		this.initTitleBar();

		if (!DeviceUtil.isNetworkConnected(this)){
			DeviceUtil.showToast(context, "暂时无法访问到网络");
			finish();
		}
		
		// The title is replaced, and its size set to 14, only when the extra is present and not
		// empty. Otherwise the header keeps the title it got from its layout attributes.
		if(getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").equalsIgnoreCase("") ){
			header.titleText.setText(getIntent().getStringExtra("title"));
			header.titleText.setTextSize(14);
		}
		
		// A view holds one click listener, so this replaces the listener Module_Header put on its
		// back button.
		header.backButton.setOnClickListener(new BrowserBackClickListener(this));
		
		if(getIntent().getStringExtra("Url") == null){
			DeviceUtil.showToast(context, "参数错误");
			finish();
		}
		else
			url = getIntent().getStringExtra("Url");
		
		// Defaults to false when the intent has no such extra.
		keepOriginal = getIntent().getBooleanExtra("keepOriginal", false);

	    webView = (Module_ProgressWebView) findViewById(R.id.webBrowser);
	    WebSettings webSettings = webView.getSettings();
	    webSettings.setJavaScriptEnabled(true);
	    webSettings.setSupportZoom(true); 
	    webSettings.setDomStorageEnabled(true);
	    // Built-in controls turned on here, with their on-screen buttons hidden on the next line,
	    // give pinch zoom without zoom buttons.
	    webSettings.setBuiltInZoomControls(true);
	    webSettings.setUseWideViewPort(true);
	    webSettings.setDisplayZoomControls(false);
	    webView.requestFocus();
	    
	    webView.setVerticalScrollBarEnabled(false);
	    webView.setHorizontalScrollBarEnabled(false);
	    
	    webView.setWebViewClient(new BrowserWebViewClient(this));
	    
	    webView.loadUrl(url);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// Loading is stopped and history cleared before destroy(), which comes last because the
		// WebView must not be used after it.
		webView.stopLoading();
		webView.removeAllViews();
		webView.clearHistory();
		webView.destroy();
	}
}
