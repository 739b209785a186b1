/*
 * Click handler that opens a settings screen through DeviceUtils.openSettings, using the
 * activity's context field.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ServiceHelpClickListener implements View.OnClickListener {
	final MemoryIndicatorActivity activity;

ServiceHelpClickListener(MemoryIndicatorActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(View v) {
	DeviceUtils.openSettings(activity.context);
}
}
