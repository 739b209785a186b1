/*
 * Plain record for one sensor entry. The constructor starts both strings empty and both flags
 * false, so no field begins as null.
 */
package info.selmevia.android.MemoryIndicatorPro;

public class CpuSensor {
	public String name;
	public boolean isSystem;
	public boolean isChecked;
	public String label;
	
	public CpuSensor() {
		name      = "";
	    isSystem  = false;
	    isChecked = false;
	    label     = "";
	}
}
