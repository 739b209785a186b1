/*
 * requestPermissions is the entry point. If hasPermissions reports everything granted, it runs the
 * callback. Otherwise it either shows a rationale dialog or asks the system directly, passing
 * requestCode through so the activity's result callback can match the reply. showRationaleDialog
 * and showSettingsDialog both build on showDialog and differ only in the positive-button listener:
 * PermissionRequestListener for the first, PackageSettingsListener for the second.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

/**
 * Static helpers that check runtime permissions and route the user either to a rationale dialog or
 * to the system prompt, or offer this app's settings page.
 */
public class PermissionHelper {
    /**
     * r runs synchronously only when everything is already granted; it is not called later if the
     * user grants from the prompt.
     */
    public static void requestPermissions(final Activity activity, final Runnable r, final String explanation, final int requestCode, final String... permissions) {
        if (activity == null) {
            return;
        }

        // A null or empty permissions array counts as granted, as does everything below API 23, so
        // permissions[0] is read only when at least one permission is denied.
        boolean granted = PermissionHelper.hasPermissions(activity, permissions);
        if (granted) {
            if (r!=null) {
                r.run();
            }
        }
        else {
            // Only the first permission decides whether the rationale dialog is shown; otherwise
            // the system prompt is asked for directly.
            if (activity!=null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                PermissionHelper.showRationaleDialog(activity, explanation, permissions, requestCode);
            }
            else {
                // The system's answer arrives in the activity's permission-result callback with
                // this requestCode, not here.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
    }
    /**
     * Shows the message with a grant button bound to runOnOk and a cancel button bound to a
     * NoOpDialogListener; a null context shows nothing.
     */
    public static void showDialog(final Context context, final String message, final DialogInterface.OnClickListener runOnOk) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.grant), runOnOk)
                .setNegativeButton(context.getString(R.string.cancel), new NoOpDialogListener())
                .create()
                .show();
    }

    /**
     * Returns false at the first permission that is not granted, and returns true below API 23,
     * for a null context, or for null or empty permissions.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                // PermissionChecker also reports a denied app-op as not granted, so that case
                // counts as missing here.
                if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 呼叫 Android 設定程式顯示本程式資訊，以人工方式授權本程式
     * @param context
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }

        try {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: Uri built from this app's own package name points the details screen at
            // this app.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            // Any failure to start the settings screen is printed and swallowed, so callers get no
            // signal.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 顯示提示視窗，讓使用者可手動開啟對應權限的設定頁面
     * @param message
     */
    public static void showSettingsDialog(final Context context, final String message) {
        if (context == null) {
            return;
        }

        PermissionHelper.showDialog(context, message, new PackageSettingsListener(context));
    }

    /**
     * 顯示對話框說明需開放特定權限的目的，
     * @param message
     * @param permissions
     * @param requestCode
     */
    public static void showRationaleDialog(final Activity activity, final String message, final String[] permissions, final int requestCode) {
        if (activity == null) {
            return;
        }

        try {
            // Exceptions from building or showing the dialog are printed rather than passed to the
            // caller.
            PermissionHelper.showDialog(activity, message, new PermissionRequestListener(activity, permissions, requestCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
