/*
 * Hosts a child fragment that lists completed product comparisons, and forwards search text,
 * progress toggles and list updates to it. onCreate builds the child with an empty list.
 * onViewCreated attaches a search watcher and places the child into the container. So the child
 * exists before any forwarded call, but it is only shown once the view exists.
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
import com.elsavex.advoticssalesforce.activities.productcomparison.e.CompletedFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.ProductComparison;

import java.util.ArrayList;
import java.util.List;

public class CompletedProductComparisonFragment extends BaseFragment {

    /**
     * Created in onCreate. Every forwarding method except updateComparisonList uses it without a
     * null check, so they depend on onCreate having run.
     */
    CompletedFragment completedFragment;


    public void updateComparisonList(List<ProductComparison> comparisonList){
        // The null check lets list updates that arrive before onCreate be dropped silently.
        if(completedFragment != null)
            completedFragment.showProducts(comparisonList);
    }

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
                // Each edit passes the whole current text, not the change. For example, typing
                // "ab" filters with "a" and then with "ab"; clearing the field filters with an
                // empty string.
                final String searchText = editable.toString();
                completedFragment.filter(searchText);
            }
        };
    }

    @Override
    public void showProgress2(){
        completedFragment.showProgress2();
    }
    @Override
    public void hideProgress2(){
        completedFragment.hideProgress2();
    }

    /**
     * Returns the child's isLoaded result unchanged.
     */
    public boolean logout(){
        return completedFragment.isLoaded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_comparison_completed, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ArrayList<ProductComparison> productDemoList = new ArrayList<>();
        getArguments();
        // The child starts with an empty list; its contents arrive later through
        // updateComparisonList.
        completedFragment = CompletedFragment.newInstance(productDemoList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewCreated(true);

        final EditText etSearchInput = (EditText)view.findViewById(R.id.search_product_comparison_completed);
        etSearchInput.addTextChangedListener(createSearchWatcher());

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the container, so recreating the view
        // does not stack children.
        fragmentTransaction.replace(R.id.product_comparison_container_completed, completedFragment);
        fragmentTransaction.commit();
    }
    public static CompletedProductComparisonFragment newInstance() {
        final CompletedProductComparisonFragment fragment = new CompletedProductComparisonFragment();
        // An empty Bundle is attached so that getArguments returns a Bundle rather than null.
        fragment.setArguments(new Bundle());

        return fragment;
    }
}
