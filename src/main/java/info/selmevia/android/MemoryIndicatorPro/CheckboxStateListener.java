/*
 * Copies one checkbox's checked state into SelectApp.selected at the index fixed when the listener
 * is built.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class CheckboxStateListener implements CompoundButton.OnCheckedChangeListener
	{
		final SettingsHolder holder;
		final int index;
		
		CheckboxStateListener(SettingsHolder holder, int index)
		{
			this.holder = holder;
			this.index = index;
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		{
			// Changes fired while the activity's updatingUi flag is set are not recorded.
			if (!this.holder.activity.updatingUi)
			{
				SelectApp.selected[index] = isChecked;
			}
		}
		
	}
