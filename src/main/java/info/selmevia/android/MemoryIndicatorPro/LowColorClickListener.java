package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/**
 * Every click opens the colour picker for the low colour button, passing 0 as the second argument.
 */
class LowColorClickListener implements View.OnClickListener {
	final CPULineActivity activity;

	LowColorClickListener(final CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.showColorPicker(activity.lowColorButton, 0);
	}
}
