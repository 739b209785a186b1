/*
 * Maps a tapped row of the eight-row drawer to one of the activity's pages by its position, then
 * closes the drawers.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.AdapterView;

class DrawerExtendedSelectionListener implements AdapterView.OnItemClickListener {
	final MemoryIndicatorActivity activity;

	DrawerExtendedSelectionListener(final MemoryIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View view,
			final int position, final long id) {
		// Position 2 shows extraPage, so thirdPage through seventhPage sit one row lower than in
		// the seven-row drawer, and a position outside 0 to 7 shows no page.
		switch (position) {
			case 0:
				activity.showPage(activity.firstPage);
				break;

			case 1:
				activity.showPage(activity.secondPage);
				break;

			case 2:
				activity.showPage(activity.extraPage);
				break;

			case 3:
				activity.showPage(activity.thirdPage);
				break;

			case 4:
				activity.showPage(activity.fourthPage);
				break;

			case 5:
				activity.showPage(activity.fifthPage);
				break;

			case 6:
				activity.showPage(activity.sixthPage);
				break;

			case 7:
				activity.showPage(activity.seventhPage);
				break;
		}
		// Runs for every position, so the drawers close even when no page was shown.
		activity.drawerLayout.closeDrawers();
	}
}
