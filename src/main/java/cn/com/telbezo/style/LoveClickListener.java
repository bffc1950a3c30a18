/*
 * Starts the like request on the shared executor only when the item isn't liked yet and no request
 * is pending. sendingLove is set before submitting, so further taps are ignored until
 * LoveRequestTask or LoveSuccessTask clears it.
 */
package cn.com.telbezo.style;

import android.view.View;

import cn.com.telbezo.style.utils.sApplication;

class LoveClickListener implements View.OnClickListener {

    final Activity_Clothes activity;

    LoveClickListener(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.loved && !activity.sendingLove) {
            activity.sendingLove = true;
            sApplication.executor.submit(activity.loveRequestTask);
        }
    }
}
