package info.selmevia.android.MemoryIndicatorPro;

import android.widget.CompoundButton;

class ModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryIndicatorActivity activity;

    ModeCheckedListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Events fired while the layout is still being built are ignored.
        if(!activity.layoutReady)
            return;

        // Guard against re-entry while the other buttons are being updated
        if(!activity.modeBusy) {
            activity.modeBusy = true;
            if(isChecked) {
                activity.modeRadio1.setChecked(false);
                activity.modeRadio2.setChecked(false);
                activity.modeRadio3.setChecked(true);
                activity.modeRadio4.setChecked(false);
                activity.modeRadio5.setChecked(false);
                activity.modeRadio6.setChecked(false);
                activity.modeRadio7.setChecked(false);
                activity.modeOptionsView.setEnabled(false);
                // 4 is View.INVISIBLE, so the options view keeps its layout space.
                activity.modeOptionsView.setVisibility(4);
            }
            else {  // unchecked, then force checked!
                activity.modeRadio3.setChecked(true);
            }
            activity.modeBusy = false;

            // Mode 3 is saved whether this event checked or unchecked the button.
            MemoryMonitorService.displayMode = 3;
            MemoryMonitorService.saveDisplayMode(activity.context);

            activity.applySettings();
        }
    }


}
