/*
 * Shows the completed stock inventory tab, with a search box above an embedded
 * CompletedListFragment child. Text typed in the box becomes a filter call on that child, and
 * setInventoryList passes records straight to it. The child is made either in newInstance or, for
 * a fragment built only through the constructor, in onCreate, and it is attached to the container
 * once the view exists.
 */
package com.elsavex.advoticssalesforce.activities.stockinventory;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.stockinventory.e.CompletedListFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.List;

public class CompletedStockInventoryFragment extends BaseFragment {

    /**
     * Child list fragment. setInventoryList and showProgress2 need it to exist, which means the
     * instance came from newInstance or onCreate has already run.
     */
    CompletedListFragment presenter;
    /**
     * Only afterTextChanged acts, sending the whole current text on each change. Typing "ab" calls
     * filter("a") and then filter("ab"), and clearing the box sends "".
     */
    private TextWatcher logout() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String filter = s.toString();
                presenter.filter(filter);
            }
        };
    }
    /**
     * Called by newInstance, and by onCreate when an instance built through the public
     * constructor has no presenter yet.
     */
    private void initPresenter() {
        presenter = CompletedListFragment.newInstance(1);
    }

    public CompletedStockInventoryFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     *
     * @return A new instance of fragment CompletedStockInventoryFragment.
     */
    public static CompletedStockInventoryFragment newInstance() {
        CompletedStockInventoryFragment fragment = new CompletedStockInventoryFragment();
        fragment.initPresenter();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showProgress2() {
        this.presenter.showProgress2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_stock_inventory_completed, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a presenter made by newInstance and creates one only when none exists, for example
        // when the system rebuilds the fragment through the empty constructor.
        if (presenter == null) {
            initPresenter();
        }
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    public void setInventoryList(List<StockInventory> inventoryList) {
        this.presenter.setItems(inventoryList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText editText = (EditText) view.findViewById(R.id.search_stock_inventory_completed);
        editText.addTextChangedListener(logout());
        // replace, rather than add, clears the container first, so building the view again leaves
        // a single list child.
        FragmentTransaction p = getChildFragmentManager().beginTransaction();
        p.replace(R.id.stock_inventory_container_completed, presenter);
        p.commit();
    }
}
