/*
 * Holds a log level and an on/off switch shared by all callers, plus a tag for each instance.
 */
package cn.com.telbezo.common.util;

/**
 * 通过日志的标签配置日志的输出
 * 
 */
public class LogConfig {
	public static int logLevel = 2;
	public static boolean logEnabled = true;

	private String tag = "KOC.CommonLog";

	public void setTag(String tag) {
		this.tag = tag;
	}

}
