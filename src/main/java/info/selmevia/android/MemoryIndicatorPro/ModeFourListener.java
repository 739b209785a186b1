/*
 * Makes the fourth display-mode checkbox act like one choice in a radio group: checking it clears
 * the other six boxes, disables and hides the extra option, and applies display mode 4 to the
 * service.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.CompoundButton;

class ModeFourListener implements CompoundButton.OnCheckedChangeListener 
{
	final MemoryIndicatorActivity activity;
	
	ModeFourListener(MemoryIndicatorActivity activity)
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
		
		// The setChecked calls below re-enter this and the sibling mode listeners; the flag makes
		// those nested calls return at once.
		if (this.activity.updatingUi)
		{
			return;
		}
		
		this.activity.updatingUi = true;
	
		if (isChecked)
		{
			this.activity.modeOne.setChecked(false);
			this.activity.modeTwo.setChecked(false);
			this.activity.modeThree.setChecked(false);
			this.activity.modeFour.setChecked(true);
			this.activity.modeFive.setChecked(false);
			this.activity.modeSix.setChecked(false);
			this.activity.modeSeven.setChecked(false);

			this.activity.extraOption.setEnabled(false);
			this.activity.extraOption.setVisibility(View.INVISIBLE);
		}
		else // do not allow the user to uncheck it
		{
			this.activity.modeFour.setChecked(true);
		}
		
		this.activity.updatingUi = false;
		
		// Reached in both branches, so even a tap that only re-checked the box reapplies mode 4
		// and refreshes the views.
		MemoryMonitorService.displayMode = 4;
		MemoryMonitorService.applyDisplayMode(this.activity.context);
		this.activity.refreshViews();
	}
}
