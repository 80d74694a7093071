/*
 * A spinner adapter over a fixed pair of issue statuses, OPEN then RESOLVED, each drawn in its own
 * text color. getItem returns a status's value rather than the IssueStatus itself. getView
 * inflates a new row on every call and colors it by position from colorIds.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.IssueStatus;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

public class StatusSpinnerAdapter extends BaseAdapter {
    LayoutInflater inflter;
    private List<IssueStatus> statuses = new ArrayList<>();
    /**
     * This array is parallel to statuses by index: position 0 (OPEN) uses red_spinner_text and
     * position 1 (RESOLVED) uses colorPrimaryLight. A status added without a matching color would
     * run past the end of this array in getView.
     */
    private int[] colorIds = new int[]{R.color.red_spinner_text, R.color.colorPrimaryLight};

    public StatusSpinnerAdapter(Context applicationContext) {
        this.statuses.add(IssueStatus.OPEN);
        this.statuses.add(IssueStatus.RESOLVED);
        this.inflter = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return this.statuses.size();
    }

    @Override
    public Object getItem(int i) {
        return this.statuses.get(i).getValue();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell the two statuses apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // convertView is ignored and a new row is inflated each time. BaseAdapter's default
        // dropdown rows also come from this method.
        view = inflter.inflate(R.layout.status_spinner_item, null);
        TextView names = view.findViewById(R.id.textViewPeriode);
        names.setTextColor(ContextCompat.getColor(view.getContext(),colorIds[i]));
        names.setText(statuses.get(i).getLabel());
        return view;
    }
}
