package info.selmevia.android.MemoryIndicatorPro;

import java.util.Date;

/**
 * What the notification listener last saw of the app's own notification.
 */
final class NotificationState {
	/** When a ticker was last skipped; tickers within two seconds of it are ignored. */
	static Date lastSkipDate;
	/** Whether the app's notification was raised, and when. */
	static boolean raised;
	static Date raisedAt;

	private NotificationState() {
	}
}
