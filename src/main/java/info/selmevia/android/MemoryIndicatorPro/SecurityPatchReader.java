package info.selmevia.android.MemoryIndicatorPro;

import android.os.Build;

/**
 * Reads the security patch date, "yyyy-mm-dd", or "" where the platform has none.
 */
final class SecurityPatchReader {
	private SecurityPatchReader() {
	}

	static String read() {
		if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SECURITY_PATCH != null) {
			return Build.VERSION.SECURITY_PATCH;
		}
		return "";
	}
}
