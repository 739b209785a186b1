/*
 * Mutable bean of private fields with plain getters and setters, holding one sample's memory
 * totals, CPU usage, a SampleData process entry and an update stamp. No method validates, converts
 * or derives any value, so callers must fill every field themselves.
 */
package info.selmevia.android.MemoryIndicatorPro;

public class ResourceSnapshot {
	private int		level;
	private String	name;
	/**
	 * The memory fields are long, so values beyond the int range fit without overflow.
	 */
	private long	availableMemory;
	private long	totalMemory;
	private double	cpuUsage;
	/**
	 * process starts null until setProcess is called, so getProcess can return null.
	 */
	private SampleData	process;
	private long	lastUpdate;

	public double getCpuUsage() {
		return cpuUsage;
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public long getTotalMemory() {
		return totalMemory;
	}

	public long getLastUpdate() {
		return lastUpdate;
	}

	public SampleData getProcess() {
		return process;
	}

	public long getAvailableMemory() {
		return availableMemory;
	}

	public void setCpuUsage(double cpuUsage) {
		this.cpuUsage = cpuUsage;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTotalMemory(long totalMemory) {
		this.totalMemory = totalMemory;
	}

	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public void setProcess(SampleData process) {
		this.process = process;
	}

	public void setAvailableMemory(long availableMemory) {
		this.availableMemory = availableMemory;
	}
}
