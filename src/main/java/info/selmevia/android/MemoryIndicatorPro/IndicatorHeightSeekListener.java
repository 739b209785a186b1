/*
 * Sets the custom indicator height from sizeSeekBar, never below 18; each accepted step relays out
 * the overlay and updates the label, and the settings are saved only when the drag stops.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class IndicatorHeightSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MemoryIndicatorActivity activity;

    IndicatorHeightSeekListener(MemoryIndicatorActivity activity) {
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
        if (progress < 18) {
            // setProgress(18) calls back here with 18, which is then stored; the return keeps the
            // smaller value out.
            activity.sizeSeekBar.setProgress(18);
            return;
        }
        MemoryMonitorService.customHeight = progress;

        MemoryMonitorService.updateIndicatorLayout(activity.context);
        activity.sizeText.setText(progress + "px");
    }
}
