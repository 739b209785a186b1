/*
 * Handles monitor messages. Each MSG_UPDATE_VALUES carries a ResourceSnapshot whose values are
 * written into overlay views held as static fields on MemoryMonitorService; the handler then calls
 * scheduleNextUpdate, but a null snapshot returns before that call. MSG_INDICATOR_READY clears
 * cached data, reapplies the display mode and reloads settings, and MSG_HIDE_VIEWS hides the
 * overlays. A tick counter limits permission checks to every fifth update.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class MonitorMessageHandler extends Handler 
{
	/**
	 * Counts non-null update messages; it is reset to 0 once it passes 10,000,000.
	 */
	private int tickCount = 0;

	/**
	 * Last memory figure shown in the text view, taken from snapshot.getLastUpdate().
	 */
	private long memoryMb = 0;

	/**
	 * Acts only on ticks divisible by 5 (5, 10, ...) while the service is not suspended: missing
	 * permissions lead to a prompt, a monitor restart and a scheduled check; otherwise the stats
	 * are refreshed.
	 */
	private void checkPeriodically(Context context, long msg) {
		if ((msg % 5 == 0) && !MemoryMonitorService.suspended) {
			if (!MemoryMonitorService.hasRequiredPermissions(context)) {
				MemoryMonitorService.showPermissionPrompt(context);
				MemoryMonitorService.restartMonitor(context, false);
				MemoryMonitorService.scheduleCheck(context);
			} else {
				MemoryMonitorService.refreshStats(context);
			}
		}
	}

	/**
	 * Any exception, such as a null overlayView, is printed rather than propagated.
	 */
	private void hideOverlays() {
		try {
			MemoryMonitorService.overlayView.setVisibility(View.GONE);
			if (MemoryMonitorService.cpuOverlayView != null && MemoryMonitorService.showCpuUsage) {
				MemoryMonitorService.cpuOverlayView.setVisibility(View.GONE);
			}
		} catch (Exception er) {
			er.printStackTrace();
		}
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		super.handleMessage(msg);
		
		switch (msg.what)
		{
			case MemoryMonitorService.MSG_UPDATE_VALUES:
				ResourceSnapshot snapshot = (ResourceSnapshot)msg.obj;
				if (snapshot == null)
				{
					return;
				}
				
				// After 10,000,000 the next increment gives 10,000,001, so the counter becomes 0;
				// since 0 % 5 == 0, that tick also triggers a check.
				if (++tickCount > 10000000)
				{
					tickCount = 0;
				}
						
				if (MemoryMonitorService.periodicCheck)
				{
					checkPeriodically(MemoryMonitorService.serviceContext, tickCount);
				}
									
				if (MemoryMonitorService.showTaskName && MemoryMonitorService.taskNameView != null)
				{
					MemoryMonitorService.taskNameView.setText("Task: " + MemoryMonitorService.currentTaskName);
				}
					
				
				// Update CPU frequency
				if (MemoryMonitorService.showCpuFrequency)
				{
					double cpuFreq = 0;
					int coreCount = 1;
					// Frequency and core count come from the snapshot's process sample; with no
					// sample, 0 MHz and one core are shown.
					SampleData sampleData = snapshot.getProcess();
					if (sampleData != null)
					{
						cpuFreq = sampleData.value;
						coreCount = sampleData.count;
					}
					
					// -1 marks an unreadable frequency and shows "-"; otherwise 1512.4 with four
					// cores renders as "1512MHz/4".
					if (cpuFreq != -1)
					{
						if (MemoryMonitorService.showCoreCount)
							MemoryMonitorService.cpuFreqView.setText(String.format("%4.0f", cpuFreq) + "MHz/" + coreCount);
						else
							MemoryMonitorService.cpuFreqView.setText(String.format("%4.0f", cpuFreq) + "MHz");
					}
					else
						MemoryMonitorService.cpuFreqView.setText("-");
						
					MemoryMonitorService.cpuFreqView.setVisibility(View.VISIBLE);
				}
				else
				{
					MemoryMonitorService.cpuFreqView.setVisibility(View.GONE);
				}
				
				// CPU usage bar
				if (MemoryMonitorService.showCpuUsage)
					MemoryMonitorService.updateCpuLine(snapshot.getCpuUsage());
				else
					MemoryMonitorService.cpuUsageView.setVisibility(View.GONE);
				
				// Memory bar
				if (MemoryMonitorService.showMemoryBar)
					MemoryMonitorService.updateMemoryBar(100.0 * (snapshot.getTotalMemory() - snapshot.getAvailableMemory()) / snapshot.getTotalMemory());
				else
					MemoryMonitorService.memoryBarView.setVisibility(View.GONE);
					
				if (MemoryMonitorService.showMemoryText)
				{
					// The value is shown unconverted, so 512 becomes "M:512MB".
					memoryMb = snapshot.getLastUpdate();
					String M = "M:" + memoryMb + "MB";
					MemoryMonitorService.memoryTextView.setText(M);
					MemoryMonitorService.memoryTextView.setVisibility(View.VISIBLE);
				}
				else
				{
					MemoryMonitorService.memoryTextView.setVisibility(View.GONE);
				}
				
				if (MemoryMonitorService.showTemperature && MemoryMonitorService.temperatureSource != null)
				{
					// -99999 means no reading and shows N/A; Fahrenheit uses integer math, so 37
					// becomes 37*9/5+32 = 98, with the fraction dropped.
					int temp = snapshot.getLevel();
					if (temp == -99999)
						MemoryMonitorService.temperatureView.setText("T: " + "N/A");
					else if (MemoryMonitorService.useCelsius)
						MemoryMonitorService.temperatureView.setText("T: " + temp + MemoryMonitorService.temperatureUnit);
					else
						MemoryMonitorService.temperatureView.setText("T: " + ((temp*9/5) + 32) + MemoryMonitorService.temperatureUnit);
					
					MemoryMonitorService.temperatureView.setVisibility(View.VISIBLE);
				}
				else
				{	
					MemoryMonitorService.temperatureView.setVisibility(View.GONE);
				}
				
				
				// Overlay visibility is updated only when the activity's monitor is inactive or
				// both permissions are granted; otherwise the missing permissions are requested
				// and visibility stays as it was.
				if (!MemoryIndicatorActivity.monitorActive || (MemoryMonitorService.usageAccessGranted && MemoryMonitorService.overlayPermissionGranted))
				{
					if (MemoryMonitorService.monitoringEnabled)
					{
						MemoryMonitorService.overlayView.setVisibility(View.VISIBLE);
						if (MemoryMonitorService.cpuOverlayView != null && MemoryMonitorService.showCpuUsage)
						{
							MemoryMonitorService.cpuOverlayView.setVisibility(View.VISIBLE);
						}	
					}	
					else
					{
						hideOverlays();
					}	
				}
				else
				{
					MemoryMonitorService.requestMissingPermissions();
				}
				
				// Reached for every non-null snapshot, whichever display branches ran above.
				MemoryMonitorService.scheduleNextUpdate();
				break;

			case MemoryMonitorService.MSG_INDICATOR_READY:
				MemoryMonitorService.clearCachedData();

				MemoryMonitorService.applyDisplayMode(MemoryMonitorService.serviceContext);

				MemoryMonitorService.reloadSettings();
				break;
				
			case MemoryMonitorService.MSG_HIDE_VIEWS:
				hideOverlays();
				break;
		}
	}
}
