/*
 * Recycler adapter for SummaryModel rows that relies on RecyclerAdapter for binding and display.
 */
package com.elsavex.advoticssalesforce.activities.workticket.adapters;

import app.model.SummaryModel;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SummarySelectionList extends RecyclerAdapter<SummaryModel> {
    public SummarySelectionList(List<SummaryModel> list, int viewId, Binder<SummaryModel> binder) {
        super(list, viewId, binder);
    }

    /**
     * Starts from a new empty ArrayList, with the layout id and binder passed to the base class.
     */
    public static SummarySelectionList newInstance(int viewId, Binder<SummaryModel> binder) {
        return new SummarySelectionList(new ArrayList<>(), viewId, binder);
    }
}
