/*
 * Forwards a view click to the activity's performAction, passing the actionTarget value the
 * activity holds when the click happens.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
	final MemoryIndicatorActivity activity;

	ActionClickListener2(final MemoryIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.performAction(activity.actionTarget);
	}
}
