/*
 * Holds static service state shared by the whole process.
 */
package info.selmevia.android.MemoryIndicatorPro;

import java.util.Date;

public class ServiceState {
	public static boolean enabled = false;
	/**
	 * Both dates stay null until assigned.
	 */
	public static Date startDate, endDate;
}
