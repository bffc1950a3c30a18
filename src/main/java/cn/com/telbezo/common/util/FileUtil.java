/*
 * Measures files and directory trees in bytes and creates directory paths. getFileSize recurses
 * into subdirectories and sums file lengths. makeDirs treats an already existing path as success.
 */
package cn.com.telbezo.common.util;

import java.io.File;

/**
 * 文件操作，递归获取文件或文件夹的大小、目录创建。
 */
public class FileUtil {
	private static final LogConfig logConfig = LogConfigFactory.getConfig();

	/**
	 * 取文件或文件夹的尺寸大小
	 * 
	 * @return 返回文件大小
	 */
	public static long getFileSize(File file) {
		long size = 0;
		if (file.exists()) {
			File[] subFile = file.listFiles();
			// 普通文件无法列出子项，直接取其长度
			if (subFile == null) {
				// listFiles gives null for a plain file, which returns its length, and for a
				// directory it cannot list, which counts as 0.
				return file.isDirectory() ? 0 : file.length();
			}
			for (int i = 0; i < subFile.length; i++) {
				if (subFile[i].isDirectory()) {
					size += getFileSize(subFile[i]);
				} else {
					size += subFile[i].length();
				}
			}
		}
		return size;
	}

	/**
	 * 按照指定的地址创建目录
	 * 
	 * @param path
	 *            要创建的目录
	 * @return 已存在或创建成功返回true，否则为false
	 */
	public static boolean makeDirs(String path) {
		if (path == null) {
			return false;
		}
		File fileDir = new File(path);
		// mkdirs also creates missing parent directories; a null path returns false before any
		// File is built.
		return fileDir.exists() || fileDir.mkdirs();
	}

}
