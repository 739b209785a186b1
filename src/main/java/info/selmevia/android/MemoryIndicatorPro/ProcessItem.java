package info.selmevia.android.MemoryIndicatorPro;

/**
 * A running app for the memory view: its first pid, package, importance, number of processes and
 * memory in kilobytes (filled by fillMemView).
 */
public class ProcessItem {
	public int pid;
	public String packageName = "";
	public String state = "";
	public int processCount = 1;
	public int memory;
}
