/*
 * Static helpers reading device and app state through Android services. They cover display density
 * and size, network type, external storage, package version and a persistent device identifier,
 * plus an MD5 hex digest and a short toast. isNetworkConnected builds on getNetworkType, and
 * getStorageRoot on isSdCardMounted. getDeviceIdentity stores its first result in default shared
 * preferences, so later calls return the same value.
 */
package cn.com.telbezo.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.Toast;

import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备操作，提供设备相关特性的操作，如：<br />
 * 计算字符串MD5值、Toast弹框、判断SD卡存在性、分辨率<br />
 * 返回存储根目录等
 * 
 */
public class DeviceUtil {
	/**
	 * 将dip或dp值转换为px值，保证尺寸大小不变
	 * 
	 * @param dipValue
	 *            dip值
	 * @return 转换后的px值
	 */
	public static int dipToPx(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to nearest: 10.3 dp at density 1.5 is 15.45, which
		// becomes 15.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 取指定字符串的MD5值
	 * 
	 * @return 返回MD5十六进制字符串
	 */
	public static String md5(String str) {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// Each char is cast to its low 8 bits, so characters up to 255 hash as single bytes and
		// higher characters keep only their low byte.
		char[] charArr = str.toCharArray();
		byte[] byteArr = new byte[charArr.length];
		for (int i = 0; i < charArr.length; i++) {
			byteArr[i] = (byte) charArr[i];
		}
		byte[] md5Arr = digest.digest(byteArr);
		StringBuffer md5Buff = new StringBuffer();
		for (int i = 0; i < md5Arr.length; i++) {
			// Masking turns the signed byte into 0 to 255; values under 16 get a leading zero, so
			// byte 10 gives 0a and the result is always 32 hex digits.
			int val = md5Arr[i] & 0xff;
			if (val < 16) {
				md5Buff.append("0");
			}
			md5Buff.append(Integer.toHexString(val));
		}
		return md5Buff.toString();
	}

	/**
	 * 显示无阻断的信息
	 */
	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * SD卡是否初始化完成
	 */
	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 判断网络的当前连接情况
	 * 
	 * @return 返回是否已连接
	 */
	public static boolean isNetworkConnected(Context context) {
		// A connected mobile (1) or Wi-Fi (2) network counts as connected; -1 does not.
		return getNetworkType(context) > 0;
	}

	/**
	 * 获取当前网络的连接方式，-1：无网络连接；1：2G/3G手机网络；2：Wifi网络
	 * 
	 * @return 网络的类型
	 */
	public static int getNetworkType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// 网络是否连接
		if (info == null || !info.isAvailable()) {
			// No active network, or one reported unavailable, gives -1.
			return -1;
		}
		// 网络类型
		int type = info.getType();
		// Only mobile and Wi-Fi in the CONNECTED state give a positive code; other states and
		// other network types give -1.
		if (type == ConnectivityManager.TYPE_MOBILE) {
			return (info.getState() == NetworkInfo.State.CONNECTED) ? 1
					: -1;
		} else if (type == ConnectivityManager.TYPE_WIFI) {
			return (info.getState() == NetworkInfo.State.CONNECTED) ? 2
					: -1;
		} else {
			return -1;
		}
	}

	/**
	 * 返回默认的数据存储路径 SD卡已初始化的情况下，返回扩展卡根目录后跟"/"<br/>
	 * 反之，则返回系统分区的数据目录后跟"/data/"
	 * 
	 * @return 返回默认的数据存储路径
	 */
	public static String getStorageRoot() {
		String sRet = "";
		if (isSdCardMounted()) {
			sRet = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/";
		} else {
			// Without mounted external storage the path is the system data directory followed by
			// data/.
			sRet = Environment.getDataDirectory().getAbsolutePath() + "/data/";
		}
		return sRet;
	}

	/**
	 * 返回应用程序的版本名称
	 * 
	 * @return 返回版本名称，异常时返回空
	 */
	public static String getVersionName(Context context) {
		String sRet = "";
		try {
			sRet = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			// A null or empty version name and a missing package both return the empty string.
			if (null == sRet || sRet.length() <= 0) {
				sRet = "";
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return sRet;
	}

	/**
	 * 返回应用程序的版本号
	 * 
	 * @return 返回版本号，异常时返回-1
	 */
	public static int getVersionCode(Context context) {
		// Stays -1 when the package lookup fails.
		int iRet = -1;
		try {
			iRet = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return iRet;
	}

	/**
	 * 获得唯一设备码，首次获取后保存在默认的SharedPreferences中
	 */
	public static String getDeviceIdentity(Context context) {
		String identity;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// A stored non-empty identity is returned unchanged; only a missing or empty one triggers
		// generation.
		identity = preferences.getString("94styleIdentity", null);
		if (identity == null || identity.equalsIgnoreCase("")) {
			identity = "";
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			try {
				// Prefers the telephony device ID and falls back to the Android ID; any exception
				// here leaves the identity empty.
				if (tm.getDeviceId() != null) {
					identity = tm.getDeviceId();
				} else {
					identity = Settings.Secure.getString(
							context.getContentResolver(),
							Settings.Secure.ANDROID_ID);
				}
			} catch (Exception e) {
				// 取不到设备号时下面改用随机UUID
			}
			if (identity == null) {
				identity = "";
			}
			// 全部由同一数字组成的设备号视为无效
			Pattern p = Pattern.compile("^(\\d)\\1+$");
			Matcher m = p.matcher(identity);
			if (identity.equalsIgnoreCase("") || m.find()) {
				identity = UUID.randomUUID().toString();
			}
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("94styleIdentity", identity);
			// commit writes synchronously, so the value is stored before it is returned.
			editor.commit();
		}

		return identity;
	}

	/**
	 * 获取手机屏幕的宽度：分辨率
	 */
	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Width in pixels of the default display, read through the window manager.
		return wm.getDefaultDisplay().getWidth();
	}

	/**
	 * 获取手机屏幕的高度：分辨率
	 */
	public static int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getHeight();
	}

}
