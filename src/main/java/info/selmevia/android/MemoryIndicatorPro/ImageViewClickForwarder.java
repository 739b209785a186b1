/*
 * Lets a second view share the image view's behavior: performClick runs the image view's own click
 * listener, so both views react the same way.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.widget.ImageView;

// Forwards a click to the given image view.
class ImageViewClickForwarder implements android.view.View.OnClickListener {
  final MemoryIndicatorActivity activity;
  final ImageView imageView;

  ImageViewClickForwarder(MemoryIndicatorActivity activity, ImageView imageView) {
    this.activity = activity;
    this.imageView = imageView;
  }

  public void onClick(android.view.View view) {
    imageView.performClick();
  }
}
