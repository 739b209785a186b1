package info.selmevia.android.MemoryIndicatorPro;

/**
 * A temperature file in sysfs and the divisor that turns its value into degrees Celsius.
 */
public class ThermalSensor {
	public final String path;
	public final int divisor;

	public ThermalSensor(String path, int divisor) {
		this.path = path;
		this.divisor = divisor;
	}
}
