/*
 * Hides the brand list's letter hint; LetterIndexListener posts it 100 ms after the index is
 * released.
 */
package cn.com.telbezo.style;

import android.view.View;

/**
 * 字母提醒隐藏器
 */
class LetterHintHider implements Runnable {
	private LetterIndexListener owner;

	LetterHintHider(LetterIndexListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.activity.letterHint.setVisibility(View.GONE);
	}
}
