/*
 * Sets up Robolectric state for the start-flow tests. grantAll fakes the overlay permission, lists
 * NLService in secure settings, and allows the usage-stats app-op. nextActivity scans the
 * application's queue of started activities.
 */
package info.selmevia.android.MemoryIndicatorPro;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowSettings;

/** Grants the three permissions the app asks for and finds started intents. */
final class TestSupport {
	private TestSupport() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void grantAll() {
		Application app = app();
		ShadowSettings.setCanDrawOverlays(true);
		Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
				new ComponentName(app, NLService.class).flattenToString());
		AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
		// The mode is keyed on this process's uid and the app's package.
		shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
				AppOpsManager.MODE_ALLOWED);
	}

	/** The first started activity of the given class, or null; the others are dropped. */
	static Intent nextActivity(Class<?> type) {
		Intent intent;
		// Only intents up to the match are consumed; later ones stay queued for the next call.
		while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
			// Intents without a component are skipped, never matched.
			if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
				return intent;
			}
		}
		return null;
	}
}
