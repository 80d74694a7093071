/*
 * Shows a search box above a child fragment that lists completed documentation, and passes search
 * text and documentation lists on to that child. newInstance creates the child up front.
 * onViewCreated keeps that child, or else finds one already in the container, or else makes a new
 * one, and then swaps it into the container with a child-fragment transaction. The child is held
 * in presenter, and filter, setDocumentations and showProgress2 all call it, so presenter must be
 * set before any of them runs.
 */
package com.elsavex.advoticssalesforce.activities.documentation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.documentation.completed.CompletedDocumentationFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.Documentation;

import java.util.List;

public class DocumentationCompletedFragment extends BaseFragment {

    /**
     * Set by newInstance. When the framework re-creates this fragment through the default
     * constructor it stays null until onViewCreated looks it up or creates it.
     */
    CompletedDocumentationFragment presenter;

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
                // The whole current text is sent on every edit, so the child filters from scratch
                // each time. Clearing the box sends an empty string as is.
                final String filterText = s.toString();
                presenter.filter(filterText);
            }
        };
    }

    private void initPresenter() {
        this.presenter = CompletedDocumentationFragment.newInstance();
    }

    public static DocumentationCompletedFragment newInstance() {
        DocumentationCompletedFragment fragment = new DocumentationCompletedFragment();
        fragment.initPresenter();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void showProgress2() {
        presenter.showLoadError();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_documentation_completed, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwards straight to the child, so it needs presenter to be set already.
     */
    public void setDocumentations(List<Documentation> presentments) {
        presenter.setDocumentations(presentments);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText searchEditText = (EditText) view.findViewById(R.id.search_documentation_completed);
        searchEditText.addTextChangedListener(createSearchTextWatcher());

        // After re-creation the child manager may already hold a restored child in the container,
        // so that one is reused before a new one is made.
        if (presenter == null) {
            presenter = (CompletedDocumentationFragment) getChildFragmentManager()
                    .findFragmentById(R.id.documentation_container_completed);
        }
        if (presenter == null) {
            initPresenter();
        }
        // replace removes whatever fragment the container held and puts presenter in its place.
        // commit schedules the change rather than running it at once.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.documentation_container_completed, presenter);
        transaction.commit();
    }
}
