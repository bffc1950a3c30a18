/*
 * Decodes an image file into a Bitmap with a sample size taken from the file's byte length, the
 * requested dimensions, or both, to limit memory use. decodeFromPath turns a path into a File,
 * retrying with the first /mnt/ replaced, then hands it to decodeSampled. Any exception during
 * opening or decoding makes the result null.
 */
package cn.com.telbezo.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;

public class BitmapLoader {
	public static Bitmap decodeSampled(File file, int reqWidth, int reqHeight,
			boolean autoSize) {
		Bitmap bitmap = null;
		try {
			int inSampleSize = 1;
			// The sample size rises by one for each 400 KB step from 400 KB: a 1,000 KB file is
			// under 1,200 KB and gets 3, a file of 3,600 KB or more gets 10, and anything under
			// 400 KB stays at 1.
			if (autoSize) {
				// 自动根据文件大小，设定缩放的尺寸
				if (file.length() >= 400 * 1024) {
					if (file.length() < 800 * 1024)
						inSampleSize = 2;
					else if (file.length() < 1200 * 1024)
						inSampleSize = 3;
					else if (file.length() < 1600 * 1024)
						inSampleSize = 4;
					else if (file.length() < 2000 * 1024)
						inSampleSize = 5;
					else if (file.length() < 2400 * 1024)
						inSampleSize = 6;
					else if (file.length() < 2800 * 1024)
						inSampleSize = 7;
					else if (file.length() < 3200 * 1024)
						inSampleSize = 8;
					else if (file.length() < 3600 * 1024)
						inSampleSize = 9;
					else
						inSampleSize = 10;
				}
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = inSampleSize;
			// With a target size, a bounds-only pass reads the dimensions first, then the sample
			// size is raised from its size-based start.
			if (reqWidth > 0 || reqHeight > 0) {
				options.inJustDecodeBounds = true;
				FileInputStream fileinput = new FileInputStream(file);
				BitmapFactory.decodeStream(fileinput, null, options);
				fileinput.close();
				int width = options.outWidth;
				int height = options.outHeight;

				// Raises the sample size while one more step would keep each requested dimension
				// at or above its target: width 4000 with reqWidth 800 from 1 stops at 5, since
				// 4000/6 is 666.
				while (true) {
					if ((reqWidth <= 0 && reqHeight <= 0)
							|| (reqWidth > 0 && (width / (inSampleSize + 1) < reqWidth))
							|| (reqHeight > 0 && (height / (inSampleSize + 1) < reqHeight))) {
						break;
					}
					inSampleSize++;
				}
				options.inSampleSize = inSampleSize;
				options.inJustDecodeBounds = false;
				fileinput = new FileInputStream(file);
				bitmap = BitmapFactory.decodeStream(fileinput, null, options);
				fileinput.close();
			} else {
				FileInputStream fis = new FileInputStream(file);
				bitmap = BitmapFactory.decodeStream(fis, null, options);
				fis.close();
			}
		} catch (Exception e) {
		}
		return bitmap;
	}

	/**
	 * 加载并获得压缩过的位图，本方法已控制了缩放过程中的内存消耗
	 * 
	 * @param path
	 *            图片路径
	 * @param reqWidth
	 *            缩放宽度
	 * @param reqHeight
	 *            缩放高度
	 * @param autoSize
	 *            自动分配图片大小
	 * @return 返回缩放后的位图
	 */
	public static Bitmap decodeFromPath(String path, int reqWidth,
			int reqHeight, boolean autoSize) {
		File img = new File(path);
		if (!img.exists()) {
			// The fallback path is not checked for existence; a missing file leads to a null
			// bitmap.
			path = path.replaceFirst("/mnt/", "/");
			img = new File(path);
		}
		return decodeSampled(img, reqWidth, reqHeight, autoSize);
	}

}
