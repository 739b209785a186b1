/*
 * Reacts to the preview switch. It sets the hint text and the static
 * MemoryMonitorService.isPreview flag to match the checked state. Then it calls the activity's
 * applySettings, MemoryMonitorService.setPreview and the activity's onPreviewToggled, in that
 * order.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class PreviewCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    PreviewCheckListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
        if (isChecked) {
            activity.previewHintText.setText(R.string.please_check_corner);
            MemoryMonitorService.isPreview = true;
        } else {
            activity.previewHintText.setText(R.string.please_turn_on_indicator_to_see_preview);
            MemoryMonitorService.isPreview = false;
        }

        // Runs after the flag is written, so applySettings sees the new isPreview value if it
        // reads it.
        activity.applySettings();

        MemoryMonitorService.setPreview(isChecked, activity.context);

        activity.onPreviewToggled(isChecked);

    }
}
