/*
 * Hosts the completed-documentation list and reports user actions to the hosting context through
 * CompletedDocumentationListener. Once its view exists it asks the listener for data via
 * onRequestCompleted. The data comes back through setDocumentations, which either refreshes the
 * views at once or sets pendingUpdate so that onViewCreated applies it later. updateViews hands
 * the list to the adapter and shows either the list or the empty layout, never both. Search text
 * is forwarded to the adapter's filter.
 */
package com.elsavex.advoticssalesforce.activities.documentation.completed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Documentation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CompletedDocumentationFragment extends Fragment {
    private LinearLayout emptyLayout;
    private Button reloadButton;
    private TextView errorText;

    private RecyclerView recyclerView;

    private CompletedDocumentationListener listener;

    private List<Documentation> documentations = new ArrayList<>();
    private CompletedDocumentationAdapter adapter;

    /**
     * Set when setDocumentations runs before the view exists, and cleared atomically in
     * onViewCreated so the deferred update runs once.
     */
    private AtomicBoolean pendingUpdate = new AtomicBoolean(false);

    public CompletedDocumentationFragment() {

    }

    public static CompletedDocumentationFragment newInstance() {
        CompletedDocumentationFragment fragment = new CompletedDocumentationFragment();
        // The arguments bundle is empty; it only gives the fragment a non-null arguments object.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_documentation_completed_item_list, container,
                false);
        // The adapter captures the listener as it is now, so onAttach(Context) must already have assigned
        // it.
        adapter = new CompletedDocumentationAdapter(documentations, listener);
        recyclerView = view.findViewById(R.id.recyclerView_documentationsCompleted);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter);

        emptyLayout = view.findViewById(R.id.linearLayout_emptyDocumentation);
        errorText = view.findViewById(R.id.textView_errorText);
        reloadButton = view.findViewById(R.id.button_reload);
        // Reads the field at click time, so a tap after onDetach finds it null.
        reloadButton.setOnClickListener(v -> listener.onReloadRequested());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests data every time the view is created, including when it is recreated; the host
        // may answer through setDocumentations.
        listener.onRequestCompleted();

        // compareAndSet consumes the flag, so a later view creation does not replay the same
        // update.
        if (pendingUpdate.compareAndSet(true, false)) {
            errorText.setText(R.string.no_photo);
            updateViews();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws unless the context implements the listener, so listener is non-null from here
        // until onDetach clears it.
        if (context instanceof CompletedDocumentationFragment.CompletedDocumentationListener) {
            listener = (CompletedDocumentationFragment.CompletedDocumentationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    private void updateViews() {
        if (adapter != null) {
            adapter.setDocuments(documentations);
        }
        // The empty layout and the list are shown exclusively; for example, zero documents shows
        // only emptyLayout.
        boolean listNotEmpty = ValidationUtils.isNotEmpty(documentations);
        this.setEmptyVisible(!listNotEmpty);
        this.setListVisible(listNotEmpty);
    }

    private void setEmptyVisible(boolean visible) {
        emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setListVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs the view to exist, since errorText is only assigned in onCreateView.
     */
    public void showLoadError() {
        errorText.setText(R.string.error_unable_to_load);
    }

    /**
     * Only valid after onCreateView, since adapter is assigned there.
     */
    public void filter(String text) {
        adapter.filter(text);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the reference to the host context, so any later call through listener would throw.
        listener = null;
    }

    public void setDocumentations(List<Documentation> documentations) {
        this.documentations = documentations;

        // A shown list is refreshed at once; before the view exists, the flag applies the list
        // after the next view creation.
        if (emptyLayout != null) {
            updateViews();
        } else {
            pendingUpdate.set(true);
        }
    }

    public interface CompletedDocumentationListener {
        void onRequestCompleted();
        void onDocumentationClicked2(Documentation documentation);
        void onReloadRequested();
    }
}
