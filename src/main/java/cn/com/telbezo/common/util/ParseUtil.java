/*
 * Converts values: byte counts to short size strings, text to JSONObject, and any object to an int
 * with a fallback.
 */
package cn.com.telbezo.common.util;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * 类型解析
 * 
 */
public class ParseUtil {

	/**
	 * 格式化文件大小
	 * 
	 * @return 格式化后的大小
	 */
	public static String formatSize(long bytes) {
		String formated = "";
		// Two decimals with B, K, M or G in 1024 steps: 1536 bytes gives 1.50K. The #.00 pattern
		// prints no leading zero, so 0 bytes gives .00B.
		DecimalFormat df = new DecimalFormat("#.00");
		if (bytes < 1024) {
			formated = df.format((double) bytes) + "B";
		} else if (bytes < 1048576) {
			formated = df.format((double) bytes / 1024) + "K";
		} else if (bytes < 1073741824) {
			formated = df.format((double) bytes / 1048576) + "M";
		} else {
			formated = df.format((double) bytes / 1073741824) + "G";
		}
		return formated;
	}

	/**
	 * 转换为JSON对象
	 * 
	 * @param json
	 *            要转换的字符串
	 * @return 返回转换的JSON对象，异常返回null
	 */
	public static JSONObject parseJson(Object json) {
		JSONObject json_obj = null;
		try {
			// Anything before the first { is dropped and CRLF becomes LF; input without { or a
			// null argument throws and returns null.
			String js = json.toString()
					.substring(json.toString().indexOf("{"))
					.replace("\r\n", "\n");
			json_obj = new JSONObject(js);
		} catch (Exception ex) {
			ex.printStackTrace();
			json_obj = null;
		}
		return json_obj;
	}

	/**
	 * 格式化为整型<br/>
	 * 异常：e=-1；<br/>
	 * 解析失败：e=-1；<br/>
	 * 其它情况返回格式化后的整型<br/>
	 * 
	 * @param arg
	 *            一个要格式化为整数的值
	 * @return 返回格式化后的整数值
	 */
	public static int parseInt(Object arg) {
		return parseIntOrDefault(arg, -1);
	}

	public static int parseIntOrDefault(Object arg, int defaultValue) {
		int result = defaultValue;
		try {
			// String.valueOf turns null into the text null, which fails to parse, so null also
			// gives the default; decimals such as 3.5 fail as well.
			result = Integer.parseInt(String.valueOf(arg));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
