/*
 * Makes the third text-style checkbox act as one radio option among five. On any user change it
 * keeps style 3 checked and clears the others, then sets the color index to 3, reapplies the color
 * scheme and saves preferences.
 */
package info.selmevia.android.MemoryIndicatorPro;

class CyanTextCheckListener
  implements android.widget.CompoundButton.OnCheckedChangeListener
{
  final MemoryIndicatorActivity activity;

  CyanTextCheckListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
    if (activity.userInteracted && !activity.updatingChecks) {
      // Raised while the other boxes change, so their listeners skip nested callbacks.
      activity.updatingChecks = true;
      if (isChecked) {
        activity.cbStyle1.setChecked(false);
        activity.cbStyle2.setChecked(false);
        activity.cbStyle3.setChecked(true);
        activity.cbStyle4.setChecked(false);
        activity.cbStyleCustom.setChecked(false);
      } else {
        // Unchecking the selected option checks it again, so it cannot be cleared by tapping it.
        activity.cbStyle3.setChecked(true);
      }
      activity.updatingChecks = false;
      MemoryMonitorService.textColorIndex = 3;
      MemoryMonitorService.applyTextColor();
      activity.savePreferences();
    }
  }
}
