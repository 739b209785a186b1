/*
 * Thread that calls startMonitorService on the activity held by the given
 * FontItemSelectedListener, so the start runs off the caller's thread once start() is invoked.
 */
package info.selmevia.android.MemoryIndicatorPro;

class ServiceStarterThread extends Thread {

    final FontItemSelectedListener host;

    ServiceStarterThread(FontItemSelectedListener host) {
        super();
        this.host = host;
    }

    public void run() {
        // With no Runnable target, Thread.run does nothing, so only the service start has an
        // effect.
        super.run();
        host.activity.startMonitorService();
    }
}
