/*
 * Closes the dialog on click, then shows the button painted with the color in CPULineActivity's
 * static pickedRed, pickedGreen and pickedBlue fields.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class DismissAndShowClickListener implements View.OnClickListener {
    final CPULineActivity activity;
    final Dialog dialog;
    final Button button;

    DismissAndShowClickListener(CPULineActivity cpuLineActivity, Dialog dialog, Button button) {
        activity = cpuLineActivity;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        button.setVisibility(View.VISIBLE);
        // Alpha 255 makes the color fully opaque. The three channels are read at click time, not
        // when the listener was built, so the latest picked values win.
        button.setBackgroundColor(Color.argb(255, CPULineActivity.pickedRed, CPULineActivity.pickedGreen, CPULineActivity.pickedBlue));
    }
}
