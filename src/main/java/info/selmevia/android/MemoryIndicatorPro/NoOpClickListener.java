/*
 * Dialog click listener whose onClick does nothing, for when a listener is required.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // intentionally does nothing
    }
}
