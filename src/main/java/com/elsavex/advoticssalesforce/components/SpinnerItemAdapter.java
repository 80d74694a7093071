package com.elsavex.advoticssalesforce.components;

import android.content.Context;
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

    public SpinnerItemAdapter(@NonNull Context context, int resource, @NonNull List<Province> objects) {
        // Both the item layout and elsavex_spinner_dropdown need a TextView with id text, because
        // ArrayAdapter throws if it is missing.
        super(context, resource, R.id.text, objects);
        this.setDropDownViewResource(R.layout.elsavex_spinner_dropdown);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Province province = getItem(position);
        View rootView = super.getDropDownView(position, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(R.id.text);
        // Overwrites the toString() text that ArrayAdapter set, so the province name shows; a null
        // item shows "nothing selected".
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
        View rootView = super.getView(position, convertView, parent);

        TextView textView = (TextView) rootView.findViewById(R.id.text);
        if(province != null) {
            textView.setText(province.getName());
        } else {
            textView.setText(rootView.getResources().getString(R.string.common_nothing_selected));
        }

        return rootView;

    }
}
