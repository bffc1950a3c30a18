/*
 * Hides the star list screen's letter hint overlay when run; it is posted once a letter touch
 * ends.
 */
package cn.com.telbezo.style;

import android.view.View;

class LetterOverlayHider implements Runnable{

	final LetterSelectionListener selector;
	
	LetterOverlayHider(LetterSelectionListener selector){
		this.selector = selector;
	}
	
	@Override
	public void run() {
		selector.listActivity.letterHint.setVisibility(View.GONE);
	}
	
}
