/*
 * Adapts a Runnable into a click listener that runs it on every click; a null runnable makes
 * clicks do nothing.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class RunnableClickListener implements View.OnClickListener {
    final Runnable action;

    RunnableClickListener(Runnable runnable) {
        action = runnable;
    }

    @Override
    public void onClick(View view) {
        Runnable runnable = action;
        if (runnable != null) {
            runnable.run();
        }
    }
}
