package info.selmevia.android.MemoryIndicatorPro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;

import javax.crypto.SecretKey;

/**
 * Storage paths, dialogs and settings pages for the settings backup and the main screen.
 */
public final class DeviceUtils {
	private DeviceUtils() {
	}

	public static boolean isAndroidPie() {
		return Build.VERSION.SDK_INT >= 28;
	}

	public static boolean isSamsungSdk22Plus() {
		return AppUtil.isSamsungDevice() && Build.VERSION.SDK_INT >= 22;
	}

	public static boolean canDrawOverlays(Context context) {
		return AppUtil.canDrawOverlays(context);
	}

	public static boolean hasUsageStatsPermission(Context context) {
		return AppUtil.hasUsageStatsPermission(context);
	}

	public static float dpToPx(Context context, float dp) {
		return AppUtil.dpToPx(context, dp);
	}

	public static boolean isNumeric(String text) {
		return text != null && text.matches("-?\\d+");
	}

	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** The app's own folder on external storage, where no storage permission is needed. */
	public static File getExternalDir(Context context) {
		File dir = context.getExternalFilesDir(null);
		return dir != null ? dir : context.getFilesDir();
	}

	/** The backup folder: "resmon" under getExternalDir. */
	public static String getResMonMiniPath(Context context) {
		return getExternalDir(context).getAbsolutePath() + "/resmon";
	}

	/** Makes the backup folder when create is set; true when it exists afterwards. */
	public static boolean ensureResMonDir(boolean create) {
		Context context = MemoryMonitorService.serviceContext;
		if (context == null || !isExternalStorageMounted()) {
			return false;
		}
		File dir = new File(getResMonMiniPath(context));
		if (create && !dir.exists()) {
			dir.mkdirs();
		}
		return dir.isDirectory();
	}

	/** Key bytes are copied out before this, so the key object itself is let go of. */
	public static void discardKey(SecretKey key) {
		try {
			if (!key.isDestroyed()) {
				key.destroy();
			}
		} catch (Exception e) {
			// keys from the platform generator cannot be destroyed; they are left to the collector
		}
	}

	public static void showMessageDialog(Context context, String title, String message, String button,
										 DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(button, listener).show();
	}

	public static void showTwoButtonDialog(Context context, String title, String message, String positive,
										   String negative, DialogInterface.OnClickListener positiveListener,
										   DialogInterface.OnClickListener negativeListener) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(positive, positiveListener).setNegativeButton(negative, negativeListener).show();
	}

	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void openAppDetails(Context context, String packageName) {
		AppUtil.openAppDetails(context, packageName);
	}

	public static void openSettings(Context context) {
		SystemUtils.openSystemSettings(context);
	}

	public static void openNotificationSettings(Context context) {
		NLService.openListenerSettings(context);
	}
}
