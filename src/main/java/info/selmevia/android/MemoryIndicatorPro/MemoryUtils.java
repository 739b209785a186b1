package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;

/**
 * Steps that dialogs run once the user confirms.
 */
final class MemoryUtils {
	private MemoryUtils() {
	}

	/** After settings were imported the app has to start again, so it quits. */
	static void handleDialogConfirm(Context context) {
		ConfigBackup.forceExit(context);
	}
}
