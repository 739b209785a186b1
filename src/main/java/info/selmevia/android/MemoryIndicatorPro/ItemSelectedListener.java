/*
 * Stores a newly selected adapter position in MemoryMonitorService, then refreshes the activity
 * views and redraws the overlays.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	final MemoryIndicatorActivity activity;
		
	ItemSelectedListener(MemoryIndicatorActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
	{
		// Reselecting the current position does nothing; on a real change the cached process list
		// is dropped before the overlay refresh.
		if (pos != MemoryMonitorService.selectedItem)
		{
			MemoryMonitorService.selectedItem = pos;
			activity.refreshViews();
			MemoryMonitorService.cachedProcessList = null;
			MemoryMonitorService.refreshOverlays(false, activity.context);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	{
	} 
}
