/*
 * Handles the comment submit tap: blank or whitespace-only input shows a toast and sends nothing;
 * otherwise the keyboard is hidden and the activity's dataLoader is queued on the shared executor.
 */
package cn.com.telbezo.style;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.sApplication;

class CommentSubmitClickListener implements View.OnClickListener {
	final Activity_Commend activity;
	
	CommentSubmitClickListener(Activity_Commend activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		final String inputContent = activity.commentInput.getText().toString().trim();
		if (inputContent.length() == 0) {
			DeviceUtil.showToast(activity.context, "请输入内容后再提交");
		} else {
			((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			sApplication.executor.submit(activity.dataLoader);
		}
	}
}
