/*
 * Switches the overlay feature from a toggle: it stores the flag on MemoryMonitorService,
 * refreshes the activity views and overlays, updates the layout, then starts or stops the overlay
 * service.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener
	{
		final MemoryIndicatorActivity activity;
		
		FeatureToggleListener(MemoryIndicatorActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		{
			// The flag is set first so the refresh and layout calls below already see the new
			// value.
			MemoryMonitorService.overlayEnabled = isChecked;			
			this.activity.refreshViews();
			MemoryMonitorService.refreshOverlays(false, this.activity.context);
			this.activity.updateLayoutMode();
			if (MemoryMonitorService.overlayEnabled == true)
			{
				MemoryMonitorService.startOverlayService();
			}	
			else
			{
				MemoryMonitorService.stopOverlayService();
			}	
		}
	}
