/*
 * Shows in-progress orders under a search field. Unlike the completed tab, it filters only when
 * the keyboard's search action fires, and then hides the soft keyboard. The inner list is created
 * by newInstance, or by onCreate when missing, and onViewCreated places it in the child container.
 * clearItems, refreshList, hasPendingChanges and setSalesOrders forward to it, so they need
 * onCreate or newInstance to have run.
 */
package com.elsavex.advoticssalesforce.activities.salesorder;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.f.InProgressOrderFragment;
import com.elsavex.advoticssalesforce.models.SalesOrder;

import java.util.List;

/**
 * Holds the in-progress orders list and its search field. The methods forward to the
 * InProgressOrderFragment created in initPresenter.
 */
public class SalesOrderInProgressFragment extends Fragment {
    /**
     * Null between construction by the system and onCreate; every forwarding method dereferences
     * it.
     */
    InProgressOrderFragment listFragment;

    /**
     * Called from newInstance, and from onCreate when the system recreates this fragment
     * without going through newInstance.
     */
    private void initPresenter() {
        listFragment = InProgressOrderFragment.newInstance(1);
    }

    public static SalesOrderInProgressFragment newInstance() {
        SalesOrderInProgressFragment fragment = new SalesOrderInProgressFragment();

        fragment.initPresenter();

        Bundle args = new Bundle();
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
        return inflater.inflate(R.layout.fragment_sales_order_in_progress, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

       final EditText searchField = (EditText) view.findViewById(R.id.search_sales_order_in_progress);
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for IME_ACTION_SEARCH, so any other editor action keeps its
                // default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is read once, when the search action fires, so typing alone never
                    // changes the list.
                    String keyword = searchField.getText().toString();
                    listFragment.filterOrders(keyword);

                    InputMethodManager inputManager = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

                    // The token comes from the activity's currently focused view, so a view must
                    // hold focus when the search action fires.
                    inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    handled = true;
                }
                return handled;
            }
        });

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace keeps a single list fragment in the container when the view is recreated.
        fragmentTransaction.replace(R.id.sales_order_container, listFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        if (listFragment == null) {
            initPresenter();
        }
    }

    public void setSalesOrders(List<SalesOrder> salesOrders) {
        listFragment.setOrders(salesOrders);
    }
}
