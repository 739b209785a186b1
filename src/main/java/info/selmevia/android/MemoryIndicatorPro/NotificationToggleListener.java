/*
 * Sets the shared useTopWindow flag from a switch and saves it. It then has the service rebuild
 * the memory view, reposition it and reapply the text colours. Last, it updates two activity hints
 * that depend on this setting.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

/**
 * Toggles the "use the top window" option, rebuilds the memory view and
 * refreshes the related parts of the screen.
 */
class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final MemoryIndicatorActivity activity;

    NotificationToggleListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean on) {
        MemoryMonitorService.useTopWindow = on;
        activity.savePreferences();

        // The rebuild comes first, and positioning and colouring follow. All three use the
        // useTopWindow value just saved.
        MemoryMonitorService.recreateMemView(activity);
        MemoryMonitorService.updateIndicatorLayout(activity.context);
        MemoryMonitorService.applyTextColor();

        // The screen hints are refreshed only after the view has been rebuilt.
        activity.updateKitkatWarningVisibility();
        activity.updateTouchThroughSuggestion();
    }
}
