/*
 * Background thread that samples CPU load and frequency, available memory, the foreground package
 * and CPU temperature for as long as the service's refreshing flag is set and no wake lock is
 * held. Each round builds a new MemorySample and takes its timing from the refresh setting. It
 * then decides whether to hide for the current app and sends either the sample or an empty
 * MSG_HIDE_VIEWS message to the service's UI handler. The thread reads and writes many static fields of
 * MemoryMonitorService. On exit it closes the proc stat reader and resets the CPU statistics.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

class MonitorThread extends Thread {
	private ActivityManager activityManager;
	private boolean           ignored = false;
	/**
	 * Length of one round in ms: DELAY_SHORT when refreshing every second, otherwise DELAY_LONG.
	 */
	private int               interval = MemoryMonitorService.DELAY_SHORT;
	private String            currentPackage = "";
	private String            lastPackage = "";
	/**
	 * Set when memory changed sharply, or by the package comparison; it decides whether the RAM
	 * notification is refreshed.
	 */
	private boolean           memTrigger = false;
	private long              availMem = 0;
	private double            cpuLoad  = 0;
	/**
	 * Previous available memory in MB. It starts at 0, so the first reading above 100 MB counts as
	 * a change.
	 */
	private long              lastAvailMem = 0;

      MemorySample sample = null;
    final Context context;

  MonitorThread(Context contextR) {
    this.context = contextR;
  }

	/**
	 * Reads the foreground package into currentPackage and compares it with the package saved at
	 * the end of the previous round.
	 */
	private boolean isPackageChanged(Context context) {
		currentPackage = MemoryMonitorService.getForegroundPackage(context);
		
		return !(lastPackage.equals(currentPackage));
	}
	
	/**
	 * Each call wraps the sample in a new MSG_UPDATE_VALUES Message. The sample is not touched again
	 * afterwards, because run creates a new one every round.
	 */
	private void sendSample(MemorySample mem) {
		Message message;
		message       = new Message();
		message.obj   = mem;
      message.what = MemoryMonitorService.MSG_UPDATE_VALUES;
		MemoryMonitorService.mainHandler.sendMessage(message);
	}
	
   @SuppressLint("NewApi")
	public void run() {
		super.run();

	    try {
			while (MemoryMonitorService.monitoring && !MemoryMonitorService.stopRequested) {
                if (MemoryMonitorService.powerManager == null) {
                    MemoryMonitorService.powerManager = (PowerManager)context
                            .getSystemService(Context.POWER_SERVICE);
                }
                // A sampling round runs only while the screen is on; otherwise the RAM view is
                // turned off.
                if (MemoryMonitorService.powerManager.isScreenOn()) {
				  memTrigger = false;

                CpuFreqInfo freqInfo = null;
                sample = new MemorySample();
					
				if (MemoryMonitorService.refreshOneSecond)
					interval = MemoryMonitorService.DELAY_SHORT;
				else
					interval = MemoryMonitorService.DELAY_LONG;

                // only the average reading is passed on to the CPU usage computation
                CpuFreqInfo cpuStats = null;
                if (MemoryMonitorService.showCpuFrequency) {
                    // cpuFreqIndex selects the current (0), maximum (1) or average (2) frequency;
                    // any other value falls back to current.
                    switch (MemoryMonitorService.cpuFrequencyIndex) {
                        case 0: //current
                            freqInfo = AppUtil.readCpuFreqCurrent();
                            break;
                        case 1: //maximum
                            freqInfo = AppUtil.readMaxCpuFreq();
                            break;
                        case 2: //average
                            freqInfo = AppUtil.readAverageCpuFreq();
                            cpuStats = freqInfo;
                            break;
                        default:
                            freqInfo = AppUtil.readCpuFreqCurrent();
                            break;
                    }
                }
					
                if (MemoryMonitorService.showCpu || MemoryMonitorService.showCpuLine) {
                    cpuLoad = AppUtil.computeCpuUsage(interval, cpuStats);
                    sample.setCpuLoad(cpuLoad);
                } else {
                    // With no CPU display, the thread sleeps the interval itself and reports a
                    // load of 0.
                    Thread.sleep(interval);
                    sample.setCpuLoad(0);
						}

              sample.setSource(freqInfo);	
	
                if (MemoryMonitorService.showMemory) {
					ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
						
					if (activityManager == null)
						activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
						
					activityManager.getMemoryInfo(mi);
						// Dividing by 1048576 (2^20) turns bytes into MB; for example, 3221225472
						// bytes gives 3072 MB. With memory display off, availMem keeps its last
						// value.
						availMem     = mi.availMem / 1048576L;//in MB;
						
						// For example, 1500 MB followed by 1380 MB differs by 120 and sets the
						// trigger, while 1450 followed by 1380 does not.
						if (Math.abs(lastAvailMem - availMem) > 100L) {// more than 100MB change
							Log.d("resmonpro", "Mem trigger");
							memTrigger = true;
					}
					lastAvailMem = availMem;
				}
				sample.setAvailMem(availMem);
	
                // The foreground package is looked up only when a hide list is set or the package
                // installer option is on. An empty result becomes N/A.
                if (!MemoryMonitorService.hideList.equals("") || MemoryMonitorService.hideForPackageInstaller) {
                    currentPackage = MemoryMonitorService.getForegroundPackage
                    (context);

                    if (currentPackage.equals(""))
                        currentPackage = "N/A";

                    ignored = MemoryMonitorService
                            .isHiddenPackage(currentPackage);
                    if (MemoryMonitorService.hideSystemApps && AppUtil.isSystemApp(context,
								currentPackage))
							ignored = true;
						
                    if (MemoryMonitorService.showCurrentTask) {
                        if (MemoryMonitorService.currentTaskView != null)
                            MemoryMonitorService.currentTaskText
								= currentPackage;
					}
				} else
					ignored = false;

                // These two mode combinations force hiding regardless of the package.
                if (MemoryMonitorService.hideImmersiveMode && MemoryMonitorService.inFullScreen)
					ignored = true;
				
                if (MemoryMonitorService.isDreaming && MemoryMonitorService.hideDaydream)
					ignored = true;
					
                // While hidden, a package other than systemui sends an empty MSG_HIDE_VIEWS, but
                // systemui still gets the sample. When the lookup above was skipped,
                // currentPackage may hold an earlier round's value.
                if (ignored) {
                    if (!currentPackage.equals("com.android.systemui"))
						MemoryMonitorService.mainHandler.sendEmptyMessage(MemoryMonitorService.MSG_HIDE_VIEWS);
					else
						sendSample(sample);
						
				}
                else {
                    if (MemoryMonitorService.showCpuTemp &&
                            MemoryMonitorService.tempAvailable) {
                        // lastTemp is raised to the highest reading so far and maxTempSentinel
                        // lowered to the lowest. The reading itself goes into the sample's metric
                        // field.
                        MemoryMonitorService.lastReading =
                        		AppUtil.readTempValue();
                        if (MemoryMonitorService.lastReading > MemoryMonitorService.maxReading)
                            MemoryMonitorService.maxReading = MemoryMonitorService.lastReading;
                        if (MemoryMonitorService.lastReading < MemoryMonitorService.minReading)
                            MemoryMonitorService.minReading = MemoryMonitorService.lastReading;
                        sample.setMetric(MemoryMonitorService.lastReading);
                    }
					sendSample(sample);
				}
	
                if (MemoryMonitorService.showMemView)
					{
                    // Without the time tick, the package comparison replaces the memory-based
                    // trigger for this round.
                    if (!MemoryMonitorService.initialized)
						memTrigger = isPackageChanged(context);
						
					if (memTrigger) // package or memory change causes a refresh
                        MemoryMonitorService.showNotification(false, context);
				}
                } else {
                    Log.d("resmonpro", "LONG SLEEP");
                    MemoryMonitorService.mainHandler.post(() -> MemoryMonitorService.setMonitoring(false, context));
                    Thread.sleep(interval);
                }
				
				// Saved every round so that isPackageChanged compares against the package seen in
				// the previous round.
				lastPackage = currentPackage;
			}
            AppUtil.closeProcStat();
            AppUtil.resetCpuStats();
        } catch(InterruptedException e) {
            Log.d("resmonpro", "Thread stopped (INT USER) -------------------------");
            // An interrupt the service asked for only clears the flag. Any other interrupt is
            // logged and reported through handleMonitorInterrupted.
            if (MemoryMonitorService.stopRequested) {
                MemoryMonitorService.stopRequested = false;
            } else {
                e.printStackTrace();
                MemoryMonitorService.stopRequested = false;
                MemoryMonitorService.handleMonitorInterrupted();
            }
            // Every exit path closes the proc stat reader and resets the CPU statistics before the
            // thread ends.
            AppUtil.closeProcStat();
            AppUtil.resetCpuStats();
        } catch(Exception e) {
            Log.d("resmonpro", "Thread stopped (EX) ------------------------------");
            e.printStackTrace();
            AppUtil.closeProcStat();
            AppUtil.resetCpuStats();
        }
	}
}
