/*
 * Sizes the scrim view to the status bar's top inset each time window insets arrive, and returns
 * the insets unconsumed so other views still receive them.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the status bar scrim as tall as the status bar.
 */
class StatusBarScrimInsetsListener implements OnApplyWindowInsetsListener {
	final View scrim;

	StatusBarScrimInsetsListener(View scrim) {
		this.scrim = scrim;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
		ViewGroup.LayoutParams params = scrim.getLayoutParams();
		// Skips the layout request when there are no params or the height already matches.
		if (params != null && params.height != bars.top) {
			params.height = bars.top;
			scrim.setLayoutParams(params);
		}
		return insets;
	}
}
