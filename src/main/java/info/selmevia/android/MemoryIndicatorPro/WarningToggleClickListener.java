/*
 * Click handler that expands or collapses a warning panel of three text views, with an icon that
 * shows the next action.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class WarningToggleClickListener implements android.view.View.OnClickListener {
  final MemoryIndicatorActivity activity;
  final TextView firstText;
  final TextView secondText;
  final TextView thirdText;
  final ImageView warningIcon;

  WarningToggleClickListener(final MemoryIndicatorActivity activity,
      final TextView firstText,
      final TextView secondText,
      final TextView thirdText,
      final ImageView warningIcon) {
    this.activity = activity;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.warningIcon = warningIcon;
  }

  public void onClick(android.view.View view) {
    // The collapsed state is detected by the first text being GONE. Expanding shows all three
    // texts and switches to the "less" icon. Collapsing keeps the second text visible, hides the
    // other two and shows the "more" icon.
    if (firstText.getVisibility() == View.GONE) {
      secondText.setVisibility(View.VISIBLE);
      thirdText.setVisibility(View.VISIBLE);
      firstText.setVisibility(View.VISIBLE);
      warningIcon.setImageResource(R.drawable.ic_action_warning_less2);
    } else {
      secondText.setVisibility(View.VISIBLE);
      thirdText.setVisibility(View.GONE);
      firstText.setVisibility(View.GONE);
      warningIcon.setImageResource(R.drawable.ic_action_warning_more3);
    }
  }
}
