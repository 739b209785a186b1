/*
 * Click handler that opens the CPU line activity's color picker for its high-color button, passing
 * 2 as the picker's second argument.
 */
package info.selmevia.android.MemoryIndicatorPro;

class HighColorClickListener implements android.view.View.OnClickListener {
  final CPULineActivity activity;

  HighColorClickListener(CPULineActivity activity) {
    this.activity = activity;
  }

  public void onClick(android.view.View view) {
    activity.showColorPicker(activity.highColorButton, 2);
  }
}
