/*
 * Shows in-progress Documentation items by category name and filters them by a search term. Here
 * documentations and filteredDocuments both point at the list passed in. filter swaps
 * documentations for a new list of matches, while filteredDocuments keeps the full one. A row tap
 * goes to the fragment's listener through onDocumentationClicked.
 */
package com.elsavex.advoticssalesforce.activities.documentation.inprogress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Documentation;

import java.util.ArrayList;
import java.util.List;

public class InProgressDocumentationAdapter extends RecyclerView.Adapter<InProgressDocumentationAdapter.InProgressDocumentationViewHolder> {
    private List<Documentation> documentations;
    /**
     * Shares the caller's list rather than copying it. filter only reads this list, so the full
     * set stays intact across searches.
     */
    private List<Documentation> filteredDocuments;
    private InProgressDocumentationFragment.InProgressDocumentationListener listener;

    public InProgressDocumentationAdapter(List<Documentation> documentations,
                                          InProgressDocumentationFragment.InProgressDocumentationListener listener) {
        this.documentations = documentations;
        this.filteredDocuments = documentations;
        this.listener = listener;
    }

    @Override
    public InProgressDocumentationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_documentation_inprogress_row, parent, false);
        return new InProgressDocumentationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InProgressDocumentationViewHolder holder, int position) {
        Documentation documentation = documentations.get(position);
        holder.titleText.setText(documentation.getCategoryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fires with the item that was bound to this row at bind time.
                listener.onDocumentationClicked(documentation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentations.size();
    }

    /**
     * Matches a substring of the category name, ignoring case; for example 'ins' keeps 'Store
     * Inspection'. Each search starts over from filteredDocuments, so an empty term brings every
     * item back.
     */
    public void filter(String term) {
        List<Documentation> localDocuments = new ArrayList<>();

        if (!term.isEmpty()) {
            String lowercaseTerm = term.toLowerCase();
            for (Documentation documentation : filteredDocuments) {
                if (documentation.getCategoryName().toLowerCase().contains(lowercaseTerm)) {
                    localDocuments.add(documentation);
                }
            }
        } else {
            localDocuments.addAll(filteredDocuments);
        }

        documentations = localDocuments;
        notifyDataSetChanged();
    }

    public void setDocuments(List<Documentation> inProgressDocuments) {
        this.documentations = inProgressDocuments;
        // Both fields alias the new list, so the adapter reads the caller's list directly, and any
        // active filter is dropped.
        this.filteredDocuments = inProgressDocuments;

        notifyDataSetChanged();
    }

    public class InProgressDocumentationViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView titleText;

        public InProgressDocumentationViewHolder(View view) {
            super(view);
            itemView = view;
            titleText = (TextView) view.findViewById(R.id.event_name_tv);
        }
    }
}
