/*
 * Detects whether posting notifications has been switched off for this app and, if so, shows an
 * overlay dialog offering a route to the app info screen. promptIfNotificationsDisabled is the
 * entry point: it asks isNotificationAllowed, which checks only on KitKat or later when a
 * DeviceUtils check also passes and otherwise reports allowed, then hands the texts to
 * showWarningDialog. Failures in the check are printed and count as allowed, and failures while
 * showing the dialog are printed and make the caller return false.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationPermissionHelper {

  private static final String CHECK_OP_METHOD_NAME = "checkOpNoThrow";
  private static final String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";

  /**
   * Shows a warning dialog and returns true if notifications are not allowed
   * for this app.
   */
  public static boolean promptIfNotificationsDisabled(final Context context) {
    // A null context skips everything and returns false; an exception while building or showing
    // the dialog is printed and also leads to false.
    try {
      if (context != null) {
        if (!isNotificationAllowed(context)) {
          // The passed listener is empty; AlertDialog buttons dismiss the dialog on click by
          // default, so this button only closes it.
          showWarningDialog(context,
              context.getString(R.string.app_name),
              context.getString(R.string.samsung_notification_disabled),
              context.getString(R.string.app_info),
              context.getString(R.string.ok),
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogx, int x2) {
                }
              });
          return true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @SuppressLint("NewApi")
  private static boolean isNotificationAllowed(Context context) {
    // Starts at true, so older platforms, devices failing the DeviceUtils check and any reflection
    // failure all count as allowed.
    boolean allowed = true;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        && DeviceUtils.isSamsungSdk22Plus()) {
      if (context != null) {
        try {
          AppOpsManager appOps;
          appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
          ApplicationInfo appInfo = context.getApplicationInfo();
          String pkg = context.getApplicationContext().getPackageName();
          int uid = appInfo.uid;

          // AppOpsManager.checkOpNoThrow and OP_POST_NOTIFICATION are hidden, so reach them by reflection
          try {
            Class<?> appOpsMgrCls = Class.forName(AppOpsManager.class.getName());
            Field opNotifyFld = appOpsMgrCls.getDeclaredField(OP_POST_NOTIFICATION_NAME);
            // The field is static, so Field.get ignores its argument and returns the op code boxed
            // as an Integer.
            Integer value = (Integer) opNotifyFld.get(Integer.class);

            Method checkOpMtd = appOpsMgrCls.getMethod(CHECK_OP_METHOD_NAME, int.class, int.class, String.class);
            // checkOpNoThrow(op, uid, package) reports a mode instead of throwing; only
            // MODE_ALLOWED counts as permitted, so any other mode makes this return false.
            int result = (Integer) checkOpMtd.invoke(appOps, value, uid, pkg);

            allowed = result == AppOpsManager.MODE_ALLOWED;
          } catch (ClassNotFoundException e) {
            e.printStackTrace();
          } catch (NoSuchMethodException e) {
            e.printStackTrace();
          } catch (NoSuchFieldException e) {
            e.printStackTrace();
          } catch (InvocationTargetException e) {
            e.printStackTrace();
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          } catch (Exception e) {
            e.printStackTrace();
          } catch (Error e) {
            e.printStackTrace();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return allowed;
  }

  /**
   * The labels are swapped here: negativeChoice becomes the positive (dismiss) button, and
   * positiveChoice becomes the neutral button that opens the app info screen through
   * PackageSettingsListener.
   */
  private static void showWarningDialog(Context context, String title, String message, String positiveChoice,
      String negativeChoice, DialogInterface.OnClickListener dialogInterface) {
    // Built from the caller's context and attached to the neutral button below.
    DialogInterface.OnClickListener negativeListener = new PackageSettingsListener(context);

    // The Holo light wrapper gives the dialog a fixed theme regardless of the context's own theme.
    ContextThemeWrapper ctw = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_DarkActionBar);
    AlertDialog alertDialog = null;

    alertDialog = new AlertDialog.Builder(ctw)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(negativeChoice, dialogInterface)
    .setNeutralButton(positiveChoice, negativeListener)
    .create();

    // The overlay window type (TYPE_APPLICATION_OVERLAY from Android 8, TYPE_SYSTEM_ALERT before)
    // needs the system alert window permission. Without it, show() throws, and the caller's catch
    // handles that.
    alertDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

    alertDialog.show();
  }
}
