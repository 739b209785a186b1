package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class PermissionListAdapter extends ArrayAdapter<ConfigEntry> {

    final PermissionCheckActivity activity;
    Context context;
    int rowLayout;

    /**
     * The adapter is built over the activity's permissionList, and getCount reads the same list
     * again.
     */
    public PermissionListAdapter(PermissionCheckActivity activity, Context c, int rowLayout) {
        super(c, rowLayout, activity.permissionList);
        this.activity = activity;

        this.context = c;
        this.rowLayout = rowLayout;
    }

    @Override
    public int getCount() {
        if (activity.permissionList == null) {
            return 0;
        }
        return activity.permissionList.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PermissionViewHolder holder;
        if (view == null) {
            view = View.inflate(getContext(), rowLayout, null);
            holder = new PermissionViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PermissionViewHolder) view.getTag();
        }

        ConfigEntry ce = activity.permissionList.get(position);
        // Rows are numbered from 1 for display, so position 0 shows "1".
        holder.number.setText("" + (position + 1));
        holder.title.setText(ce.title);
        holder.description.setText(ce.description);

        // Keys other than the three checked below always count as not granted.
        boolean permissionsGrantedLocal = false;

        if (ce.key.equals("overlay")) {
            permissionsGrantedLocal = DeviceUtils.canDrawOverlays(context);
        }
        else if (ce.key.equals("notificationAccess")) {
            permissionsGrantedLocal = NLService.isEnabled(context);
        }
        else if (ce.key.equals("usageAccess")) {
            permissionsGrantedLocal = DeviceUtils.hasUsageStatsPermission(context);
            // Drawing this row also refreshes the service's cached usage-access flag.
            MemoryMonitorService.hasUsageAccess = permissionsGrantedLocal;
        }

        if (permissionsGrantedLocal) {
            holder.description.setText(activity.getString(R.string.granted));
            holder.image.setImageResource(R.drawable.ic_permission_check_ok);
            holder.description2.setVisibility(View.GONE);
            holder.preview1.setVisibility(View.GONE);
            holder.preview2.setVisibility(View.GONE);
        }
        else {
            holder.description.setText(ce.description);
            holder.image.setImageResource(R.drawable.ic_permission_check_next);
            holder.description2.setVisibility(View.VISIBLE);

            // A preview id of 0 or less means the entry has no preview image.
            if (ce.previewImage1 > 0) {
                holder.preview1.setImageResource(ce.previewImage1);
                holder.preview1.setVisibility(View.VISIBLE);
            } else {
                holder.preview1.setVisibility(View.GONE);
            }

            if (ce.previewImage2 > 0) {
                holder.preview2.setImageResource(ce.previewImage2);
                holder.preview2.setVisibility(View.VISIBLE);
            } else {
                holder.preview2.setVisibility(View.GONE);
            }
        }

        if (ce.required) {
            holder.description2.setText(context.getString(R.string.required));
            holder.description2.setTextColor(Color.RED);
        }
        else {
            holder.description2.setText(context.getString(R.string.optional_recommended));
            holder.description2.setTextColor(Color.BLUE);
        }

        // This runs last so the restart warning replaces the required or optional label for the
        // overlay row.
        if (activity.overlayRestartPending && ce.key.equals("overlay")) {
            holder.description2.setText(context.getString(R.string.restart_overlay_warning));
            holder.description2.setTextColor(Color.RED);
        }

        return view;
    }
}
