/*
 * Plain mutable record whose strings default to empty, flags to false and numbers to zero.
 */
package info.selmevia.android.MemoryIndicatorPro;

public class ConfigEntry
{
	public String name = "";
	public String url = "";
    public String path = "";
	public boolean enabled = false;
	public boolean visible = false;
    public int position = 0;
    public int count = 0;
}
