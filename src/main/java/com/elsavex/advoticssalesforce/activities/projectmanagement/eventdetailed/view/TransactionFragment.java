/*
 * Shows one purchase made for an event: place, date, person in charge and total in four titles,
 * the bought products in a list, and receipt photos in a grid. On each onStart the
 * PurchasedEventView presenter, set through setPresenter beforehand, is restored from the fragment
 * arguments and started. It then calls loadData and showTransactionForm here, and both read the
 * model back through getData. logout, called from onCreateView, builds only the product adapter,
 * while the photo adapter is made anew in showTransactionForm.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.InfoRowBinding;
import app.databinding3.RecyclerListBinding;
import app.util.CurrencyFormatter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PurchasedEventPresenter;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.contract.PurchasedEventView;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PurchasedEventModel;
import com.elsavex.advoticssalesforce.models.PurchasedProductModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionFragment extends BaseFragment implements PurchasedEventPresenter, PhotoPickerAdapter.PhotoActionListener {
    private RecyclerListBinding binding;
    private RecyclerAdapter<PurchasedProductModel> adapter;
    private PurchasedEventView presenter;
    private PhotoPickerAdapter imageAdapter;

    public TransactionFragment() {
        // Required empty public constructor
    }

    public static TransactionFragment newInstance(Bundle arguments) {
        TransactionFragment fragment = null;
        fragment = new TransactionFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void showTransactionForm() {
        int columnCount;
        GridLayoutManager gridLayoutManager;


        List<ImageItem> signedUrl = new ArrayList<>();
        // urls and ids are parallel lists: each id belongs to the URL at the same index, so ids
        // must be at least as long as urls.
        List<String> urls = presenter.getData().getStruckSignedUrl();
        List<String> ids = presenter.getData().getResourceIds();

        // With no URLs the whole photo section is hidden, and no grid or photo adapter is set up.
        if (!ValidationUtils.isNotEmpty(urls)) {
            binding.firstContainer.setVisibility(View.GONE);

            return;
        }

        // For example, urls [u0, u1] with ids [r0, r1] give two items, (r0, u0) then (r1, u1), in
        // that order.
        for (int index = 0; index < urls.size(); index ++) {
            ImageItem image = new ImageItem();
            image.setResourceId(ids.get(index));
            image.setRemoteImageUrl(urls.get(index));

            signedUrl.add(image);
        }

        // The span count comes from DialogHelper.getColumnCountForWidth given 114f, and is worked
        // out again each time the form is shown.
        columnCount = DialogHelper.getColumnCountForWidth(requireContext(), 114f);
        gridLayoutManager = new GridLayoutManager(requireContext(), columnCount);
        binding.firstList.setLayoutManager(gridLayoutManager);
        imageAdapter = new PhotoPickerAdapter(signedUrl, this);

        // The grid shows only the existing photos, with no empty slot or upload tile but with the
        // delete control on; this fragment is passed as the PhotoActionListener.
        imageAdapter.setShowEmptySlot(false);
        imageAdapter.setShowUpload(false);
        imageAdapter.setShowDelete(true);
        binding.firstList.setAdapter(imageAdapter);
    }

    public void logout() {
        adapter = new RecyclerAdapter<>(new ArrayList<>(), R.layout.product_review_item, (viewHolder, object) -> {
            InfoRowBinding itemBinding = (InfoRowBinding) viewHolder.getBinding();

            // Each row shows the name, the price formatted by formatRupiahText with false as its
            // second argument, and the quantity, e.g. a quantity of 3 reads "QTY : 3".
            itemBinding.valueText.setText(object.getProductName());
            itemBinding.labelText.setText(CurrencyFormatter.getInstance().formatRupiahText(object.getPrice(), false));
            itemBinding.statusText.setText("QTY : " + object.getProductQuantity());
        });

        binding.secondList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.secondList.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.transaction_detailed_fragment, container, false);
        logout();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.restoreState(getArguments());
        presenter.start();
    }

    @Override
    public void loadData() {
        // data and the repeated getData calls read the same field, so the four titles and the list
        // all come from one model.
        PurchasedEventModel data = presenter.getData();
        List<PurchasedProductModel> products = data.getPurchasedProducts();

        binding.thirdTitle.setText(presenter.getData().getPurchasedPlace());
        binding.secondTitle.setText(presenter.getData().getPurchasedDate());
        binding.firstTitle.setText(presenter.getData().getPersonInCharge().getName());
        binding.fourthTitle.setText(CurrencyFormatter.getInstance().formatRupiahText(presenter.getData().getTotalPrice(), false));

        // A product list not reported as non-empty leaves the adapter's earlier rows.
        if (ValidationUtils.isNotEmpty(products)) {
            adapter.setItems(products);
            adapter.notifyDataSetChanged();
        }
    }

    public void setPresenter(PurchasedEventView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSlotClicked(int slot, int number) {

    }

    @Override
    public void onCameraRequested() {

    }

}
