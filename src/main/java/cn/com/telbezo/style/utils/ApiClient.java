/*
 * Sends form-encoded POST requests and returns the server's JSON reply. postDeviceInfo copies the
 * device and app values held in AppInfo into a ContentValues and hands them to postRequest.
 * postRequest may swap the scheme, host and port for the "server" preference, then checks the
 * network. It then merges the caller's values into a fresh set of auth values and posts them
 * through HttpUtil. It depends on sApplication.onCreate having already set prefs and filled
 * AppInfo, and it returns null when offline or when the post throws.
 */
package cn.com.telbezo.style.utils;

import android.content.ContentValues;
import android.content.Context;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONObject;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.common.util.HttpUtil;

public class ApiClient {

    public static JSONObject postDeviceInfo(Context ctx) {
        ContentValues params = new ContentValues();
        params.put("equ_c", AppInfo.equipmentCode);
        params.put("equ_t", AppInfo.equipmentType);
        params.put("equ_n", AppInfo.equipmentName);
        params.put("s_h", AppInfo.screenHeight);
        params.put("s_w", AppInfo.screenWidth);
        params.put("os_v", AppInfo.osVersion);
        params.put("app_v", AppInfo.appVersion);
        params.put("app_vc", AppInfo.appVersionCode);
        params.put("lon", AppInfo.longitude);
        params.put("lat", AppInfo.latitude);
        return postRequest(ctx, "http://203.0.113.1:9999/cgi/open.php", params);
    }

    /**
     * 发送post请求
     * 
     * @param ctx
     * @param url
     * @param params
     * @return 服务器返回的JSON，失败时为null
     */
    public static JSONObject postRequest(Context ctx, String url,
            ContentValues params) {
        // Stays null unless the post completes without an exception, so callers must treat null as
        // offline or failed.
        JSONObject result = null;
        // 设置了 server（如 http://127.0.0.1:9999）时，以它替换地址的协议、主机和端口
        String server = sApplication.prefs.getString("server", "");
        if (server.length() > 0) {
            url = url.replaceFirst("^\\w+://[^/]+", server);
        }
        if (DeviceUtil.isNetworkConnected(ctx)) {
            ContentValues authValues = buildAuthValues(ctx);
            if (authValues != null) {
                if (params != null) {
                    Set<Entry<String, Object>> valueSet = params.valueSet();
                    Iterator<Entry<String, Object>> iterator = valueSet
                            .iterator();
                    while (iterator.hasNext()) {
                        Entry<String, Object> entry = iterator.next();
                        String key = entry.getKey();
                        try {
                            // Every value is sent as its string form, e.g. the int 1080 as "1080";
                            // a caller key equal to uid, app_t or sign overwrites the auth value,
                            // and a key whose conversion throws is skipped.
                            authValues.put(key, params.getAsString(key));
                        } catch (Exception e) {
                            // IGNORE THIS EXCEPTION
                        }
                    }
                }
                // 请求后台数据
                try {
                    result = HttpUtil
                            .postFormData(url, -1, -1, authValues);
                } catch (Exception e) {
                    // The exception is only printed, and result stays null.
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Builds uid, app_t fixed at 1, and sign, the md5 of "1__" + equipmentCode + "|" + signKey;
     * e.g. equipmentCode "abc" and signKey "k" sign "1__abc|k". It reads AppInfo at call time, so
     * it must run after those fields are set.
     */
    private static ContentValues buildAuthValues(Context ctx){
        ContentValues authValues = new ContentValues();
        authValues.put("uid", AppInfo.userId);
        authValues.put("app_t", 1);
        authValues.put(
                "sign",
                DeviceUtil.md5("1__" + AppInfo.equipmentCode + "|"
                        + AppInfo.signKey));
        return authValues;
    }
}
