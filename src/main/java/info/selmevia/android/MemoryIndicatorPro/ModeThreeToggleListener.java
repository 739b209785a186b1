/*
 * Makes display mode 3 exclusive among the five display-mode buttons, then stores displayMode 3 in
 * the service, saves it and refreshes the indicator.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class ModeThreeToggleListener implements CompoundButton.OnCheckedChangeListener {
	final MemoryIndicatorActivity activity;

ModeThreeToggleListener(MemoryIndicatorActivity activity) {
	this.activity = activity;
}

@Override
public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
	if (!activity.initialized) {
		return;
	}

	// While updatingChecks is set, the sibling listeners, such as the mode 1 and mode 2 ones,
	// return early, so the setChecked calls below do not re-enter.
	if (!activity.updatingChecks) {
		activity.updatingChecks = true;
		if (isChecked) {
			activity.displayModeButton1.setChecked(false);
			activity.displayModeButton2.setChecked(false);
			activity.displayModeButton3.setChecked(true);
			activity.displayModeButton4.setChecked(false);
			activity.displayModeButton5.setChecked(false);
		} else {
			// An uncheck is reverted, so tapping the mode that is already selected keeps it
			// selected.
			activity.displayModeButton3.setChecked(true);
		}
		activity.updatingChecks = false;
		MemoryMonitorService.displayMode = 3;
		MemoryMonitorService.saveDisplayMode();
		activity.refreshIndicator();
	}
}
}
