/*
 * Static helpers for the screens. Most methods forward to AppUtil; the rest read package or Build
 * data, underline a link, or start activities. Every intent started here carries
 * FLAG_ACTIVITY_NEW_TASK, so the context passed in need not be an activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Helpers for the screens: versions, links and system settings pages.
 */
public final class SystemUtils {
	private SystemUtils() {
	}

	public static boolean isAlwaysEnabled() {
		return AppUtil.isAlwaysEnabled();
	}

	public static boolean isOreoOrAbove() {
		return AppUtil.isAtLeastOreo();
	}

	public static boolean hasUsageStatsPermission(Context context) {
		return AppUtil.hasUsageStatsPermission(context);
	}

	/**
	 * True when the FLAG_SYSTEM bit is set in the package's flags.
	 */
	public static boolean isSystemPackage(ApplicationInfo info) {
		return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}

	public static String getAppVersionName(Context context) {
		// Any failure of the package lookup yields an empty string instead of an exception, so
		// callers can show the result directly.
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static String buildDeviceInfo(Context context) {
		// Produces text such as "maker model, Android release (API level)", joined from the Build
		// fields in that order.
		return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
				+ " (API " + Build.VERSION.SDK_INT + ")";
	}

	/** Shows the url underlined and opens it in the browser on click. */
	public static void setUnderlinedClickable(TextView view, final String url, final Context context) {
		SpannableString text = new SpannableString(url);
		// The underline covers the whole string, from index 0 to url.length().
		text.setSpan(new UnderlineSpan(), 0, url.length(), 0);
		view.setText(text);
		view.setOnClickListener(v -> {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// NEW_TASK lets the browser start even when the context given is not an activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		});
	}

	public static void setActionBarColor(AppCompatActivity activity) {
		AppUtil.setActionBarColor(activity);
	}

	public static void setNavigationBarBlack(Activity activity) {
		AppUtil.setNavigationBarBlack(activity);
	}

	public static void openAppDetails(Context context, String packageName) {
		AppUtil.openAppDetails(context, packageName);
	}

	public static void openSystemSettings(Context context) {
		// Opens the main settings screen. As with the link above, NEW_TASK lets a non-activity
		// context start it.
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
