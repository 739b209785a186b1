/*
 * Every step of the font size slider is stored in customFontSize, shown beside the bar, saved and
 * drawn; the overlay layout is refreshed once more after applySettings.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MemoryIndicatorActivity activity;

    FontSizeSeekListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int arg1, boolean arg2) {
        // No lower limit is applied here, unlike the height and width sliders, so 0 is stored as
        // it comes.
        MemoryMonitorService.customFontSize = seekBar.getProgress();
        activity.sliderValueText.setText("" + seekBar.getProgress());
        activity.applySettings();

        MemoryMonitorService.updateIndicatorLayout(activity.context);
    }
}
