/*
 * Fills each row of the app-selection list with the package label, icon and hide checkbox. The
 * data comes from the activity's appList and the static SelectApp.selectedFlags, both indexed by
 * position. The list given to the superclass sets the row count, but getView reads
 * activity.appList, so the two must stay the same length and order. Reused row views keep their
 * old checkbox listener. For that reason each bind sets the box under the activity's dirty flag
 * and then attaches a new listener for the current position.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Renders rows in the "select apps" screen. Each row shows the package icon,
 * label (prefixed with "#" for system apps), and a "hide" checkbox.
 * System apps are tinted pale grey when the "hide system apps" option is set.
 */
class AppListAdapter extends ArrayAdapter<ResolveInfo> {
    final SelectApp activity;
    final PackageManager packageManager;

    /**
     * Passes list and textViewId to ArrayAdapter. The PackageManager is kept to load labels and
     * icons.
     */
    AppListAdapter(SelectApp activity, Context context, int textViewId,
                   List<ResolveInfo> list, PackageManager pm) {
        super(context, textViewId, list);
        this.activity = activity;
        this.packageManager = pm;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when there is one, and inflates list_item only when convertView is
        // null.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.list_item, parent, false);
        }

        // Any exception, such as a bad position or a missing view id, is dropped. The row is then
        // returned only partly filled.
        try {
            // Package label
            String label = activity.appList.get(position)
                    .activityInfo.applicationInfo.loadLabel(packageManager).toString();

            // Prefix system apps so users can tell them from third-party packages
            boolean isSystem = SystemUtils.isSystemPackage(
                    activity.appList.get(position).activityInfo.applicationInfo);
            // A system app labelled "Clock" is shown as "# Clock".
            if (isSystem) label = "# " + label;

            // Highlight system rows when the relevant option is active
            LinearLayout holder = (LinearLayout) row.findViewById(R.id.holderLayoutId);
            // The grey tint applies only when the app is a system app and hideSystemApps is on.
            // All other rows are set transparent, which clears a tint left by a reused row.
            if (isSystem && MemoryMonitorService.hideSystemApps) {
                holder.setBackgroundColor(Color.parseColor("#dee0e2"));
            } else {
                holder.setBackgroundColor(Color.TRANSPARENT);
            }

            ((TextView) row.findViewById(R.id.text)).setText(label);

            // Icon
            Drawable icon = activity.appList.get(position)
                    .activityInfo.applicationInfo.loadIcon(packageManager);
            ((ImageView) row.findViewById(R.id.image)).setImageDrawable(icon);

            // Checkbox — set without triggering selectedFlags mutation, then
            // attach the listener.
            CheckBox cb = (CheckBox) row.findViewById(R.id.cbHide);
            // The box may still carry the listener from the position this row showed before. With
            // dirty set, that old listener skips its write, so setChecked cannot copy this
            // position's flag into another position's slot.
            activity.dirty = true;
            cb.setChecked(SelectApp.selectedFlags[position]);
            activity.dirty = false;
            // Attached after dirty is cleared, so from here on only later changes to the box
            // update selectedFlags[position].
            cb.setOnCheckedChangeListener(new AppHideCheckListener(this, position));
        } catch (Exception ex) {
            // Best-effort rendering — swallow to avoid breaking the list view
        }
        // Returns the row even when filling it failed.
        return row;
    }
}
