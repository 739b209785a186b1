/*
 * Layout change listener that refreshes the system bar styling and content padding on the
 * activity's view and then schedules a further insets update. Its two stored flags are passed on
 * to the bar update.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.view.View;

class LayoutChangeListener implements android.view.View.OnLayoutChangeListener {
  final Activity activity;
  final View view;
  final boolean flagOne;
  final boolean flagTwo;

  LayoutChangeListener(Activity activity, View view, boolean flagOne, boolean flagTwo) {
    this.activity = activity;
    this.view = view;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
  }

  public void onLayoutChange(android.view.View view2, int anInt, int anInt1, int anInt2, int anInt3, int anInt4, int anInt5, int anInt6, int anInt7) {
    // only react when the view has a size and its bounds actually changed
    if ((anInt2 - anInt > 0)
	&& (anInt3 - anInt1 > 0)
	&& (anInt != anInt4 || anInt1 != anInt5 || anInt2 != anInt6 || anInt3 != anInt7)) {
      WindowInsetsHelper.updateSystemBars(activity, view, flagOne, flagTwo);
      WindowInsetsHelper.applyContentPadding(activity, view);
      WindowInsetsHelper.scheduleInsetsUpdate(activity, view);
    }
  }
}
