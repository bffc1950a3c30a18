/*
 * Reacts to letter index changes by showing the letter in the hint overlay and scrolling the star
 * list to that letter's row.
 */
package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.common.module.OnLetterChangeListener;

class LetterSelectionListener implements OnLetterChangeListener{

	final Activity_StarList listActivity;
	
	LetterSelectionListener(Activity_StarList activity){
		this.listActivity = activity;
	}
	
	@Override
	public void onLetterChanged(boolean pressed, String letter) {
		listActivity.letterHint.setText(letter);
		if(pressed){
			listActivity.letterHint.setVisibility(View.VISIBLE);
		} else {
			// On release the hint stays visible for 100 ms, then LetterOverlayHider hides it.
			listActivity.letterHint.postDelayed(new LetterOverlayHider(this), 100);
		}
		int index = listActivity.letters.indexOf(letter);
		listActivity.listView.setSelection(index);
	}

}
