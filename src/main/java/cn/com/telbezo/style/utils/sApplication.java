/*
 * At process start, fills the device and app fields of AppInfo and opens the default
 * SharedPreferences. Both are read by ApiClient. It also provides one process-wide executor that
 * other code can submit work to.
 */
package cn.com.telbezo.style.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.com.telbezo.common.util.DeviceUtil;

public class sApplication extends Application {

    public static SharedPreferences prefs;
    /**
     * Created when the class loads. It holds at most 5 threads, and further tasks wait in its
     * queue.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(5);
    private Context baseContext;

    @Override
    public void onCreate() {
        super.onCreate();

        baseContext = getBaseContext();
        // 初始化全局变量
        AppInfo.equipmentCode = DeviceUtil.getDeviceIdentity(baseContext);
        AppInfo.equipmentType = 1; // 固定值 1
        // Example: brand "Acme" and model "X1" give "Acme_X1".
        AppInfo.equipmentName = Build.BRAND + "_" + Build.MODEL;
        AppInfo.screenWidth = DeviceUtil.getScreenWidth(baseContext);
        AppInfo.screenHeight = DeviceUtil.getScreenHeight(baseContext);
        AppInfo.osVersion = Build.VERSION.RELEASE;
        AppInfo.appVersion = DeviceUtil.getVersionName(baseContext);
        AppInfo.appVersionCode = DeviceUtil.getVersionCode(baseContext);
        // prefs stays null until this line runs, and postRequest reads it without a check, so
        // requests must not start before onCreate.
        prefs = PreferenceManager.getDefaultSharedPreferences(baseContext);
    }
}
