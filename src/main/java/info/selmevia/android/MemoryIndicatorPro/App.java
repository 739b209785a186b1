/*
 * Application subclass that holds references to several activities and a list of strings, so that
 * other components can reach them through the getters and setters. A static permissionService is
 * also shared process-wide. On Oreo and above, startup restarts the notification listener service.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Application;

import java.util.ArrayList;

public class App extends Application {
    /**
     * Null until setMemoryIndicatorActivity is called. It then holds whatever instance was last
     * set.
     */
    private MemoryIndicatorActivity memoryIndicatorActivity;
    private QuitActivity quitActivity;
    private CPULineActivity cpuLineActivity;
    private ArrayList<String> items;

    /**
     * Static, so one instance is shared by all code in the process.
     */
    public static PermissionService6 permissionService;

    public MemoryIndicatorActivity getMemoryIndicatorActivity() {
        return memoryIndicatorActivity;
    }
    public CPULineActivity getCpuLineActivity() {
        return cpuLineActivity;
    }
    public ArrayList<String> getItems() {
        return items;
    }
    public QuitActivity getQuitActivity() {
        return quitActivity;
    }

    public void setMemoryIndicatorActivity(MemoryIndicatorActivity memoryIndicatorActivity) {
        this.memoryIndicatorActivity = memoryIndicatorActivity;
    }

    public void setCpuLineActivity(CPULineActivity activity) {
        this.cpuLineActivity = activity;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setQuitActivity(QuitActivity quitActivity) {
        this.quitActivity = quitActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The notification service restart happens only on Oreo or above.
        if (SystemUtils.isOreoOrAbove()) {
            NLService.restartNotificationService(this);
        }
    }
}
