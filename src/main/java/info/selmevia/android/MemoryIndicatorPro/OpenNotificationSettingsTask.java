/*
 * Runnable that, when run, passes its stored activity to DeviceUtils.openNotificationSettings and
 * does nothing else.
 */
package info.selmevia.android.MemoryIndicatorPro;

class OpenNotificationSettingsTask implements Runnable {

    final MemoryIndicatorActivity activity;

    OpenNotificationSettingsTask(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    public void run() {
        DeviceUtils.openNotificationSettings(activity);
    }

}
