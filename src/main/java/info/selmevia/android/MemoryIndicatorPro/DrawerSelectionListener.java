/*
 * Maps a tapped row of the seven-row drawer, at positions 0 to 6, to the activity's first through
 * seventh pages in order, then closes the drawers.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.AdapterView;

class DrawerSelectionListener implements AdapterView.OnItemClickListener {
	final MemoryIndicatorActivity activity;

	DrawerSelectionListener(final MemoryIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View view,
			final int position, final long id) {
		// A position outside 0 to 6 matches no case and shows no page.
		switch (position) {
			case 0:
				activity.showPage(activity.firstPage);
				break;

			case 1:
				activity.showPage(activity.secondPage);
				break;

			case 2:
				activity.showPage(activity.thirdPage);
				break;

			case 3:
				activity.showPage(activity.fourthPage);
				break;

			case 4:
				activity.showPage(activity.fifthPage);
				break;

			case 5:
				activity.showPage(activity.sixthPage);
				break;

			case 6:
				activity.showPage(activity.seventhPage);
				break;
		}
		// Reached after any position, so the drawers close even when nothing was shown.
		activity.drawerLayout.closeDrawers();
	}
}
