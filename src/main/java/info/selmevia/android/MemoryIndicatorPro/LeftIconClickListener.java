/*
 * Runs the Runnable given at construction on every click. A null action is checked at click time
 * and makes clicks do nothing.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class LeftIconClickListener implements View.OnClickListener {

    final Runnable action;

    LeftIconClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (this.action != null) {
            this.action.run();
        }
    }
}
