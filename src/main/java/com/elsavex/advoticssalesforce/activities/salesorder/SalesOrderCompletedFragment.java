/*
 * Puts a search field above a CompletedOrderFragment list and filters that list on every text
 * change. The inner list is created in initPresenter, either by newInstance or by onCreate when
 * the system recreated this fragment. onViewCreated places it in the child container. clearItems,
 * refreshList, hasPendingChanges and setSalesOrders all forward straight to it.
 */
package com.elsavex.advoticssalesforce.activities.salesorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.e.CompletedOrderFragment;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.List;

public class SalesOrderCompletedFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The forwarding methods need this set, which holds after newInstance or after onCreate.
     */
    CompletedOrderFragment listFragment;

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including a deletion, passes the whole current text rather than only
                // the changed part.
                String keyword = s.toString();

                listFragment.filterOrders(keyword);
            }
        };
    }

    /**
     * Called from newInstance, and from onCreate when the system recreates this fragment
     * without going through newInstance.
     */
    private void initPresenter() {
        listFragment = CompletedOrderFragment.newInstance(1);
    }

    public static SalesOrderCompletedFragment newInstance() {
        SalesOrderCompletedFragment fragment = new SalesOrderCompletedFragment();

        fragment.initPresenter();

        Bundle args = new Bundle();
        // The bundle is empty, so the ARG_PARAM keys read in onCreate find nothing.
        fragment.setArguments(args);

        return fragment;
    }

    public void clearItems() {
        listFragment.clearItems();
    }

    public void refreshList() {
        listFragment.refreshList();
    }

    public boolean hasPendingChanges() {
        return listFragment.hasPendingChanges();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sales_order_completed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EditText searchField = (EditText) view.findViewById(R.id.search_sales_order_completed);
        searchField.addTextChangedListener(createTextWatcher());

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace rather than add, so when the view is recreated the list fragment is swapped in
        // again instead of stacking a second copy.
        fragmentTransaction.replace(R.id.sales_order_container_completed, listFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (listFragment == null) {
            initPresenter();
        }

        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    public void setSalesOrders(List<SalesOrder> salesOrders) {
        listFragment.setOrders(salesOrders);
    }
}
