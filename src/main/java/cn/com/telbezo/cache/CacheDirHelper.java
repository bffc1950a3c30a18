/*
 * Gives the path of the image cache, an "images" folder under the app's cache directory, and
 * creates the folder when the path is asked for.
 */
package cn.com.telbezo.cache;

import android.content.Context;

import java.io.File;

import cn.com.telbezo.common.util.FileUtil;

/**
 * 图片缓存目录
 */
public class CacheDirHelper {

	private final File dir;

	public CacheDirHelper(Context context) {
		dir = new File(context.getCacheDir(), "images");
	}

	/**
	 * 返回图片缓存目录的路径，目录不存在时先创建
	 */
	public String getCacheDir() {
		FileUtil.makeDirs(dir.getPath());
		return dir.getPath();
	}
}
