/*
 * Turns a click on whatever view it is attached to into a click on the stored ImageView, so that
 * image's own click listener runs.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ImageView;

class ImageClickRelay implements View.OnClickListener
	{
		final MemoryIndicatorActivity activity;
		final ImageView imgView;
		
		ImageClickRelay(MemoryIndicatorActivity activity, ImageView imgView)
		{
			this.activity = activity;
			this.imgView = imgView;
		}
		
		@Override
		public void onClick(View v) 
		{
			imgView.performClick();
		}
		
	}
