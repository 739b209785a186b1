/*
 * Lets the activity update its layout whenever window insets are applied, then passes the insets
 * to the view's default handling and returns that result.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.view.WindowInsets;

class WindowInsetsListener implements View.OnApplyWindowInsetsListener
	{
		final MemoryIndicatorActivity activity;
		
		WindowInsetsListener(MemoryIndicatorActivity activity)
		{
			this.activity = activity;
		}
		
		@Override
		public WindowInsets onApplyWindowInsets(View v, WindowInsets insets)
		{
			activity.updateWindowInsets();
			return v.onApplyWindowInsets(insets);
		}
		
	}
