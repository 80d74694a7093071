/*
 * Binds a list of provinces to a spinner, showing each province name in both the collapsed view
 * and the dropdown. Real items go through ArrayAdapter with R.id.text as the text field. A null
 * item is drawn from the same layout and shows the nothing-selected text.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.core.region.Province;

import com.elsavex.advmulia.R;

import java.util.List;

public class SpinnerItemAdapter extends ArrayAdapter<Province> {

    /**
     * Kept because ArrayAdapter's own resource is not reachable here, and null rows need the same
     * collapsed layout as real ones.
     */
    private final int resource;

    public SpinnerItemAdapter(@NonNull Context context, int resource, @NonNull List<Province> objects) {
        // Both the item layout and elsavex_spinner_dropdown need a TextView with id text, because
        // ArrayAdapter throws if it is missing.
        super(context, resource, R.id.text, objects);
        this.resource = resource;
        this.setDropDownViewResource(R.layout.elsavex_spinner_dropdown);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Province province = getItem(position);
        // A null province bypasses ArrayAdapter and reuses convertView when there is one. The text
        // is then overwritten below either way.
        View rootView = province != null ? super.getDropDownView(position, convertView, parent)
                : inflateView(R.layout.elsavex_spinner_dropdown, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(R.id.text);
        if(province != null) {
            textView.setText(province.getName());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Province province = getItem(position);
        // Same split for the collapsed view. Null items use the constructor's layout through
        // inflateView.
        View rootView = province != null ? super.getView(position, convertView, parent)
                : inflateView(resource, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(R.id.text);
        if(province != null) {
            textView.setText(province.getName());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;

    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply without the view being
     * added to the parent. The adapter view does the adding.
     */
    private View inflateView(int layout, @Nullable View convertView, @NonNull ViewGroup parent) {
        return convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }
}
