/*
 * Lists products, each row showing the product name, a collapsible section of attributes and a
 * horizontal strip of warranty charts. On every bind, the product's JSON attribute and item arrays
 * are parsed into the adapter's own list fields, which then go to fresh child adapters for that
 * row. These fields are shared by all rows and replaced on each bind, so they hold only the last
 * bound product's data. The expand control toggles the attribute section with a fade, and
 * visibility changes only when the fade ends.
 */
package app.warranty.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import warranty.model.ProductDetail;
import warranty.model.WarrantyAttribute;
import warranty.model.WarrantyItem;

import com.elsavex.advmulia.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarrantyHistoryAdapter extends RecyclerView.Adapter<WarrantyHistoryAdapter.WarrantyHeaderViewHolder> {
    private List<ProductDetail> groups;
    private List<WarrantyItem> warranties;
    private List<WarrantyAttribute> attributes;
    private Context context;
    private WarrantyChartAdapter chartAdapter;
    private WarrantyAttributeAdapter attributeAdapter;

    public WarrantyHistoryAdapter(Context context, List<ProductDetail> groups) {
        this.context = context;
        this.groups = groups;
    }

    public static class WarrantyHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RecyclerView itemList;
        public final RecyclerView attributeList;
        public final TextView expandLabel;
        public final ImageView expandIcon;
        public final View attributeLayout;
        public final View expandButton;

        public WarrantyHeaderViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.warrantyHistoryName);
            itemList = (RecyclerView) view.findViewById(R.id.warrantyHistoryItemList);
            attributeList = (RecyclerView) view.findViewById(R.id.warrantyHistoryAttributeList);
            expandLabel = (TextView) view.findViewById(R.id.warrantyHistoryExpandLabel);
            expandIcon = (ImageView) view.findViewById(R.id.warrantyHistoryExpandIcon);
            attributeLayout = view.findViewById(R.id.warrantyHistoryLayoutAttribute);
            expandButton = view.findViewById(R.id.warrantyHistoryExpand);
        }
    }

    /**
     * Returns the list built by the latest loadAttributes call, or a new empty list if none has
     * run yet.
     */
    public List<WarrantyAttribute> getAttributes() {
        if (attributes == null)
            attributes = new ArrayList<WarrantyAttribute>();
        return attributes;
    }

    /**
     * Same as getAttributes, for the list built by loadWarranties.
     */
    public List<WarrantyItem> getWarranties() {
        if (warranties == null)
            warranties = new ArrayList<WarrantyItem>();
        return warranties;
    }

    @Override
    public void onBindViewHolder(final WarrantyHeaderViewHolder holder, int position) {
        final ProductDetail product = groups.get(position);
        holder.nameView.setText(product.getProductName());
        // Every bind starts collapsed, since a recycled holder may still show another product's
        // open section.
        holder.attributeLayout.setVisibility(View.GONE);

        holder.attributeList.setLayoutManager(new LinearLayoutManager(context));
        // Must run before getAttributes on the next line, which would otherwise hand over the
        // previous row's list.
        loadAttributes(product.getAttributes());
        // A new child adapter is made per bind, and each gets the list object just built. Later
        // binds replace the field with a new list, so this row's data stays as it is.
        attributeAdapter = new WarrantyAttributeAdapter(getAttributes());
        attributeAdapter.notifyDataSetChanged();
        holder.attributeList.setAdapter(attributeAdapter);

        // Warranty charts scroll sideways inside the vertical list of products.
        holder.itemList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        loadWarranties(product.getItems());
        chartAdapter = new WarrantyChartAdapter(context, getWarranties());
        chartAdapter.notifyDataSetChanged();
        holder.itemList.setAdapter(chartAdapter);

        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the row's own section at tap time, so each row opens and closes on its own.
                toggleAttributes(holder, holder.attributeLayout.getVisibility() != View.VISIBLE);
            }
        });
    }

    @Override
    public WarrantyHeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.warranty_history_item_list, viewGroup, false);
        return new WarrantyHeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Replaces the field with a new list instead of clearing the old one, so adapters already
     * holding the old list keep it. Entries that are not JSON objects are logged and skipped, so
     * the list can be shorter than the array, and an empty array gives an empty list.
     */
    public void loadWarranties(JSONArray items) {
        warranties = new ArrayList<WarrantyItem>();
        WarrantyItem warrantyItem;
        for (int i = 0; i < items.length(); i++) {
            try {
                JSONObject item = items.getJSONObject(i);
                warrantyItem = new WarrantyItem(item);
                warranties.add(warrantyItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Shows the attribute section when expanded is true, and hides it otherwise
    private void toggleAttributes(final WarrantyHeaderViewHolder holder, boolean expanded) {
        // Both branches run a 500 ms fade and set the icon and label at once, but visibility flips
        // only in onAnimationEnd, after the fade finishes.
        if (expanded) {
            // Translation moves by one pixel as the section fades in; the collapse branch moves it
            // back to zero.
            holder.attributeLayout.animate().translationY(1).alpha(1.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.attributeLayout.setVisibility(View.VISIBLE);
                }
            });
            holder.expandIcon.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
            holder.expandLabel.setText(context.getResources().getString(R.string.label_maximize));
        } else {
            holder.attributeLayout.animate().translationY(0).alpha(0.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.attributeLayout.setVisibility(View.GONE);
                }
            });
            holder.expandIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
            holder.expandLabel.setText(context.getResources().getString(R.string.label_minimize));
        }
    }

    /**
     * Only swaps the reference without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setGroups(List<ProductDetail> groups) {
        this.groups = groups;
    }

    /**
     * Works like loadWarranties for the attribute array. The parameter shadows the field, so the
     * field is reached through this.
     */
    public void loadAttributes(JSONArray attributes) {
        this.attributes = new ArrayList<WarrantyAttribute>();
        WarrantyAttribute warrantyAttribute;
        for (int i = 0; i < attributes.length(); i++) {
            try {
                JSONObject attribute = attributes.getJSONObject(i);
                warrantyAttribute = new WarrantyAttribute(attribute);
                this.attributes.add(warrantyAttribute);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
