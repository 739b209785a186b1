/*
 * View click listener holding the main activity reference; clicks on the attached view trigger no
 * action.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener
	{
		final MemoryIndicatorActivity activity;
		
		EmptyViewClickListener(MemoryIndicatorActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) 
		{
		}
		
	}
