/*
 * Hosts a SalesOrderInProgressFragment list under a search field and forwards incoming orders,
 * search keywords, progress requests and view-created queries to it. newInstance creates the child
 * list. When the system recreates this fragment without newInstance, onCreate creates it instead.
 * onViewCreated places the child into sales_order_container through the fragment manager, so the
 * child is shown only after this fragment's own view exists. Submitting a search from the keyboard
 * filters the child's orders and hides the keyboard.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.saleorder2.inprogress.SalesOrderInProgressFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.List;

public class InProgressSalesOrderFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated; the search listener reads its text when a search is submitted.
     */
    EditText searchField;
    /**
     * Set by newInstance, or in onCreate when the fragment is recreated by the system. Forwarding
     * methods called before either of these throw.
     */
    SalesOrderInProgressFragment listFragment;

    private void createListFragment() {
        listFragment = SalesOrderInProgressFragment.newInstance(1);
    }

    private TextView.OnEditorActionListener createSearchActionListener() {
        return (v, actionId, event) -> {
            boolean handled = false;
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = searchField.getText().toString();
                // Both branches forward to the child list, and a blank field passes "".
                if(keyword.length() > 0) {
                    listFragment.filterOrders(keyword);
                }else{
                    listFragment.filterOrders("");
                }

                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                handled = true;
            }
            return handled;
        };
    }

    public static InProgressSalesOrderFragment newInstance() {
        InProgressSalesOrderFragment f = new InProgressSalesOrderFragment();
        f.createListFragment();
        // Attaches an empty arguments Bundle. onCreate calls getArguments but does not use the
        // result.
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    public void showProgress2() {
        // Delegates to the child list instead of using the BaseFragment progress handling.
        listFragment.showProgress2();
    }

    @Override
    public boolean isViewCreated() {
        // Reports whether the child list's view exists, not whether this fragment's own view does.
        return listFragment.isViewCreated();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_order_in_progress, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // After the system recreates the fragment, newInstance has not run, so the child list is
        // created here.
        if(listFragment == null) {
            createListFragment();
        }
    }

    public void setOrders(List<SalesOrder> salesOrders) {
        listFragment.setSalesOrders(salesOrders);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchField = (EditText) view.findViewById(R.id.search_sales_order_in_progress);
        searchField.setOnEditorActionListener(createSearchActionListener());

        // If no fragment manager is available, the child list is not placed and the container
        // stays empty.
        if(getFragmentManager() != null) {
            FragmentTransaction p = getFragmentManager().beginTransaction();
            // replace puts the same child into the container, so running onViewCreated again does
            // not stack a second copy.
            p.replace(R.id.sales_order_container, listFragment);
            p.commit();
        }

    }
}
