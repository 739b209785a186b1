/*
 * Plain holder for one monitoring reading, which MonitorThread fills and passes to the service's
 * UI handler as a message object. MonitorThread sets the CPU load, the available memory in MB and
 * the CPU frequency reading. When temperature is shown, it also sets the metric field to the
 * temperature value.
 */
package info.selmevia.android.MemoryIndicatorPro;

public class MemorySample {
	private double 			 cpuLoad;
	private int              metric;
	private String           packageName;
	private long             totalMem;
	private long             availMem;
	private long			 cpuTime;
	
 	private CpuFreqInfo 	 source;

	public double getCpuLoad() {
		return cpuLoad;
	}
	
	public int getMetric() {
		return metric;
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public long getTotalMem() {
		return totalMem;
	}
	
	public long getAvailMem() {
		return availMem;
	}
	
	public CpuFreqInfo getSource() {
		return source;
	}
	
	public long getCpuTime() {
		return cpuTime;
	}
	
	public void setCpuLoad(double cpuLoad_) {
		cpuLoad = cpuLoad_;
	}
	
	public void setMetric(int temp_) {
		metric = temp_;
	}
	
	public void setPackageName(String packageName_) {
		packageName = packageName_;
	}
	
	public void setTotalMem(long totalMem_) {
		totalMem = totalMem_;
	}
	
	public void setAvailMem(long availMem_) {
		availMem = availMem_;
	}
	
	public void setSource(CpuFreqInfo source_) {
		source = source_;
	}
	
	public void setCpuTime(long cpuTime_) {
		cpuTime = cpuTime_;
	}
}
