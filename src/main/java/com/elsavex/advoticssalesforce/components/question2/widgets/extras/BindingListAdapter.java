package com.elsavex.advoticssalesforce.components.question2.widgets.extras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter (for grids and lists) of text models, such as image URLs, whose rows are built by a binder from the item layout, the
 * models and the row position. Rows are built anew on every call; convert views are not reused.
 */
public class BindingListAdapter extends BaseAdapter {

    public interface ViewBinder {
        View bind(LayoutInflater inflater, ViewGroup parent, List<String> models, int viewId, int position);
    }

    private final LayoutInflater inflater;
    private final ViewBinder binder;
    private final List<String> models;
    private final int viewId;

    public BindingListAdapter(Context context, ViewBinder binder, List<String> models, int viewId) {
        this.inflater = LayoutInflater.from(context);
        this.binder = binder;
        this.models = models;
        this.viewId = viewId;
    }

    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public String getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return binder.bind(inflater, parent, models, viewId, position);
    }
}
