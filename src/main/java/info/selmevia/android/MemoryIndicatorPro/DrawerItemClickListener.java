/*
 * Maps a tap on a drawer row to one of nine section views in MemoryIndicatorActivity, scrolls
 * there through scrollToSection, and closes the drawers after every tap, matched or not.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final MemoryIndicatorActivity activity;

    DrawerItemClickListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Scroll to the section of the selected item, then close the drawer
        switch (position) {
            // Positions count from 0, so tapping the fourth row (position 3) scrolls to
            // fourthSectionView.
            case 0:
                activity.scrollToSection(activity.firstSectionView);
                break;
            case 1:
                activity.scrollToSection(activity.secondSectionView);
                break;
            case 2:
                activity.scrollToSection(activity.thirdSectionView);
                break;
            case 3:
                activity.scrollToSection(activity.fourthSectionView);
                break;
            case 4:
                activity.scrollToSection(activity.fifthSectionView);
                break;
            case 5:
                activity.scrollToSection(activity.sixthSectionView);
                break;
            case 6:
                activity.scrollToSection(activity.seventhSectionView);
                break;
            case 7:
                activity.scrollToSection(activity.eighthSectionView);
                break;
            case 8:
                activity.scrollToSection(activity.ninthSectionView);
                break;
            // Positions above 8 scroll nowhere, but the drawers are still closed below.
            default:
                break;
        }

        activity.drawerLayout.closeDrawers();
    }

}
