package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/**
 * Opens the colour picker for the normal load colour.
 */
class NormalColorClickListener implements View.OnClickListener {
	final CPULineActivity activity;

	NormalColorClickListener(CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showColorPicker(activity.normalColorButton, 1);
	}
}
