/*
 * Hosts a search box and a child list fragment, held in presenter, for product comparisons that
 * are still in progress. newInstance creates the child up front, and onViewCreated creates it
 * again if it is missing. onViewCreated then places the child in the container through the child
 * fragment manager and wires the search box so that each edit passes the whole text to the child's
 * filter. setProducts hands a list straight to the child, so presenter must already exist when it
 * is called.
 */
package com.elsavex.advoticssalesforce.activities.productcomparison;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.productcomparison.g.ProductComparisonListFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.ProductComparison;

import java.util.List;

public class InProgressFragment extends BaseFragment {
    /**
     * Receives both the data and the search queries; it stays null until initPresenter runs, for
     * example when the framework recreates this fragment through the no-argument constructor.
     */
    ProductComparisonListFragment presenter;

    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is the whole text after the edit, so typing "ab" sends "a" and then
                // "ab".
                String query = editable.toString();
                // Skips the query while no child exists yet.
                if (presenter != null) {
                    presenter.filter(query);
                }
            }
        };
    }

    private void initPresenter() {
        presenter = ProductComparisonListFragment.newInstance();
    }

    public static InProgressFragment newInstance() {
        InProgressFragment fragment = new InProgressFragment();
        // The child is created here so that setProducts works before any view exists.
        fragment.initPresenter();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_comparison_in_progress, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setProducts(List<ProductComparison> list) {
        // Precondition: presenter must have been created by newInstance or onViewCreated;
        // otherwise this throws a NullPointerException.
        presenter.setProductComparisons(list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewCreated(true);
        EditText editText = (EditText) view.findViewById(R.id.search_product_comparison_in_progress);
        editText.addTextChangedListener(createSearchWatcher());
        // Covers an instance made by the framework rather than by newInstance.
        if (presenter == null) {
            initPresenter();
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace removes whatever is already in the container, so a second onViewCreated does not
        // stack another copy of the child.
        fragmentTransaction.replace(R.id.product_comparison_container_inprogress, presenter);
        fragmentTransaction.commit();
    }


}
