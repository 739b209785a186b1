/*
 * Routes any view click to the activity's handleButtonClick, ignoring which view was clicked.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ActivityClickListener3 implements View.OnClickListener {
	final MemoryIndicatorActivity activity;

	ActivityClickListener3(final MemoryIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleButtonClick();
	}
}
