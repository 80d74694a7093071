/*
 * Shows a list of strings as tag rows in a RecyclerView, one TextView per string.
 */
package com.elsavex.advoticssalesforce.components.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;

import java.util.ArrayList;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    ArrayList<String> items = new ArrayList<>();

    public TagAdapter(ArrayList<String> items){
        // The caller's list is kept, not copied, so clear empties that same list.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        String item = items.get(position);
        holder.textView.setText(item);
    }

    public void clear(){
        if(ValidationUtils.isNotEmpty(items)){
            items.clear();
        }

        // Runs even when nothing was removed, so the view always redraws.
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<String> items) {
        // Swaps the list without notifying the RecyclerView, so callers must call
        // notifyDataSetChanged or similar before the new tags show.
        this.items = items;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.dialog_filter_list_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;


        public TagViewHolder(View itemView) {
            super(itemView);
            // R.id.text must exist in dialog_filter_list_tag_item, or textView is null and binding
            // fails.
            textView = itemView.findViewById(R.id.text);
        }
    }
}
