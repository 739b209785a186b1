/*
 * Holds one label view together with the adapter that created the holder.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.TextView;

class CutoutRowHolder {
    final CutoutListAdapter owner;
    TextView label;

    CutoutRowHolder(CutoutListAdapter cutouttlistadapter) {
        owner = cutouttlistadapter;
    }
}
