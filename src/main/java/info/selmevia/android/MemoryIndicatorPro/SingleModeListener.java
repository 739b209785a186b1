/*
 * Makes the first display-mode checkbox act like one choice in a radio group: checking it clears
 * the other six boxes, disables and hides the extra option, and applies display mode 1 to the
 * service.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

class SingleModeListener implements CompoundButton.OnCheckedChangeListener 
{
	final MemoryIndicatorActivity activity;
	
	SingleModeListener(MemoryIndicatorActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		// Events fired before the activity marks its UI ready are ignored.
		if (!this.activity.uiReady)
		{
			return;
		}
		
		// Guards against re-entry, since the setChecked calls below fire this and the other mode
		// listeners again.
		if (this.activity.updatingUi)
		{
			return;
		}
		
		this.activity.updatingUi = true;
		
		if (isChecked)
		{
			this.activity.modeOne.setChecked(true);
			this.activity.modeTwo.setChecked(false);
			this.activity.modeThree.setChecked(false);
			this.activity.modeFour.setChecked(false);
			this.activity.modeFive.setChecked(false);
			this.activity.modeSix.setChecked(false);
			this.activity.modeSeven.setChecked(false);

			this.activity.extraOption.setEnabled(false);
			this.activity.extraOption.setVisibility(View.INVISIBLE);
		}
		else
		{
			// Re-checks the box, so mode one can only be left by choosing another mode.
			this.activity.modeOne.setChecked(true);
		}
		
		this.activity.updatingUi = false;
		
		// Runs in both branches, so mode 1 is reapplied and the views refreshed even when the tap
		// was undone.
		MemoryMonitorService.displayMode = 1;
		MemoryMonitorService.applyDisplayMode(this.activity.context);
		this.activity.refreshViews();
	}
}
