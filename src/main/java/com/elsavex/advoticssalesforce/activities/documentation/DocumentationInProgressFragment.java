/*
 * Shows a search box for in-progress documentation and has the hosting activity place a child list
 * fragment into this fragment's container. The host must implement FragmentContainer; onAttach
 * stores it and throws if it does not. Search text goes to the child's filter and documentation
 * lists go to its setDocuments. The child is placed through the activity's placeFragment rather
 * than through a transaction run by this fragment.
 */
package com.elsavex.advoticssalesforce.activities.documentation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.documentation.inprogress.InProgressDocumentationFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.Documentation;

import java.util.List;

public class DocumentationInProgressFragment extends BaseFragment {

    /**
     * Host activity, stored in onAttach. onViewCreated places the child only while this is
     * non-null.
     */
    private FragmentContainer listener;
    /**
     * Created by newInstance, or created in onViewCreated when it is still null.
     */
    private InProgressDocumentationFragment presenter;

    /**
     * Found in onCreateView and used in onViewCreated, so the view must have been inflated first.
     */
    private EditText searchEditText;

    private TextWatcher createSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                final String filterText = s.toString();
                // Text that ValidationUtils.hasValue rejects is sent as an empty string. The null
                // check skips filtering until a child exists.
                if (presenter != null) presenter.filter(ValidationUtils.hasValue(filterText) ? filterText : "");
            }
        };
    }

    private void initPresenter() {
        this.presenter = InProgressDocumentationFragment.newInstance();
    }

    public static DocumentationInProgressFragment newInstance() {
        DocumentationInProgressFragment fragment = new DocumentationInProgressFragment();
        fragment.initPresenter();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setDocumentations(List<Documentation> presentments) {
        // The child's method is setDocuments, not setDocumentations.
        presenter.setDocuments(presentments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentContainer fails here at attach time with a
        // RuntimeException, instead of silently leaving listener null.
        if (context instanceof FragmentContainer) {
            listener = (FragmentContainer) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_documentation_in_progress, container, false);
        searchEditText = (EditText) view.findViewById(R.id.search_documentation_in_progress);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEditText.addTextChangedListener(createSearchTextWatcher());

        if (listener != null) {
            if (presenter == null) {
                presenter = InProgressDocumentationFragment.newInstance();
            }
            if (presenter == null) return;
            // Only the container id and the child are handed over; the activity decides how the
            // child is actually added.
            listener.placeFragment(R.id.documentation_container_inprogress, presenter);
        }
    }

    /**
     * Implemented by the host activity to put a fragment into the container view with the given
     * id.
     */
    public interface FragmentContainer {
        void placeFragment(int containerId, Fragment fragment);
    }
}
