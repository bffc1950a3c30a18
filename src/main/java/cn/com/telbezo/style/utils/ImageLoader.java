/*
 * Creates one shared ImageFetcher on first use and sends every display request to it. That fetcher
 * keeps the context of the first ImageView passed in for all later calls.
 */
package cn.com.telbezo.style.utils;

import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.com.telbezo.image.ImageFetcher;

public class ImageLoader {

	private static ImageFetcher loader = null;

	public static void show(boolean isGifImage, String url, ImageView iv,
			int loadingDefaultImgId, ProgressBar pb, boolean isCacheEnabled,
			int width, int height, boolean disabledOrigin, int roundCorner) {
		if (loader == null) {
			loader = new ImageFetcher(iv.getContext());
		}
		loader.display(isGifImage, url, iv, loadingDefaultImgId, pb, isCacheEnabled,
				width, height, disabledOrigin, roundCorner);
	}
}
