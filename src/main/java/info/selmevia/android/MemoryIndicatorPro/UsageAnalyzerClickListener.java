/*
 * On click, passes the usage analyzer package name to the activity's openAppPage, which opens that
 * app's page.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class UsageAnalyzerClickListener implements View.OnClickListener {
    final MemoryIndicatorActivity activity;

    UsageAnalyzerClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openAppPage("info.selmevia.usageanalyzer");
    }
}
