/*
 * Holds the title, description, number, icon and preview widgets of one permission row. They are
 * looked up once by id when the row is inflated, so PermissionListAdapter can reuse them through
 * the view's tag. A row lacking one of these ids leaves that field null.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class PermissionViewHolder {
    public TextView title;
    public TextView description;
    public TextView description2;
    public TextView number;
    public ImageView image;
    public ImageView preview1;
    public ImageView preview2;

    public PermissionViewHolder(View row) {
        title = (TextView) row.findViewById(R.id.tvTitle);
        description = (TextView) row.findViewById(R.id.tvDescription);
        description2 = (TextView) row.findViewById(R.id.tvDescription2);
        number = (TextView) row.findViewById(R.id.tvNumber);

        image = (ImageView) row.findViewById(R.id.image);
        preview1 = (ImageView) row.findViewById(R.id.preview1);
        preview2 = (ImageView) row.findViewById(R.id.preview2);

    }
}
