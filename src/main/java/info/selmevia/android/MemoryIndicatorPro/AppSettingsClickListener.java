/*
 * On click, opens the system details screen for this app's own package name through SystemUtils.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/** Opens the details of this app's package. */
class AppSettingsClickListener implements View.OnClickListener {
    private final MemoryIndicatorActivity activity;

    AppSettingsClickListener(MemoryIndicatorActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        SystemUtils.openAppDetails(activity.context, activity.getPackageName());
    }
}
