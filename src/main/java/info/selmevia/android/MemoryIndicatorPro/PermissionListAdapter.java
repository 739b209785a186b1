/*
 * Fills the permission checklist with one row per entry of the activity's permissionItems and
 * reuses row views through a PermissionViewHolder stored as the view tag. Each entry's title key
 * selects a live permission check. A granted row shows a check icon and hides its note and
 * previews. Otherwise up to two preview images and a required or optional note appear. The
 * activity's needsRefresh flag overrides the note on the overlay row.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class PermissionListAdapter extends ArrayAdapter<ItemInfo> {

    final PermissionCheckActivity activity;
    Context context;
    int rowLayout;

    public PermissionListAdapter(PermissionCheckActivity activity, Context c, int rowLayout) {
        // The same list is handed to ArrayAdapter, but getCount and getView read
        // activity.permissionItems directly on every call.
        super(c, rowLayout, activity.permissionItems);
        this.activity = activity;

        this.context = c;
        this.rowLayout = rowLayout;
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view instead of a NullPointerException.
        if (activity.permissionItems == null) {
            return 0;
        }
        return activity.permissionItems.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PermissionViewHolder holder;
        // A row is inflated only when no recycled view is supplied, and the holder spares repeated
        // findViewById lookups.
        if (view == null) {
            view = View.inflate(getContext(), rowLayout, null);
            holder = new PermissionViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PermissionViewHolder) view.getTag();
        }

        ItemInfo ce = activity.permissionItems.get(position);
        // Rows are numbered from one, so position 0 shows 1.
        holder.number.setText("" + (position + 1));
        holder.title.setText(ce.description);
        // Both the granted and the not-granted branch below replace this text.
        holder.description.setText(ce.packageName);

        boolean permissionsGrantedLocal = false;

        // Any key other than these three leaves the permission reported as not granted.
        if (ce.title.equals("overlay")) {
            permissionsGrantedLocal = DeviceUtils.canDrawOverlays(context);
        }
        else if (ce.title.equals("notificationAccess")) {
            permissionsGrantedLocal = NLService.isListenerEnabled(context);
        }
        else if (ce.title.equals("usageAccess")) {
            permissionsGrantedLocal = DeviceUtils.hasUsageStatsPermission(context);
        }

        if (permissionsGrantedLocal) {
            holder.description.setText(activity.getString(R.string.granted));
            holder.image.setImageResource(R.drawable.ic_permission_check_ok);
            holder.description2.setVisibility(View.GONE);
            holder.preview1.setVisibility(View.GONE);
            holder.preview2.setVisibility(View.GONE);
        }
        else {
            holder.description.setText(ce.packageName);
            holder.image.setImageResource(R.drawable.ic_permission_check_next);
            holder.description2.setVisibility(View.VISIBLE);

            // count and total hold drawable resource ids here, and zero or less means no preview
            // image.
            if (ce.count > 0) {
                holder.preview1.setImageResource(ce.count);
                holder.preview1.setVisibility(View.VISIBLE);
            } else {
                holder.preview1.setVisibility(View.GONE);
            }

            if (ce.total > 0) {
                holder.preview2.setImageResource(ce.total);
                holder.preview2.setVisibility(View.VISIBLE);
            } else {
                holder.preview2.setVisibility(View.GONE);
            }
        }

        // Written even for a granted row, where description2 is hidden.
        if (ce.enabled) {
            holder.description2.setText(context.getString(R.string.required));
            holder.description2.setTextColor(Color.RED);
        }
        else {
            holder.description2.setText(context.getString(R.string.optional_recommended));
            holder.description2.setTextColor(Color.BLUE);
        }

        // Runs last so it overrides the required or optional note, and it shows nothing when the
        // overlay row is granted because description2 is then gone.
        if (activity.needsRefresh && ce.title.equals("overlay")) {
            holder.description2.setText(context.getString(R.string.restart_overlay_warning));
            holder.description2.setTextColor(Color.RED);
        }

        return view;
    }
}
