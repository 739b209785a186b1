/*
 * When clicked, opens the system settings screen through SystemUtils, using the activity's
 * context.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class SystemSettingsClickListener implements View.OnClickListener {
    private final MemoryIndicatorActivity activity;
    SystemSettingsClickListener(MemoryIndicatorActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { SystemUtils.openSystemSettings(activity.context); }
}
