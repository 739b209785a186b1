package info.selmevia.android.MemoryIndicatorPro;

/**
 * Runs after the age check's fallback: goes on to StartActivity on the main thread.
 */
class AgeRefreshRunnable implements Runnable {
	final AgeActivity activity;

	AgeRefreshRunnable(AgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(activity::returnToStart);
	}
}
