package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the memory view notification every minute while it is registered.
 */
class TimeTickReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_TIME_TICK.equals(intent.getAction()) && MemoryMonitorService.showMemView) {
			MemoryMonitorService.showNotification(false, context);
		}
	}
}
