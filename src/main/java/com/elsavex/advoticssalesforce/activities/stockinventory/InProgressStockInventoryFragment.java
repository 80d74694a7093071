/*
 * Shows the in-progress stock inventory tab, with a search field above an embedded
 * StockInventoryInProgressFragment. Each text change in the field is sent to the child's
 * filterByText, and setInventoryList passes records to setStockInventories. The child is created
 * in newInstance, or in onCreate when only the empty constructor was used, and is placed into its
 * container once the view has been created.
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
import com.elsavex.advoticssalesforce.activities.stockinventory.inprogress.StockInventoryInProgressFragment;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.StockInventory;

import java.util.List;

public class InProgressStockInventoryFragment extends BaseFragment {
    /**
     * Embedded list fragment. setInventoryList dereferences it, so call that only after
     * newInstance or onCreate.
     */
    StockInventoryInProgressFragment presenter;

    /**
     * Only afterTextChanged does anything, and it passes the full field text every time. Deleting
     * characters therefore also filters again, down to "" for an empty field.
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
                presenter.filterByText(filter);
            }
        };
    }
    /**
     * Called by newInstance, and by onCreate when an instance built through the public
     * constructor has no presenter yet.
     */
    private void initPresenter() {
        presenter = StockInventoryInProgressFragment.newInstance();
    }

    public InProgressStockInventoryFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     *
     * @return A new instance of fragment InProgressStockInventoryFragment.
     */
    public static InProgressStockInventoryFragment newInstance() {
        InProgressStockInventoryFragment fragment = new InProgressStockInventoryFragment();
        fragment.initPresenter();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_inventory_inprogress, container, false);



        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter already made by newInstance is kept. A fragment that the system builds
        // through the constructor gets its own here.
        if (presenter == null) {
            initPresenter();
        }
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    public void setInventoryList(List<StockInventory> inventoryList) {
        this.presenter.setStockInventories(inventoryList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText editText = (EditText) view.findViewById(R.id.search_stock_inventory_in_progress);
        // A new watcher is attached each time this view is created, and it is bound to the
        // presenter current at that moment.
        editText.addTextChangedListener(logout());
        // Using replace empties the container first, so a recreated view ends up with exactly one
        // list child.
        FragmentTransaction p = getChildFragmentManager().beginTransaction();
        p.replace(R.id.stock_inventory_container, presenter);
        p.commit();
    }
}
