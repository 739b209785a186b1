/*
 * Redirects a click on any view to the stored ImageView by calling its performClick, so the
 * image's own click handling runs; the activity field is not used.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ImageView;

class ImageClickForwarder implements View.OnClickListener {
	final MemoryIndicatorActivity activity;

	final ImageView imageView;

ImageClickForwarder(MemoryIndicatorActivity activity, ImageView imageView) {
	this.activity = activity;
	this.imageView = imageView;
}

@Override
public void onClick(View v) {
	imageView.performClick();
}
}
