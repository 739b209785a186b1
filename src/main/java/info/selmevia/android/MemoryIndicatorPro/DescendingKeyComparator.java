/*
 * Orders AppSortEntry items by sortValue from largest to smallest, treating equal values as ties.
 */
package info.selmevia.android.MemoryIndicatorPro;

import java.util.Comparator;

/** Sorts {@link AppSortEntry} descending by sort value. */
class DescendingKeyComparator implements Comparator<AppSortEntry> {
    @Override
    public int compare(AppSortEntry lhs, AppSortEntry rhs) {
        // Comparing 5 with 3 returns -1, so 5 sorts first. Equal values return 0, and a stable
        // sort keeps their order.
        if (lhs.sortValue == rhs.sortValue) return 0;
        return lhs.sortValue > rhs.sortValue ? -1 : 1;
    }
}
