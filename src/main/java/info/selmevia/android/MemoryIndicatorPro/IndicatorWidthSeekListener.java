/*
 * Sets the custom indicator width from lengthSeekBar, never below 80; each accepted step relays
 * out the overlay and updates the label, and the settings are saved only when the drag stops.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class IndicatorWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MemoryIndicatorActivity activity;

    IndicatorWidthSeekListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
        activity.applySettings();
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean arg2) {
        if (progress < 80) {
            // setProgress(80) calls back here with 80, which is then stored; for example a drag to
            // 50 ends up as 80.
            activity.lengthSeekBar.setProgress(80);
            return;
        }
        MemoryMonitorService.customWidth = progress;

        MemoryMonitorService.updateIndicatorLayout(activity.context);
        activity.lengthText.setText(progress + "px");
    }
}
