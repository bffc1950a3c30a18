/*
 * Caches the picture and source-icon views of one series promo cell, plus the owning
 * SeriesPromoAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;

class SeriesPromoViewHolder {

    final SeriesPromoAdapter adapter;

    ImageView picture;
    ImageView source;

    SeriesPromoViewHolder(SeriesPromoAdapter adapter) {
        this.adapter = adapter;
    }
}
