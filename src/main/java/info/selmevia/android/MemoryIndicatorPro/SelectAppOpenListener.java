/*
 * Click handler that clears the activity's permissionRequested flag and then opens the SelectApp
 * screen through an explicit intent built on the activity's context.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;

class SelectAppOpenListener implements android.view.View.OnClickListener {
  final MemoryIndicatorActivity activity;

  SelectAppOpenListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onClick(android.view.View view) {
    activity.permissionRequested = false;
    Intent intent = new Intent();
    intent.setClass(activity.context, SelectApp.class);
    activity.startActivity(intent);
  }
}
