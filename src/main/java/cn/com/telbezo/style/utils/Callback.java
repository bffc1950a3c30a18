/*
 * Single-method listener that is told, with no arguments, that something finished.
 */
package cn.com.telbezo.style.utils;

public interface Callback {
    void onComplete();
}
