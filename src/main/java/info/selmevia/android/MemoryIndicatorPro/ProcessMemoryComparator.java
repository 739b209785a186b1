package info.selmevia.android.MemoryIndicatorPro;

import java.util.Comparator;

/** Sorts ProcessItem rows by memory, largest first. */
class ProcessMemoryComparator implements Comparator<Object> {
	@Override
	public int compare(Object lhs, Object rhs) {
		return Integer.compare(((ProcessItem) rhs).memory, ((ProcessItem) lhs).memory);
	}
}
