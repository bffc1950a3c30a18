package cn.com.telbezo.style.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import cn.com.telbezo.style.Module_Header;
import cn.com.telbezo.style.R;

/**
 * 所有页面的基类：上下文、配置、提示消息、页头
 */
public class BaseActivity extends Activity {

	public Context context;
	public SharedPreferences prefs;
	public Handler messageHandler;
	public Module_Header header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		prefs = sApplication.prefs;
		messageHandler = new MessageHandler(this);
	}

	/**
	 * 找到页头，须在 setContentView 之后调用
	 */
	public void initTitleBar() {
		header = (Module_Header) findViewById(R.id.header);
	}

	/**
	 * 分享：把文字交给系统的分享选择框
	 */
	public void showShareDialog(String title, String text, String textWithUrl, String imagePath) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, textWithUrl);
		startActivity(Intent.createChooser(intent, title));
	}
}
