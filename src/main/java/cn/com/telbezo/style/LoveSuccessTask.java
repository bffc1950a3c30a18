/*
 * Records a successful like. The heart turns red, the shown count rises by one, the id is appended
 * to the saved like list and sendingLove is cleared.
 */
package cn.com.telbezo.style;

import android.graphics.Color;

import cn.com.telbezo.common.util.ParseUtil;

class LoveSuccessTask implements Runnable {

    final Activity_Clothes activity;

    LoveSuccessTask(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loved = true;
        activity.heartButton.setTextColor(Color.RED);
        int count = ParseUtil.parseIntOrDefault(activity.loveCountView.getText(), 0);
        activity.loveCountView.setText(String.valueOf(count + 1));
        // Builds the stored list from loveList: with loveList "" and id 7 it writes "7", and with
        // "7" and id 9 it writes "7,9". The loveList field itself is not reassigned here.
        activity.prefs.edit().putString("clothes_love_list", activity.loveList + (activity.loveList.length() == 0?"":",") + String.valueOf(activity.clothesId)).commit();
        activity.sendingLove = false;
    }
}
