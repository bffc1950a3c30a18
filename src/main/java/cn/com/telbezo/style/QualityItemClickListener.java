/*
 * Opens the tapped quality cell through LinkRouter with type 1002. It reads the entry from
 * clothesInfo's promoQuality array, the same array ShowClothesTask stores in qualityItems, so
 * positions match the QualityAdapter cells.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class QualityItemClickListener implements AdapterView.OnItemClickListener {

    final Activity_Clothes activity;

    QualityItemClickListener(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject link = activity.clothesInfo.optJSONArray("promoQuality").optJSONObject(position);
        try {
            link.put("title", link.optString(""));
            link.put("type", 1002);
        } catch (JSONException ignored) {
        }
        // The put calls above change the stored array entry itself, so the added keys remain on it
        // after the tap.
        LinkRouter.openPage(activity, link);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
