/*
 * Click handler that calls saveSelection, then release, then finish on the SelectApp, so the
 * selection is saved before release runs.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class SelectAppOkListener implements View.OnClickListener {
	final SelectApp app;

SelectAppOkListener (final SelectApp app) {
	this.app = app;
}

@Override
public void onClick(View v) {
	app.saveSelection();
	app.release();
	app.finish();
}
}
