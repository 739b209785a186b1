package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

/**
 * Every click re-applies the activity's default selection, passing 0 as the second argument.
 */
class CpuLineClickListener implements View.OnClickListener {
	final CPULineActivity activity;

	CpuLineClickListener(final CPULineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.applySelection(activity.defaultSelection, 0);
	}
}
