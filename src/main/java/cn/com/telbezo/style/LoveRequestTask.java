/*
 * Runs on sApplication.executor and POSTs t=2 with the clothes id through ApiClient. On flag 0 it
 * posts loveSuccessTask to activity.handler, so the UI update runs on that handler rather than on
 * the executor thread.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;

import org.json.JSONObject;

import cn.com.telbezo.style.utils.ApiClient;

class LoveRequestTask implements Runnable {

    final Activity_Clothes activity;

    LoveRequestTask(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ContentValues param = new ContentValues();
        param.put("t", 2);
        param.put("id", activity.clothesId);
        JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.1:9999/cgi/love.php", param);
        // A null result and a nonzero flag are handled alike: loved stays false.
        if(result != null && result.optInt("flag") == 0) {
            activity.handler.post(activity.loveSuccessTask);
        } else {
            // Clearing sendingLove lets LoveClickListener submit again.
            activity.sendingLove = false;
        }
    }
}
