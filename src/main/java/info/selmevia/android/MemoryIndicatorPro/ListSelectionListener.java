/*
 * Handles a click in a single-choice list dialog. It reads the checked row from the dialog's
 * ListView, looks up the AppOptions at that position in items, and stores its title in
 * MemoryMonitorService.selectedTitle. It then saves preferences and refreshes the service display
 * and the activity views, in that order.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

class ListSelectionListener implements DialogInterface.OnClickListener {
    final MemoryIndicatorActivity activity;
    final ArrayList items;

    ListSelectionListener(MemoryIndicatorActivity memoryIndicatorActivity, ArrayList arrayList) {
        activity = memoryIndicatorActivity;
        items = arrayList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            AlertDialog alertDialog = (AlertDialog) dialogInterface;
            ListView listView = alertDialog.getListView();
            // The checked position, not the click index i, picks the entry, so items must be
            // ordered like the dialog rows. If no row is checked, the position is -1 and get
            // throws. The catch below then swallows it, and selectedTitle stays unchanged.
            AppOptions appOptions = (AppOptions) items.get(
                    listView.getCheckedItemPosition());
            MemoryMonitorService.selectedTitle = appOptions.title;
            // Runs only after selectedTitle is set, so a save or refresh that reads it sees the
            // new title.
            activity.savePreferences();
            MemoryMonitorService.refreshDisplay();
            activity.refreshViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
