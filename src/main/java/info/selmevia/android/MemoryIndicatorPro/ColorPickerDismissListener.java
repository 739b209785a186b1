/*
 * Dismiss handler for the colour picker dialog: it shows the given button again and paints it with
 * the shared pickedRed, pickedGreen and pickedBlue at full alpha.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class ColorPickerDismissListener implements DialogInterface.OnDismissListener {
    final CPULineActivity activity;
    final Button button;

    ColorPickerDismissListener(CPULineActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        button.setVisibility(View.VISIBLE);
        // Picked values 255, 0 and 0 give opaque red.
        button.setBackgroundColor(Color.argb(255, CPULineActivity.pickedRed, CPULineActivity.pickedGreen, CPULineActivity.pickedBlue));
    }
}
