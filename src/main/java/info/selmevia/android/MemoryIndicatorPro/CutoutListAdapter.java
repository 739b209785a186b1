/*
 * Adapter that shows an array of strings by inflating cutout_list_row and filling its text1 label,
 * using the same row view for the closed item and the drop-down.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CutoutListAdapter extends ArrayAdapter<String> {
    final MemoryIndicatorActivity activity;

    public CutoutListAdapter(MemoryIndicatorActivity activity, Context context, int resource, String[] objects) {
        super(context, resource, objects);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reusing getView makes drop-down rows look the same as the selected-item view.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CutoutRowHolder holder;
        // A row is inflated only when no recycled view is given, and its holder is stored as the
        // view's tag so that reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.cutout_list_row, parent, false);
            holder = new CutoutRowHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (CutoutRowHolder) convertView.getTag();
        }
        String item = getItem(position);
        // A null entry leaves a recycled label showing its previous text.
        if (item != null) {
            holder.label.setText(item);
        }
        return convertView;
    }
}
