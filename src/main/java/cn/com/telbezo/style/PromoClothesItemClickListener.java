/*
 * Opens a tapped promo cell through LinkRouter as a type-1002 link, copying the item's sname into
 * title before handing it over.
 */
package cn.com.telbezo.style;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.telbezo.style.utils.LinkRouter;

class PromoClothesItemClickListener implements AdapterView.OnItemClickListener {

    final Activity_Clothes activity;

    PromoClothesItemClickListener(Activity_Clothes activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 does nothing; a tap at position n opens element n-1 of promoClothes, so
        // position 3 opens index 2.
        if (position != 0) {
            JSONObject link = activity.clothesInfo.optJSONArray("promoClothes").optJSONObject(position - 1);
            try {
                link.put("title", link.optString("sname"));
                link.put("type", 1002);
            } catch (JSONException ignored) {
            }
            // The put calls above change the array entry itself, so the added keys stay on it
            // after the tap.
            LinkRouter.openPage(activity, link);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
}
