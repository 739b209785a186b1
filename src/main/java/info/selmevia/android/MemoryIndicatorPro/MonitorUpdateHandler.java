/*
 * Runs on the looper passed in and applies each memory sample to the service's static text views.
 * It also handles a reset request and a hide request. A sample message updates task, CPU
 * frequency, CPU graph, CPU load, memory and temperature in turn. Each of these is shown or set to
 * GONE according to the service's show flags. It then decides whether the overlay is visible and
 * recomputes its width. While hasSpecialRom is set, every fifth sample also checks whether the
 * service may still run. This check may post a permission notification or cancel one.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Receives samples from {@link MemoryMonitorService} and updates the
 * on-screen TextViews.
 *
 * <p>Per-update rules:
 * <ul>
 *   <li>Every fifth update, unless legacyRam is set, verify {@link MemoryMonitorService#canRunOnDevice}
 *       and react when it no longer may run.</li>
 *   <li>Visibility is recomputed from the activity state and the indicator options.</li>
 * </ul>
 */
class MonitorUpdateHandler extends Handler {
    /**
     * Last available-memory value written to the RAM text.
     */
    private long lastTick = 0L;
    /**
     * Counts handled samples and sets the pace of the permission check. It wraps to 0 after
     * passing 10,000,000.
     */
    private int counter = 0;

