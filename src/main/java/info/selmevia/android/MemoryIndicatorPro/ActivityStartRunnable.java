/*
 * Runnable that, when run, passes the held activity's context to MemoryUtils.runPendingTask and
 * does nothing else.
 */
package info.selmevia.android.MemoryIndicatorPro;

class ActivityStartRunnable implements Runnable {
    final MemoryIndicatorActivity activity;

    ActivityStartRunnable(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MemoryUtils.runPendingTask(activity.context);
    }
}
