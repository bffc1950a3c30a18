/*
 * Caches the single picture view of a quality cell and its owning QualityAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;

class QualityViewHolder {

    final QualityAdapter adapter;

    ImageView picture;

    QualityViewHolder(QualityAdapter adapter) {
        this.adapter = adapter;
    }
}
