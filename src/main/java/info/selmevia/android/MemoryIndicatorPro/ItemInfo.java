/*
 * Holds the data for one list row in public fields. It starts with empty strings, false flags and
 * zero counts, so a new instance has no null fields.
 */
package info.selmevia.android.MemoryIndicatorPro;

// ---- Per-row data container ----
public class ItemInfo
{
    public String title			= "";
    public String description	= "";
    public String packageName	= "";
    public boolean checked      = false;
    public boolean enabled      = false;
    public int count = 0;
    public int total = 0;
}
