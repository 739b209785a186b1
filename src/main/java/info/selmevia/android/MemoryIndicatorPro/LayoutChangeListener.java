/*
 * Layout change listener that refreshes the system bar styling and content padding on the
 * activity's view and then schedules a further insets update. Its two stored light-bar flags are
 * passed on to the bar update.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.view.View;

class LayoutChangeListener implements android.view.View.OnLayoutChangeListener {
  final Activity activity;
  final View view;
  final boolean decorLight;
  final boolean aboveLight;

  LayoutChangeListener(Activity activity, View view, boolean decorLight, boolean aboveLight) {
    this.activity = activity;
    this.view = view;
    this.decorLight = decorLight;
    this.aboveLight = aboveLight;
  }

  public void onLayoutChange(android.view.View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // only react when the view has a size and its bounds actually changed
    if ((right - left > 0)
	&& (bottom - top > 0)
	&& (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)) {
      WindowInsetsHelper.updateSystemBars(activity, view, decorLight, aboveLight);
      WindowInsetsHelper.applyContentPadding(activity, view);
      WindowInsetsHelper.scheduleInsetsUpdate(activity, view);
    }
  }
}
