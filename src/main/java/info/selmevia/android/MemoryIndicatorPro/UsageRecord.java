/*
 * Plain public-field holder pairing a label with a count and a size.
 */
package info.selmevia.android.MemoryIndicatorPro;

public class UsageRecord {
	public int count;
	public String label;
	public long size;
}
