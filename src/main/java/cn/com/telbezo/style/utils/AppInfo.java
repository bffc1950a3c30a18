/*
 * Process-wide mutable static fields for user, device, app and location values.
 * sApplication.onCreate fills the device and app ones, and ApiClient reads them to build requests.
 * Until they are set, they keep their defaults of -1, "" or 0.
 */
package cn.com.telbezo.style.utils;

/**
 * App基本资料
 */
public class AppInfo {
    // 用户id号
    public static int userId = -1;
    // 设备码
    public static String equipmentCode = "";
    // 设备类型
    public static int equipmentType = -1;
    // 设备名称
    public static String equipmentName = "";
    // 屏幕宽度
    public static int screenWidth = 0;
    // 屏幕高度
    public static int screenHeight = 0;
    // 操作系统版本号
    public static String osVersion = "";
    // 版本号
    public static String appVersion = "";
    /**
     * Integer version code, sent as "app_vc".
     */
    public static int appVersionCode = 0;
    // 当前纬度
    public static double latitude = -1;
    // 当前经度
    public static double longitude = -1;
    // 签名密钥
    public static String signKey = "";
    // 模式
    public static int mode = 0;
}
