/*
 * Expands or collapses a detail section on click. The content view's visibility decides the
 * current state, the level and content views follow it, the title stays visible either way, and
 * the image swaps between the "less" and "more" icons.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ToggleDetailListener implements View.OnClickListener
	{
		final MemoryIndicatorActivity activity;
		final TextView titleView;
		final TextView conView;
		final TextView lvView;
		final ImageView imgView;
		
		/**
		 * The parameters come in a different order from the fields: the content view comes before
		 * the title view.
		 */
		ToggleDetailListener(MemoryIndicatorActivity activity, TextView conView, TextView titleView, TextView lvView, ImageView imgView)
		{
			this.activity = activity;
			this.titleView = titleView;
			this.conView = conView;
			this.lvView = lvView;
			this.imgView = imgView;
		}
		
		@Override
		public void onClick(View v) 
		{
			if (conView.getVisibility() == View.GONE)// expand it and show all
			{
				titleView.setVisibility(View.VISIBLE);
				lvView.setVisibility(View.VISIBLE);
				conView.setVisibility(View.VISIBLE);
				imgView.setImageResource(R.drawable.ic_action_warning_less2);
			}
			else
			{
				// Collapsing hides the content and level views and shows the "more" icon, so the
				// next click expands the section again.
				titleView.setVisibility(View.VISIBLE);
				lvView.setVisibility(View.GONE);
				conView.setVisibility(View.GONE);
				imgView.setImageResource(R.drawable.ic_action_warning_more3);
			}
		}
		
	}
