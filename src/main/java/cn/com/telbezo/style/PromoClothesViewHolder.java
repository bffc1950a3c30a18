/*
 * Caches the picture and source-icon views of one promo cell, plus the owning PromoClothesAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;

class PromoClothesViewHolder {

    final PromoClothesAdapter adapter;

    ImageView picture;
    ImageView source;

    PromoClothesViewHolder(PromoClothesAdapter adapter) {
        this.adapter = adapter;
    }
}
