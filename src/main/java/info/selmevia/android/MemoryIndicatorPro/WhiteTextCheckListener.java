/*
 * Makes the first text-style checkbox act as one radio option among five. On any user change it
 * keeps style 1 checked and clears the other boxes, then sets the service's color index to 1,
 * reapplies the color scheme and saves preferences.
 */
package info.selmevia.android.MemoryIndicatorPro;

class WhiteTextCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  final MemoryIndicatorActivity activity;

  WhiteTextCheckListener(MemoryIndicatorActivity activity) {
    this.activity = activity;
  }

  public void onCheckedChanged(android.widget.CompoundButton buttonView,
                               boolean isChecked) {
    if (activity.userInteracted && !activity.updatingChecks) {
      // This flag stays raised while the other boxes change, so their listeners, which test it,
      // skip their nested callbacks.
      activity.updatingChecks = true;
      if (isChecked) {
        activity.cbStyle1.setChecked(true);
        activity.cbStyle2.setChecked(false);
        activity.cbStyle3.setChecked(false);
        activity.cbStyle4.setChecked(false);
        activity.cbStyleCustom.setChecked(false);
      } else {
        // Unchecking the selected option checks it again, so the chosen style cannot be cleared by
        // tapping it.
        activity.cbStyle1.setChecked(true);
      }
      activity.updatingChecks = false;
      MemoryMonitorService.textColorIndex = 1;
      MemoryMonitorService.applyTextColor();
      activity.savePreferences();
    }
  }
}
