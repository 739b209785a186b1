/*
 * Makes the extra indicator mode, stored as 99, exclusive with the six numbered indicator-mode
 * buttons, then saves it to the service and refreshes the indicator.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class ExtraModeToggleListener implements CompoundButton.OnCheckedChangeListener {
	final MemoryIndicatorActivity activity;

ExtraModeToggleListener(MemoryIndicatorActivity activity) {
	this.activity = activity;
}

@Override
public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
	// Changes fired before the activity sets initialized are ignored.
	if (!activity.initialized) {
		return;
	}
	// updatingChecks marks that this listener is toggling buttons, so any listener that checks the
	// same flag skips its work during the cascade.
	if (!activity.updatingChecks) {
		activity.updatingChecks = true;
		if (isChecked) {
			activity.indicatorModeButton1.setChecked(false);
			activity.indicatorModeButton2.setChecked(false);
			activity.indicatorModeButton3.setChecked(false);
			activity.indicatorModeButton4.setChecked(false);
			activity.indicatorModeButton5.setChecked(false);
			activity.indicatorModeButton6.setChecked(false);
			activity.extraModeButton.setChecked(true);

			activity.extraModeOptions.setEnabled(true);
			activity.extraModeOptions.setVisibility(CompoundButton.VISIBLE);

		} else {
			// An uncheck is turned back on, so tapping the extra mode button cannot clear it, and
			// the mode is saved again anyway.
			activity.extraModeButton.setChecked(true);
		}
		activity.updatingChecks = false;

		MemoryMonitorService.indicatorMode = 99;
		MemoryMonitorService.saveIndicatorMode(activity.context);
		activity.refreshIndicator();
	}
}
}
