/*
 * Adapts a list of ModuleView entries to RecyclerView rows, each showing a logo, a name and, when
 * the entry has one, a click action. onCreateViewHolder inflates the layout chosen at
 * construction, the holder looks up the logo and name views once, and onBindViewHolder fills them
 * from the entry at the row's position.
 */
package com.elsavex.advoticssalesforce.activities.q3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.ModuleView;

import java.util.ArrayList;
import java.util.List;

public class ModuleViewAdapter extends RecyclerView.Adapter<ModuleViewAdapter.ModuleViewHolder>  {
    private List<ModuleView> modules;
    /**
     * Layout resource inflated for every row; the two-argument constructor uses
     * layout_module_view. Any layout passed here needs views with ids imageView_moduleLogo and
     * textView_moduleName, since binding writes to both without null checks.
     */
    private int cellStyle;

    public ModuleViewAdapter(Context context, List<ModuleView> data) {
        this(context, data, R.layout.layout_module_view);
    }

    public ModuleViewAdapter(Context context, List<ModuleView> data, int cellStyle) {
        this.cellStyle = cellStyle;
        // A null list becomes an empty one so getItemCount returns 0; a given list is kept by
        // reference, so changes the caller makes to it appear after a notify call.
        if (data == null) {
            this.modules = new ArrayList<>();
        } else {
            this.modules = data;
        }
    }

    @Override
    public void onBindViewHolder(ModuleViewHolder holder, int position) {
        ModuleView module = modules.get(position);

        holder.logoView.setImageResource(module.getModuleLogo());

        // The scale type and click listener are set on every bind, with CENTER_CROP and null as
        // defaults, because a recycled holder would otherwise keep the values of the row it showed
        // before.
        if (module.getScaleType() != null) {
            holder.logoView.setScaleType(module.getScaleType());
        } else {
            holder.logoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        holder.nameView.setText(module.getModuleName());

        if (module.getOnClicked() != null) {
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    module.getOnClicked().run();
                }
            });
        } else {
            holder.itemContainer.setOnClickListener(null);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public ModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(cellStyle, parent, false);
        return new ModuleViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return getModules().size();
    }

    public List<ModuleView> getModules() {
        return modules;
    }

    public class ModuleViewHolder extends RecyclerView.ViewHolder {
        public View itemContainer;
        public ImageView logoView;
        public TextView nameView;

        public ModuleViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView;
            logoView = (ImageView) itemView.findViewById(R.id.imageView_moduleLogo);
            nameView = (TextView) itemView.findViewById(R.id.textView_moduleName);
        }
    }
}
