/*
 * Seek bar handler that stores the chosen background alpha index, updates its label and the
 * indicator colors, and saves preferences.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MemoryIndicatorActivity activity;
    
    BackgroundAlphaSeekListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made before the user has interacted, such as restoring saved values, are
        // ignored.
        if(!activity.userInteracted) {
            return;
        }
        
        // The label always uses the fixed total 10, so progress 7 shows "7/10".
        activity.tvAlphaLevel.setText(seekBar.getProgress() + "/" + 10);
        MemoryMonitorService.backgroundAlpha = seekBar.getProgress();

        MemoryMonitorService.applyAlpha();
        activity.savePreferences();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
