/*
 * Hands out one shared LogConfig, created once when the class loads.
 */
package cn.com.telbezo.common.util;

/**
 * 提供日志配置
 */
public class LogConfigFactory {
	private static final LogConfig config = new LogConfig();

	public static LogConfig getConfig() {
		return config;
	}
}
