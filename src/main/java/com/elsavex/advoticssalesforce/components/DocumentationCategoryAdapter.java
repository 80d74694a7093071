/*
 * Feeds documentation categories to a spinner or auto-complete view and filters them by typed
 * text. The constructor copies the given list into items, which is the full set that
 * performFiltering searches on the Filter's worker thread. publishResults then swaps the adapter's
 * shown rows for the matches on the UI thread, and it restores the whole of items when no result
 * list comes back. getView and getDropDownView both show a category's name, and a null entry shows
 * the 'nothing selected' string instead.
 */
package com.elsavex.advoticssalesforce.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.DocumentationCategory;

import java.util.ArrayList;
import java.util.List;

public class DocumentationCategoryAdapter extends ArrayAdapter<DocumentationCategory> {

    /**
     * The one filter that getFilter hands out. It reads items only when it runs, which is after
     * the constructor has filled that list.
     */
    private Filter filter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is the text that stands for a picked result: the category name, or an empty
            // string when the value is null.
            DocumentationCategory merchandiseModel = (DocumentationCategory) resultValue;
            if (merchandiseModel != null) {
                return merchandiseModel.getName();
            } else {
                return "";
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns results whose values are null, and publishResults treats
            // that as 'show every item'.
            if (constraint == null) {
                return new FilterResults();
            }
            List<DocumentationCategory> filteredList = new ArrayList<>();

            String constraintValue = constraint.toString();
            for (int a = 0; a < items.size(); a++) {
                DocumentationCategory merchandiseModel = items.get(a);
                // An item is kept only if it, its name and its code are all non-null, and then
                // only if the constraint is empty or appears, ignoring case, in the name or the
                // code. For example, "doc" keeps a category named "Sales Docs" or one coded
                // "DOC-1".
                if (merchandiseModel != null && merchandiseModel.getName() != null && merchandiseModel.getCode() != null && (constraintValue.length() == 0 || merchandiseModel.getName().toLowerCase().contains(constraintValue.toLowerCase()) || merchandiseModel.getCode().toLowerCase().contains(constraintValue.toLowerCase()))) {
                    filteredList.add(merchandiseModel);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing first removes the previous matches so rows don't pile up. Null values, as
            // from a null constraint, fall back to the full copy in items.
            clear();
            if (results != null && results.values != null) {
                addAll((ArrayList<DocumentationCategory>) results.values);
            } else {
                addAll(items);
            }
            DocumentationCategoryAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * The full set of categories, kept apart from the adapter's shown rows so that clear() in
     * publishResults never empties it.
     */
    private List<DocumentationCategory> items = new ArrayList<>();

    public DocumentationCategoryAdapter(Context context, int resourceId, List<DocumentationCategory> items) {
        super(context, resourceId, items);
        // This copy is what lets a later filter run bring back the complete list.
        this.items.addAll(items);

        // Dropdown rows for real items get this layout through super.getDropDownView, and the null
        // case inflates the same layout by hand, so both kinds of row look alike.
        this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;

        DocumentationCategory item = getItem(position);

        // The null branch inflates a new view and does not reuse convertView.
        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, null, true);
        } else {
            view = super.getDropDownView(position, convertView, parent);
        }

        // Both branches then overwrite the label, so the row shows the name rather than
        // ArrayAdapter's default toString text.
        TextView label = view.findViewById(android.R.id.text1);

        if (item != null) {
            // Else display category name
            label.setText(item.getName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        // Always the same instance, so every caller shares the one copy of items.
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        DocumentationCategory item = getItem(position);

        // The closed spinner uses the resourceId given to the constructor for real items and
        // simple_spinner_item for a null item, so that resource must also hold a TextView with id
        // text1.
        if (item == null) {
            // A null item shows the 'nothing selected' text
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, null, true);
        } else {
            view = super.getView(position, convertView, parent);
        }

        TextView label = view.findViewById(android.R.id.text1);

        if (item != null) {
            // Else display category name
            label.setText(item.getName());
        } else {
            label.setText(view.getResources().getString(R.string.common_nothing_selected));
        }

        return view;
    }
}
