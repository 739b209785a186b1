/*
 * Click handler that flips three text views together between shown and gone, then has the activity
 * refresh its layout.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.TextView;

class ViewToggleListener
        implements View.OnClickListener {
    final MemoryIndicatorActivity activity;
    final TextView titleView;
    final TextView detailView;
    final TextView extraView;

    ViewToggleListener(MemoryIndicatorActivity activity,
                       TextView view,
                       TextView view1,
                       TextView view2) {
        this.activity = activity;
        titleView = view;
        detailView = view1;
        extraView = view2;
    }

    @Override
    public void onClick(View view) {
        // Only the first view's state is checked, and the other two follow it; INVISIBLE counts as
        // not visible, so in that case all three become VISIBLE.
        if (titleView.getVisibility() == View.VISIBLE) {
            titleView.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);
            extraView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.VISIBLE);
            extraView.setVisibility(View.VISIBLE);
        }
        // This runs after either branch, so the layout always reflects the new visibility.
        activity.refreshLayout();
    }
}
