/*
 * Caches the picture and title views of one clash row, plus a reference to the owning
 * ClothesClashesAdapter.
 */
package cn.com.telbezo.style;

import android.widget.ImageView;
import android.widget.TextView;

class ClashViewHolder {

    final ClothesClashesAdapter adapter;

    ImageView picture;
    TextView title;

    ClashViewHolder(ClothesClashesAdapter adapter) {
        this.adapter = adapter;
    }
}
