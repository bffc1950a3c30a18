package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.common.module.OnLetterChangeListener;

/**
 * 字母索引改变事件
 */
class LetterIndexListener implements OnLetterChangeListener {
	final Activity_BrandList activity;

	LetterIndexListener(Activity_BrandList activity) {
		this.activity = activity;
	}

	@Override
	public void onLetterChanged(boolean pressed, String lastLetter) {
		this.activity.letterHint.setText(lastLetter);
		if (pressed) {
			this.activity.letterHint.setVisibility(View.VISIBLE);
		} else {
			// On release, the hint is hidden after 100 ms instead of at once.
			this.activity.letterHint.postDelayed(new LetterHintHider(this),
					100);
		}
		// The lookup is case-sensitive. indexOf gives -1 when letters has no entry for
		// lastLetter.
		int position = this.activity.letters.indexOf(lastLetter);
		this.activity.brandListView.setSelection(position);
	}
}
