package info.selmevia.android.MemoryIndicatorPro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tracks daydream: while it runs the monitor thread hides the overlay when hideDaydream is set.
 */
class DreamReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		MemoryMonitorService.isDreaming = Intent.ACTION_DREAMING_STARTED.equals(intent.getAction());
	}
}
