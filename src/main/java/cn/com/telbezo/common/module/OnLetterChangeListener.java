/*
 * Callback receiving the touched letter and whether the finger is still down.
 */
package cn.com.telbezo.common.module;

/**
 * 字母变化的接口
 */
public interface OnLetterChangeListener {

	public void onLetterChanged(boolean pressed, String letter);

}
