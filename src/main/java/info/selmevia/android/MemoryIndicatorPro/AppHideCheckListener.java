/*
 * Writes one row's hide checkbox state into the shared static array SelectApp.selectedFlags.
 * Changes are ignored while the adapter's dirty flag is set.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/** Keeps {@link SelectApp#selectedFlags} in sync with the "hide" checkbox for each row. */
class AppHideCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AppListAdapter adapter;
    /**
     * The row index is fixed when the listener is built. A new listener is therefore needed
     * whenever a row view is reused for another position.
     */
    private final int position;

    AppHideCheckListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        // Ignore changes made while the adapter itself sets the checkbox
        if (!adapter.activity.dirty) {
            // The position must lie within selectedFlags, or this write throws
            // ArrayIndexOutOfBoundsException.
            SelectApp.selectedFlags[position] = on;
        }
    }
}
