/*
 * Handles taps in the clashes grid. It takes the clashItems entry at the tapped position, adds a
 * type key, passes it to LinkRouter.openPage and then overrides the transition.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

/**
 * Opens the tapped clashItems entry through LinkRouter as a type-16 link.
 */
class ClashItemClickListener implements AdapterView.OnItemClickListener {

    final Activity_Clothes activity;

    ClashItemClickListener(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject link = activity.clashItems.optJSONObject(position);
        try {
            // put writes into the JSONObject held inside clashItems, so the stored entry keeps
            // type 16 after the tap.
            link.put("type", 16);
        } catch (JSONException ignored) {
        }
        LinkRouter.openPage(activity, link);
        // Called right after openPage so the push-left animations replace the default transition
        // for the page just opened.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
