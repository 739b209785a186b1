/*
 * Runnable that, when run, opens a fixed help page through DeviceUtils.openUrl using the
 * activity's context.
 */
package info.selmevia.android.MemoryIndicatorPro;

class OpenHelpUrlTask implements Runnable {

        final MemoryIndicatorActivity activity;

        OpenHelpUrlTask(MemoryIndicatorActivity activity) {
            this.activity = activity;
        }

        public void run() {
            DeviceUtils.openUrl(activity.context, "https://help-site.example/app-help-general/");
        }
    }