    MonitorUpdateHandler(Looper looper) { super(looper); }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Handles a sample, a reset and a hide message. Any other code is ignored.
        switch (msg.what) {
            case MemoryMonitorService.MSG_UPDATE_VALUES: {       // new sample
                // A sample message without an object is dropped before the counter moves, so it
                // takes no part in the five-sample pacing.
                if (msg.obj == null) return;
                MemorySample sample = (MemorySample) msg.obj;
                this.counter++;
                // When the counter reaches 10,000,001 it becomes 0. Because 0 % 5 is 0, that
                // sample still triggers a check.
                if (this.counter > 10000000) this.counter = 0;

                // Periodic permission check
                if (MemoryMonitorService.platformFeature) {
                    // The int counter is widened to long for the modulo test in checkPeriodicTask.
                    checkPeriodicTask(MemoryMonitorService.serviceContext, this.counter);
                }

                // Active task window
                if (MemoryMonitorService.showCurrentTask && MemoryMonitorService.currentTaskView != null) {
                    // Skipped when taskTextView is null, so a missing task view does not throw
                    // here.
                    MemoryMonitorService.currentTaskView.setText("Task: " + MemoryMonitorService.currentTaskText);
                }

                // CPU frequency + active cores
                if (MemoryMonitorService.showCpuFrequency) {
                    // A null source leaves 0 MHz on core 1. The value -1 marks a frequency that
                    // could not be read and is shown as "-".
                    CpuFreqInfo freq = sample.getSource();
                    double mhz = 0D;
                    int core = 1;
                    if (freq != null) { mhz = freq.frequency; core = freq.index; }
                    // With 1497.6 MHz on core 4, "%4.0f" gives "1498", so the text is "1498MHz/4".
                    // A reading of 300 MHz is padded to " 300MHz".
                    if (mhz != -1) {
                        if (MemoryMonitorService.showActiveCoreCount) {
                            MemoryMonitorService.frequencyView.setText(
                                String.format("%4.0f", mhz) + "MHz/" + core);
                        } else {
                            MemoryMonitorService.frequencyView.setText(
                                String.format("%4.0f", mhz) + "MHz");
                        }
                    } else {
                        MemoryMonitorService.frequencyView.setText("-");
                    }
                    // Made visible for any outcome above, including "-".
                    MemoryMonitorService.frequencyView.setVisibility(View.VISIBLE);
                } else {
                    MemoryMonitorService.frequencyView.setVisibility(View.GONE);
                }

                // CPU graph
                if (MemoryMonitorService.showCpuLine) {
                    // Only the bar is hidden when the line is off. The graph layout is handled in
                    // the visibility step below.
                    MemoryMonitorService.updateCpuLine(sample.getCpuLoad());
                } else {
                    MemoryMonitorService.cpuLineView.setVisibility(View.GONE);
                }

                // CPU load text
                if (MemoryMonitorService.showCpu) {
                    MemoryMonitorService.showCpuUsage(sample.getCpuLoad());
                } else {
                    MemoryMonitorService.cpuView.setVisibility(View.GONE);
                }

                // Available memory
                if (MemoryMonitorService.showMemory) {
                    // The value is shown as given. For example, 1234 becomes "M:1234MB".
                    this.lastTick = sample.getAvailMem();
                    MemoryMonitorService.memoryView.setText("M:" + this.lastTick + "MB");
                    MemoryMonitorService.memoryView.setVisibility(View.VISIBLE);
                } else {
                    MemoryMonitorService.memoryView.setVisibility(View.GONE);
                }

                // CPU temperature
                if (!MemoryMonitorService.showCpuTemp || MemoryMonitorService.thermalSensor == null) {
                    MemoryMonitorService.temperatureView.setVisibility(View.GONE);
                } else {
                    int metric = sample.getMetric();
                    // -99999 marks a missing reading and is shown as "T: N/A".
                    if (metric == -99999) {
                        MemoryMonitorService.temperatureView.setText("T: N/A");
                    } else if (MemoryMonitorService.useCelsius) {
                        MemoryMonitorService.temperatureView.setText("T: " + metric + MemoryMonitorService.degreeSymbol);
                    } else {
                        // Integer arithmetic truncates. For 37 degrees, 37*9 is 333, divided by 5
                        // gives 66, and adding 32 gives 98. For 45 it gives 113.
                        int fahrenheit = (metric * 9 / 5) + 32;
                        MemoryMonitorService.temperatureView.setText("T: " + fahrenheit + MemoryMonitorService.degreeSymbol);
                    }
                    MemoryMonitorService.temperatureView.setVisibility(View.VISIBLE);
                }

                // Visibility
                if (MemoryIndicatorActivity.isResumed
                        && (!MemoryMonitorService.isDreaming || !MemoryMonitorService.hideDaydream)) {
                    // While the activity is resumed, the service decides visibility unless both
                    // sleepMode and hideDaydream are set. In other cases the indicatorEnabled flag
                    // alone decides.
                    MemoryMonitorService.updateVisibility();
                } else if (MemoryMonitorService.indicatorOn) {
                    // The CPU graph layout is shown with the memory view only when it exists and
                    // the CPU line is on.
                    MemoryMonitorService.indicatorLayout.setVisibility(View.VISIBLE);
                    if (MemoryMonitorService.cpuLineLayout != null && MemoryMonitorService.showCpuLine) {
                        MemoryMonitorService.cpuLineLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    hideOverlayViews();
                }

                // Runs after every visible sample, once the texts and visibility have changed.
                MemoryMonitorService.updateIndicatorWidth();
                break;
            }
            case MemoryMonitorService.MSG_INDICATOR_READY: {       // reset views, position and colours
                // Resets the text views, then moves them using the application context, then
                // reapplies colours.
                MemoryMonitorService.resetIndicatorText();
                MemoryMonitorService.updateIndicatorLayout(MemoryMonitorService.serviceContext);
                MemoryMonitorService.applyTextColor();
                break;
            }
            case MemoryMonitorService.MSG_HIDE_VIEWS: {       // hide the overlay views
                hideOverlayViews();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Hides the memory view, and the CPU graph too when it exists and the line is on. A failure
     * such as a null memViewLayout is printed, not thrown, so message handling goes on.
     */
    private void hideOverlayViews() {
        try {
            MemoryMonitorService.indicatorLayout.setVisibility(View.GONE);
            if (MemoryMonitorService.cpuLineLayout != null && MemoryMonitorService.showCpuLine) {
                MemoryMonitorService.cpuLineLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Every fifth update, unless legacyRam is set, checks whether the service may still run. */
    private void checkPeriodicTask(Context c, long tickCount) {
        // Runs only on counts divisible by 5, such as 5, 10 and 15. It is skipped whenever
        // legacyRam is set.
        if (tickCount % 5 != 0) return;
        if (MemoryMonitorService.installerWorkaround) return;

        // When the service may not run, the other notification is cancelled, a permission
        // notification is shown and permission is requested. When it may run, only the permission
        // notification is cancelled.
        if (!MemoryMonitorService.hasOverlayPermission(c)) {
            MemoryMonitorService.cancelNotificationAfter44(c);
            MemoryMonitorService.showPermissionNotification(c, false);
            MemoryMonitorService.requestOverlayPermission(c);
        } else {
            MemoryMonitorService.cancelPermissionNotification(c);
        }
    }
}
