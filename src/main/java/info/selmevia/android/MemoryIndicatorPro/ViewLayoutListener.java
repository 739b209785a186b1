/*
 * Global layout listener that reapplies the insets content padding to the view each time the view
 * tree is laid out.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.view.View;

class ViewLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
  final Activity activity;
  final View view;

  ViewLayoutListener(Activity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  public void onGlobalLayout() {
    WindowInsetsHelper.applyContentPadding(activity, view);
  }
}
