package info.selmevia.android.MemoryIndicatorPro;

import java.util.Comparator;

/**
	 * Descending sort comparator.
	 */
	class ProcessMemoryComparator implements Comparator<ProcessItem> 
	{
		/**
		 * Larger memory sorts first; equal values return 0, so a stable sort keeps their order.
		 */
		@Override
		public int compare(ProcessItem p1, ProcessItem p2) 
		{			
			if(p1.memory == p2.memory) 
			{
				return 0;
			} 
			else if (p1.memory > p2.memory) 
			{
				return -1;
			} 
			else  
			{
				return 1;
			}
		}
	}
