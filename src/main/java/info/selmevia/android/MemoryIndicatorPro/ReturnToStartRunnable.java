package info.selmevia.android.MemoryIndicatorPro;

/**
 * Runs after the age check's fallback: goes on to StartActivity on the main thread.
 */
class ReturnToStartRunnable implements Runnable {
	final AgeActivity activity;

	ReturnToStartRunnable(AgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(activity::returnToStart);
	}
}
