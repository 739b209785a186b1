/*
 * On click, opens the activity's font picker and shows a short toast asking the user to select a
 * font.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.Toast;

class FontSelectClickListener implements View.OnClickListener {
	final MemoryIndicatorActivity activity;

	FontSelectClickListener(final MemoryIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.showFontPicker();
		Toast.makeText(activity, R.string.ok_please_select_font,
				Toast.LENGTH_SHORT).show();
	}
}
