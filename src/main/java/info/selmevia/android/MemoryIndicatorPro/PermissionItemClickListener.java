/*
 * Handles taps in the permission list. It turns the list position into an item index and, based on
 * the item's title, opens the overlay, notification listener or usage access settings screen. It
 * then starts a task that waits for the grant. Finally it asks the activity to update its next
 * button.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

class PermissionItemClickListener implements AdapterView.OnItemClickListener {

    final PermissionCheckActivity activity;

    PermissionItemClickListener(PermissionCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Header rows take list positions but are not in permissionItems; with one header,
            // position 1 maps to index 0.
            int headerCount = activity.permissionListView.getHeaderViewsCount();

            int index = position - headerCount;

            ItemInfo entry = activity.permissionItems.get(index);

            if (entry.title.equals("overlay")) {
                // Settings open only while overlay drawing is not yet granted; a tap on an already
                // granted item just refreshes the next button.
                if (DeviceUtils.canDrawOverlays(activity.context) == false) {
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    // Set after startActivity, so it stays false if the launch throws.
                    activity.wasPrompted = true;
                    // Given the application context rather than the activity.
                    new OverlayPermissionWaitTask(activity.getApplicationContext()).execute(0);
                }
            } else if (entry.title.equals("notificationAccess")) {
                NLService.openListenerSettings(
                        activity.context);
                NLService.startIndicatorRefreshTask(activity.getApplicationContext());
            } else if (entry.title.equals("usageAccess")) {
                Intent intent;
                intent = new Intent(
                        Settings.ACTION_USAGE_ACCESS_SETTINGS);
                activity.startActivity(intent);
                new UsageAccessWaitTask(activity.getApplicationContext()).execute(0);
            }

            // Runs for any title, matched or not, as long as nothing above threw.
            activity.updateNextButton();

        } catch (Exception e) {
            // Any exception in the try block is printed and swallowed, and updateNextButton is
            // then skipped for that tap.
            e.printStackTrace();
        }

    }

}
