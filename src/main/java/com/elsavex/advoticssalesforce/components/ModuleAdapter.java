/*
 * Lays out a list of ModuleView entries in a RecyclerView, where each row shows the module's logo
 * and name and runs its onClicked action when tapped. onCreateViewHolder inflates the row layout
 * the caller chose, and the holder looks up the two views once. onBindViewHolder then fills them
 * from the module at that position. The row layout must contain imageView_moduleLogo and
 * textView_moduleName.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ModuleView;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder> {
    /**
     * The list is used as given; getItemCount and binding read it directly, so a change to it
     * needs a notify call on this adapter before the rows update.
     */
    List<ModuleView> modules;
    int layoutResId;

    public ModuleAdapter(Context context, List<ModuleView> modules, int layoutResId) {
        this.modules = modules;
        this.layoutResId = layoutResId;
    }

    @Override
    public void onBindViewHolder(final ModuleViewHolder holder, int position) {
        // The holder keeps the bound module, and the click listener reads holder.module at tap
        // time. A recycled row therefore runs the action of the module it currently shows.
        holder.module = modules.get(position);
        holder.logoView.setImageResource(holder.module.getModuleLogo());
        holder.nameView.setText(holder.module.getModuleName());

        // Each bind sets a new listener, which replaces the previous one on the same row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.module.getOnClicked().run();
            }
        });
    }

    @Override
    public ModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        ModuleViewHolder holder = new ModuleViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    public class ModuleViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final ImageView logoView;
        public final TextView nameView;

        /**
         * Set in onBindViewHolder, so it stays null until the holder is first bound.
         */
        public ModuleView module;

        public ModuleViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            logoView = (ImageView) itemView.findViewById(R.id.imageView_moduleLogo);
            nameView = (TextView) itemView.findViewById(R.id.textView_moduleName);
        }

    }
}
