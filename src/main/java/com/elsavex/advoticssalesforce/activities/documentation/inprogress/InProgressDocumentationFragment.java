/*
 * Hosts the in-progress documentation list with a submit button and passes user actions to the
 * hosting context through InProgressDocumentationListener. After its view exists it calls
 * onRequestInProgress. The list arrives through setDocuments, which stores it and refreshes the
 * views if the adapter exists. Documents set before the view is created are not lost, because
 * onCreateView builds the adapter from the stored field and calls updateViews itself.
 */
package com.elsavex.advoticssalesforce.activities.documentation.inprogress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.Documentation;

import java.util.ArrayList;
import java.util.List;

public class InProgressDocumentationFragment extends Fragment {
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private ScrollView scrollView;

    private InProgressDocumentationFragment.InProgressDocumentationListener listener;

    private List<Documentation> documentations = new ArrayList<>();
    private InProgressDocumentationAdapter adapter;

    public InProgressDocumentationFragment() {

    }

    public static InProgressDocumentationFragment newInstance() {
        InProgressDocumentationFragment fragment = new InProgressDocumentationFragment();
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
        View view = inflater.inflate(R.layout.fragment_documentation_inprogress_item_list, container, false);

        // Built from whatever list setDocuments stored earlier, with the listener that onAttach
        // assigned.
        adapter = new InProgressDocumentationAdapter(documentations, listener);

        Context context = view.getContext();
        scrollView = view.findViewById(R.id.scrollView_documentations);
        recyclerView = view.findViewById(R.id.recyclerView_documentationsCompleted);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        emptyLayout = view.findViewById(R.id.linearLayout_emptyDocumentation);

        Button submitBtn = view.findViewById(R.id.Button_documentation_submit);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time; after onDetach it is null.
                listener.onSubmit();
            }
        });

        // Applies documents that were set before the view existed, since setDocuments could not
        // update the view then.
        updateViews();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks for data on each view creation; the host may answer by calling setDocuments.
        listener.onRequestInProgress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws unless the context implements the listener, so listener is non-null until onDetach
        // clears it.
        if (context instanceof InProgressDocumentationFragment.InProgressDocumentationListener) {
            listener = (InProgressDocumentationFragment.InProgressDocumentationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Does nothing until onCreateView has built the adapter, which then applies the stored list
     * itself.
     */
    private void updateViews() {
        if (adapter != null) {
            adapter.setDocuments(documentations);

            // Zero documents shows emptyLayout and hides scrollView, otherwise the reverse;
            // scrollView, not the RecyclerView, is what gets toggled. A null list would throw
            // here.
            if (documentations.size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void filter(String text) {
        // Skips the search, instead of throwing, when called before the view exists or with null
        // text.
        if (adapter != null && text != null) {
            adapter.filter(text);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void setDocuments(List<Documentation> documentations) {
        this.documentations = documentations;
        updateViews();
    }

    public interface InProgressDocumentationListener {
        void onSubmit();
        void onDocumentationClicked(Documentation documentation);
        void onRequestInProgress();
    }
}
