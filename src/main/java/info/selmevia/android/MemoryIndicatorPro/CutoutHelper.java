package info.selmevia.android.MemoryIndicatorPro;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets an overlay window reach into the display cutout: mode 1 always, mode 0 never.
 */
final class CutoutHelper {
	private CutoutHelper() {
	}

	static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
		if (Build.VERSION.SDK_INT >= 28) {
			params.layoutInDisplayCutoutMode = mode == 1
					? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
					: WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
		}
	}
}
