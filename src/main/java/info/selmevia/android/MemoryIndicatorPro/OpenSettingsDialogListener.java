/*
 * Dialog button handler that opens the system details page for the activity's package through
 * DeviceUtils, then cancels the dialog.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;

class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
	final MemoryIndicatorActivity activity;

OpenSettingsDialogListener(MemoryIndicatorActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(DialogInterface dialog, int which) {
	// 呼叫 Android 應用程式管理頁面，顯示本應用程式的資訊
	DeviceUtils.openAppDetails(activity.context, activity.getPackageName());

	// 關閉對話框
	dialog.cancel();
}
}
