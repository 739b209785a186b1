/*
 * Runnable that scrolls a ScrollView so a given view sits just below the top edge, with a 15 dp
 * gap above it.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ScrollView;

class ScrollToViewTask implements Runnable {

        final MemoryIndicatorActivity activity;
        final View view;
        final ScrollView scrollView;

        ScrollToViewTask(MemoryIndicatorActivity activity, View view, ScrollView scrollView) {
            this.activity = activity;
            this.view = view;
            this.scrollView = scrollView;
        }

        public void run() {
            // Example: if the view's top is 100 px and dpToPx gives 30, the target is 70; a top of
            // 20 gives -10, which is clamped to 0. getTop is relative to the view's parent, so
            // this only lines up when that parent is the ScrollView's content.
            int v = view.getTop() - (int)(DeviceUtils.dpToPx(activity.context, 15.0F));
            if (v < 0) {
                v = 0;
            }

            // Scroll the ScrollView so that the view comes into sight
            scrollView.scrollTo(0, v);
		}

	}
