/*
 * Click listener that opens CPULineActivity through an explicit intent built from the activity's
 * context and launched by the activity.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.view.View;

class OpenCpuLineListener implements View.OnClickListener
	{
		final MemoryIndicatorActivity activity;
		
		OpenCpuLineListener(MemoryIndicatorActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) 
		{
			Intent intent = new Intent(activity.context, CPULineActivity.class);
			activity.startActivity(intent);
		}
		
	}
