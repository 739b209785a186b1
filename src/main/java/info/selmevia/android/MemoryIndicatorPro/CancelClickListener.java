/*
 * Click handler that calls release on the SelectApp activity and then finishes it, so release runs
 * while the activity is still alive.
 */
package info.selmevia.android.MemoryIndicatorPro;

class CancelClickListener implements android.view.View.OnClickListener {
  final SelectApp activity;

  CancelClickListener(SelectApp app) {
    activity = app;
  }

  public void onClick(android.view.View view) {
    activity.release();
    activity.finish();
  }
}
