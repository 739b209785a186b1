/*
 * Click handler that finishes the owning activity and then ends the whole process with exit status
 * -1.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final AgeActivity activity;
    
    ExitClickListener(AgeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.finish();
        System.exit(-1);
    }
}
