/*
 * Shows a list of Documentation items by category name in a RecyclerView and filters them by a
 * search term. The adapter keeps two lists. Rows are drawn from documentations, and
 * filteredDocuments holds a copy of the full set that every filter call starts from. setDocuments
 * replaces both lists, while filter replaces only the first. A row tap goes to the fragment's
 * listener as onDocumentationClicked2.
 */
package com.elsavex.advoticssalesforce.activities.documentation.completed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Documentation;

import java.util.ArrayList;
import java.util.List;

public class CompletedDocumentationAdapter extends RecyclerView.Adapter<CompletedDocumentationAdapter.CompletedDocumentationViewHolder> {
    /**
     * Rows currently shown. After filter it is a new list holding the matches; otherwise it is the
     * list the caller passed in.
     */
    public List<Documentation> documentations;
    /**
     * Full copy of the last list passed in, used as the source for every filter so that one search
     * does not narrow the next.
     */
    public List<Documentation> filteredDocuments;
    private CompletedDocumentationFragment.CompletedDocumentationListener listener;

    public CompletedDocumentationAdapter(List<Documentation> documentations,
                                         CompletedDocumentationFragment.CompletedDocumentationListener listener) {
        this.documentations = documentations;
        this.filteredDocuments = new ArrayList<>();
        this.filteredDocuments.addAll(documentations);
        this.listener = listener;
    }

    @Override
    public CompletedDocumentationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_documentation_completed_item_row, parent, false);
        return new CompletedDocumentationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedDocumentationViewHolder holder, int position) {
        Documentation documentation = documentations.get(position);
        holder.documentation = documentation;
        holder.titleText.setText(documentation.getCategoryName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the item captured at bind time, so a tap reports the document that row
                // shows.
                listener.onDocumentationClicked2(documentation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentations.size();
    }

    /**
     * Matches a substring of the category name, ignoring case, against the full copy; for example
     * 'rep' keeps 'Monthly Report'. An empty term restores every item. A null term throws, and
     * each category name must be non-null.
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
        // Copies rather than aliasing, so later filters work from this snapshot, and any active
        // filter is reset.
        this.filteredDocuments = new ArrayList<>();
        this.filteredDocuments.addAll(inProgressDocuments);

        notifyDataSetChanged();
    }

    public class CompletedDocumentationViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView titleText;
        public Documentation documentation;

        public CompletedDocumentationViewHolder(View view) {
            super(view);
            itemView = view;
            titleText = (TextView) view.findViewById(R.id.event_name_tv);
        }
    }
}
