/*
 * Looks up the seven child views of one list row by resource id and keeps them in public fields.
 * Callers can then reach them without calling findViewById again. An id that is absent from the
 * row leaves its field null. A view of another type under that id makes the cast throw
 * ClassCastException.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// ---- Holds the views of one list row ----
class ViewHolder {
    public TextView titleText;
    public TextView descriptionText;
    public TextView description2Text;
    public TextView numberText;
    public ImageView image;
    public ImageView preview1;
    public ImageView preview2;

    /**
     * Needs a view inflated from a layout that holds these ids.
     */
    public ViewHolder(View base) {
        titleText = (TextView) base.findViewById(R.id.tvTitle);
        descriptionText = (TextView) base.findViewById(R.id.tvDescription);
        description2Text = (TextView) base.findViewById(R.id.tvDescription2);
        numberText = (TextView) base.findViewById(R.id.tvNumber);
        image = (ImageView) base.findViewById(R.id.image);
        preview1 = (ImageView) base.findViewById(R.id.preview1);
        preview2 = (ImageView) base.findViewById(R.id.preview2);
    }
}
