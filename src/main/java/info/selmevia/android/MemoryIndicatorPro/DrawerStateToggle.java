/*
 * Extends the drawer toggle so that each open or close resets the action bar title to the
 * activity's title and invalidates the options menu, letting the menu be rebuilt for the new
 * drawer state. The activity reference is kept apart from drawerHost, which only the superclass
 * receives.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

class DrawerStateToggle extends ActionBarDrawerToggle {

    final MemoryIndicatorActivity activity;

    DrawerStateToggle(MemoryIndicatorActivity activity, Activity drawerHost,
                      DrawerLayout drawerLayout, int openDrawerContentDescRes,
                      int closeDrawerContentDescRes) {
        super(drawerHost, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View view) {
        // The superclass call runs first so the toggle's own indicator state is updated before the
        // title and menu.
        super.onDrawerClosed(view);
        activity.getSupportActionBar().setTitle(activity.getTitle());
        activity.invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Same steps as on close, so the title ends up the same either way.
        activity.getSupportActionBar().setTitle(activity.getTitle());
        activity.invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
    }
}
