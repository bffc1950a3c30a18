/*
 * Caches the picture and title views of one series clash cell, plus its owning SeriesClashAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class SeriesClashViewHolder {

    final SeriesClashAdapter adapter;

    ImageView picture;
    TextView title;

    SeriesClashViewHolder(SeriesClashAdapter adapter) {
        this.adapter = adapter;
    }
}
