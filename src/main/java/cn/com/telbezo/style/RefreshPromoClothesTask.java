/*
 * On its first run it binds clothesGrid to promoAdapter with PromoClothesItemClickListener and
 * makes the grid visible. Later runs only notify the adapter. In both cases promoLayout is shown
 * when promoClothes has entries.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Refreshes the promo clothes grid from promoAdapter.
 */
class RefreshPromoClothesTask implements Runnable {

    final Activity_Clothes activity;

    RefreshPromoClothesTask(Activity_Clothes activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {
        if (activity.clothesGrid.getAdapter() == null) {
            activity.clothesGrid.setAdapter(activity.promoAdapter);
            activity.clothesGrid.setVisibility(View.VISIBLE);
            activity.clothesGrid.setOnItemClickListener(new PromoClothesItemClickListener(activity));
        } else {
            activity.promoAdapter.notifyDataSetChanged();
        }

        // promoLayout is only ever made visible here, never hidden, so an empty array leaves its
        // prior visibility unchanged.
        if (activity.clothesInfo.optJSONArray("promoClothes").length() > 0) {
            activity.promoLayout.setVisibility(View.VISIBLE);
        }
    }
}
