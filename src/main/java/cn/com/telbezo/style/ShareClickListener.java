/*
 * On click, opens the activity's share dialog with a fixed title and text. The longer variant of
 * the text has a download address appended.
 */
package cn.com.telbezo.style;

import android.view.View;

// 显示分享
class ShareClickListener implements View.OnClickListener {
	final Activity_Home_EventList activity;
	
	ShareClickListener(Activity_Home_EventList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String shareText = "明星穿什么，不错的应用！";
		activity.showShareDialog("分享", shareText, shareText + "下载地址：http://openbox.mobilem.360.cn/qing/app?sid=APP_ID", null);
	}
}
