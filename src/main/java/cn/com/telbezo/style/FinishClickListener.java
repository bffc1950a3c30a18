/*
 * Click listener that closes its activity on any click, whatever view was tapped.
 */
package cn.com.telbezo.style;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final Activity_Clothes activity;

    FinishClickListener(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
