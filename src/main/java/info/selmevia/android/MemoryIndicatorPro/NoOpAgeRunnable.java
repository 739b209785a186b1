package info.selmevia.android.MemoryIndicatorPro;

/**
 * The age check's fallback step: the old start needs nothing before it, so it does nothing.
 */
class NoOpAgeRunnable implements Runnable {
	final AgeActivity activity;

	NoOpAgeRunnable(AgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		NoOpHelper.doNothing();
	}
}
