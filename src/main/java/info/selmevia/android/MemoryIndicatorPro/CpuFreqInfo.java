package info.selmevia.android.MemoryIndicatorPro;

/**
 * One CPU frequency reading: the frequency in MHz (-1 when it could not be read) and the core it
 * belongs to, or the number of active cores for the maximum and average readings.
 */
public class CpuFreqInfo {
	public double frequency = -1;
	public int index = 1;
}
