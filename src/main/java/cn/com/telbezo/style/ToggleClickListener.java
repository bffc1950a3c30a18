/*
 * Flips showBackButton on each click and then calls updateHeartVisibility, so that method sees the
 * new value.
 */
package cn.com.telbezo.style;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final Activity_Clothes activity;

    ToggleClickListener(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBackButton = !activity.showBackButton;
        activity.updateHeartVisibility();
    }
}
