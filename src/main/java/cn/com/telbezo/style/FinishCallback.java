/*
 * Callback whose onComplete closes the activity it was built with; it keeps no other state.
 */
package cn.com.telbezo.style;

import cn.com.telbezo.style.utils.Callback;

class FinishCallback implements Callback {

    final Activity_Clothes activity;

    FinishCallback(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
