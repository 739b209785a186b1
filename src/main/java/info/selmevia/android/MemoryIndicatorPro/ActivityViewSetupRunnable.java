/*
 * Runnable that applies the window-insets content padding to the given activity and view, so this
 * step can be posted and run later.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.view.View;

class ActivityViewSetupRunnable implements Runnable {
  final Activity activity;
  final View view;

  ActivityViewSetupRunnable(Activity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  public void run() {
    WindowInsetsHelper.applyContentPadding(activity, view);
  }
}
