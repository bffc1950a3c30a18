/*
 * Draws a vertical column of # and A to Z, dividing its height evenly, and reports touched letters
 * to an OnLetterChangeListener. dispatchTouchEvent maps the touch Y to an index and updates the
 * pressed flag and selected index. It then calls invalidate so onDraw shades the background while
 * pressed and paints the selected letter red. A listener must be set through
 * setOnTouchLetterChangeListenner before down and move events select or report anything.
 */
package cn.com.telbezo.common.module;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧悬浮的字母栏，包括触点事件<br>
 * 
 */
public class Module_LetterBar extends View{
	// #,A,B,C,。。。Z,
	public static String[] letters = { "#", "A", "B", "C", "D", "E", "F", "G",
			"H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
			"V", "W", "X", "Y", "Z" };
	private Paint paint = new Paint();
	private boolean pressed = false;
	private OnLetterChangeListener listener;
	/**
	 * Index of the highlighted letter, or -1 when none is highlighted; onDraw compares each letter
	 * against it.
	 */
	private int selectedIndex = -1;

	public Module_LetterBar(Context context) {
		super(context);
	}

	public Module_LetterBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		/**
		 * 手指移动到某一个字母时，不断回调用户接口，使得在用户重写的接口方法中获取选中位置的字母
		 */
		int i = (int) (event.getY() / getHeight() * letters.length);
		int oldSelectedIndex = selectedIndex;
		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN:
			pressed = true;
			if (oldSelectedIndex != i && listener != null) {
				// Index 0 is rejected along with out-of-range values, so the # slot is never
				// selected by down or move.
				if (i > 0 && i < letters.length) {
					selectedIndex = i;
					listener.onLetterChanged(pressed, letters[i]);
					invalidate();
				}
			}
			break;
		// 移动
		case MotionEvent.ACTION_MOVE:
			if (oldSelectedIndex != i && listener != null) {
				if (i > 0 && i < letters.length) {
					selectedIndex = i;
					listener.onLetterChanged(pressed, letters[i]);
					invalidate();
				}
			}
			break;
		// 抬起
		case MotionEvent.ACTION_UP:
			pressed = false;
			selectedIndex = -1;
			if (listener != null) {
				// On release the callback fires even if the letter did not change, with pressed
				// false; the # slot and anything above the top map to A, and anything past the
				// bottom maps to Z.
				if(i <= 0){
					listener.onLetterChanged(pressed, "A");
				} else if (i > 0 && i < letters.length) {
					listener.onLetterChanged(pressed, letters[i]);
				} else if (i >= letters.length) {
					listener.onLetterChanged(pressed, "Z");
				}
			}
			invalidate();
			break;
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// Integer division leaves any remainder pixels unused below Z.
		int singleHeight = getHeight() / letters.length;
		// 按下后的背景色
		if (pressed) {
			canvas.drawColor(Color.parseColor("#25000000"));
		}
		// 画列表项并高亮选中项
		for (int i = 0; i < letters.length; i++) {
			paint.setColor(Color.GRAY);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			paint.setTextSize(24);
			if (i == selectedIndex) {
				paint.setColor(Color.parseColor("#FF3030"));
				paint.setFakeBoldText(true);
			}
			float xPos = width / 2 - paint.measureText(letters[i]) / 2;
			// The text baseline sits at the bottom edge of slot i.
			float yPos = singleHeight * i + singleHeight;
			canvas.drawText(letters[i], xPos, yPos, paint);
			// Resetting clears the red color and fake bold so the next letter starts from the
			// plain style.
			paint.reset();
		}

	}

	public void setOnTouchLetterChangeListenner(OnLetterChangeListener listener) {
		this.listener = listener;
	}
}
