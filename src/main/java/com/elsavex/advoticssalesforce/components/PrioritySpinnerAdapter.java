/*
 * Feeds a spinner with three fixed priorities, Low, Medium and High. Each row shows a label next
 * to the icon at the same index of iconResIds.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

public class PrioritySpinnerAdapter extends BaseAdapter {

    List<String> labels = new ArrayList<>();
    LayoutInflater inflater;
    int [] iconResIds;

    /**
     * iconResIds must hold at least three ids in Low, Medium, High order, because getView indexes
     * it by position.
     */
    public PrioritySpinnerAdapter(Context context, int [] iconResIds) {
        labels.add("Low");
        labels.add("Medium");
        labels.add("High");

        inflater = LayoutInflater.from(context);
        this.iconResIds = iconResIds;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int i) {
        return labels.get(i);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Inflates a new row on every call and ignores the recycled view.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        //getting the view and assigning the data from the views
        View vs = inflater.inflate(R.layout.priority_spinner_item,null);
        ImageView imageView = (ImageView)vs.findViewById(R.id.imageView);

        TextView textView = (TextView)vs.findViewById(R.id.textViewPeriode);

        imageView.setImageResource(iconResIds[position]);
        textView.setText(labels.get(position));

        return vs;
    }
}
