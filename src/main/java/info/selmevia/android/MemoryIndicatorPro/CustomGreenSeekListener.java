/*
 * Seek bar handler for the green channel of the custom text colour: it stores the value in
 * customGreen, labels it, repaints the preview from all three bars, then applies settings and the
 * text colour.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.graphics.Color;
import android.widget.SeekBar;

class CustomGreenSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MemoryIndicatorActivity activity;

    CustomGreenSeekListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MemoryMonitorService.customGreen = seekBar.getProgress();
        activity.greenValueText.setText(seekBar.getProgress() + "");
        // Alpha is fixed at 255, so red 255, green 165 and blue 0 give 0xFFFFA500.
        activity.colorPreview.setBackgroundColor(Color.argb(255, activity.redSeekBar.getProgress(), activity.greenSeekBar.getProgress(), activity.blueSeekBar.getProgress()));
        activity.applySettings();
        MemoryMonitorService.applyTextColor();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
