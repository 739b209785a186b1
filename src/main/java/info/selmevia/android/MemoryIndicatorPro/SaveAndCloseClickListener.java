/*
 * When clicked, saves the app selection, releases the activity's resources and closes the screen.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/** Saves the selection, releases and closes the app-selection screen. */
class SaveAndCloseClickListener implements View.OnClickListener {
    private final SelectApp activity;

    SaveAndCloseClickListener(SelectApp activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Saving comes before release and finish, so the selection is stored while the activity
        // still holds it.
        activity.saveSelection();
        activity.release();
        activity.finish();
    }
}
