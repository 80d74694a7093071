/*
 * Feeds KpiBadgeItem rows to a RecyclerView through RecyclerAdapter; the activity argument is
 * accepted but not stored or used.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.dds.activities;

import kpi.detail.model.KpiBadgeItem;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;

import java.util.List;

class AchievementAdapter extends RecyclerAdapter<KpiBadgeItem> {
    AchievementAdapter(DDSSkpActivity context, List items, int layoutRes, RecyclerAdapter.Binder<KpiBadgeItem> binder) {
        super(items, layoutRes, binder);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so rows never share recycled views.
        return position;
    }
}
