/*
 * Passes a click on one view on to the stored ImageView by calling performClick. This runs
 * whatever click handler that image view has.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ImageView;

/** Forwards a click to the given image view. */
class ImageClickListener implements View.OnClickListener {
    private final MemoryIndicatorActivity activity;
    private final ImageView view;

    ImageClickListener(MemoryIndicatorActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.performClick();
    }
}
