package info.selmevia.android.MemoryIndicatorPro;

import java.util.Comparator;

/**
	 * Descending sort comparator.
	 */
	class DescendingSortComparator implements Comparator<ProcessInfo> 
	{
		/**
		 * Larger sortValue sorts first; equal values return 0, so a stable sort keeps their order.
		 */
		@Override
		public int compare(ProcessInfo p1, ProcessInfo p2) 
		{			
			if(p1.sortValue == p2.sortValue) 
			{
				return 0;
			} 
			else if (p1.sortValue > p2.sortValue) 
			{
				return -1;
			} 
			else  
			{
				return 1;
			}
		}
	}
