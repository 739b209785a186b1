/*
 * Click handler that calls release and then finish on the SelectApp without saving the selection.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class SelectAppCancelListener implements View.OnClickListener {
	final SelectApp app;

SelectAppCancelListener (final SelectApp app) {
	this.app = app;
}

@Override
public void onClick(View v) {
	app.release();
	app.finish();
}
}
