/*
 * Fetches one clothes record by activity.clothesId with a POST through ApiClient. A response with
 * flag 0 is stored and displayed through showClothes. A null response or any other flag sends an
 * error text to messageHandler and closes the activity.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class FetchClothesTask implements Runnable {

    final Activity_Clothes activity;

    FetchClothesTask(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ContentValues param = new ContentValues();
        param.put("id", activity.clothesId);
        JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.1:9999/cgi/clothes.php", param);
        // optInt returns 0 for a missing flag, so a response with no flag key counts as success.
        if(result != null && result.optInt("flag") == 0) {
            // clothesInfo must be set before showClothes runs.
            activity.clothesInfo = result.optJSONObject("data");
            activity.showClothes();
        } else {
            Message msg = new Message();
            msg.obj = "获取最新数据时发生错误";
            activity.messageHandler.sendMessage(msg);
            activity.finish();
        }
    }
}
