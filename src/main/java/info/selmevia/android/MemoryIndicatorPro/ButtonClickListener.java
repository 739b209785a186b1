/*
 * Forwards any click on the view it is attached to into the activity's handleButtonClick, using
 * the activity given at construction.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final MemoryIndicatorActivity activity;

ButtonClickListener(MemoryIndicatorActivity activity) {
	this.activity = activity;
}

public void onClick(View v) {
	activity.handleButtonClick();
}
}
