/*
 * Mutable option holder whose strings start empty, not null, and whose flags start false.
 */
package info.selmevia.android.MemoryIndicatorPro;

public class AppOptions
{
	public String title = "";
	public boolean showTitle = false;
	public boolean hidden = false;
	public String subtitle = "";
}
