package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/**
 * Opens the colour picker for the low load colour.
 */
class LowColorClickListener implements View.OnClickListener {
	final CPULineActivity activity;

	LowColorClickListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showColorPicker(activity.lowColorButton, 0);
	}
}
