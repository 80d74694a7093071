/*
 * Shows warranty attributes as rows of display name and value, one row per list entry.
 */
package app.warranty.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import warranty.model.WarrantyAttribute;

import com.elsavex.advmulia.R;

import java.util.List;

public class WarrantyAttributeAdapter extends RecyclerView.Adapter<WarrantyAttributeAdapter.AttributeViewHolder> {
    /**
     * Held by reference and read on every bind and count call, so edits to the caller's list show
     * once the adapter is notified.
     */
    private List<WarrantyAttribute> attributes;

    public WarrantyAttributeAdapter(List<WarrantyAttribute> attributes) {
        this.attributes = attributes;
    }

    /**
     * Static, so holders keep no link to the adapter. The two text views are looked up once when
     * the row is created and reused on each bind.
     */
    public static class AttributeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView valueView;

        public AttributeViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.warrantyAttributeName);
            valueView = (TextView) view.findViewById(R.id.warrantyAttributeValue);
        }
    }

    @Override
    public void onBindViewHolder(WarrantyAttributeAdapter.AttributeViewHolder holder, int position) {
        // Position indexes straight into the list, so it must lie between zero and getItemCount
        // minus one.
        WarrantyAttribute attribute = attributes.get(position);
        holder.nameView.setText(attribute.getDisplayName());
        holder.valueView.setText(attribute.getAttributeValue());
    }

    @Override
    public WarrantyAttributeAdapter.AttributeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warranty_attribute_list, viewGroup, false);
        return new WarrantyAttributeAdapter.AttributeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }
}
