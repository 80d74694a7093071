/*
 * Shows the review step of an asset attach or detach flow, reading its asset lists from the
 * presenter given through attach. refresh pulls presenter.getAssets, and in "ATTACH" mode also
 * presenter.getFilteredAssets; then setupAdapters builds fresh adapters. "DETACH" mode shows a
 * header card and a single list, and any other mode shows the content layout with two lists. The
 * mode must be set, through create or setMode, before refresh runs, and refresh needs onCreateView
 * to have made the binding.
 */
package com.elsavex.advoticssalesforce.activities.assetforms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.CardListBinding2;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventdetail.adapter.AssetAttachmentAdapter;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetListPresenter;
import com.elsavex.advoticssalesforce.activities.eventcreation.contract.AssetListStep;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.stepper.ElsavexStepperLayout;
import com.elsavex.advoticssalesforce.components.stepper.callback.StepperContext;
import com.elsavex.advoticssalesforce.models.AssetManagementModel;

import java.util.ArrayList;
import java.util.List;

public class AssetReviewFragment extends BaseFragment implements AssetListPresenter {

    private CardListBinding2 binding;
    private AssetAttachmentAdapter detachedAdapter;
    private AssetAttachmentAdapter attachedAdapter;
    private AssetListStep presenter;
    private List<AssetManagementModel> detachedAssets;
    private List<AssetManagementModel> attachedAssets;
    private String mode;

    /**
     * Builds new adapters on each refresh instead of updating old ones, so every call shows the
     * presenter's current lists; the mode check ignores case.
     */
    private void setupAdapters() {
        if (mode.equalsIgnoreCase("DETACH")){
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerCard.setVisibility(View.VISIBLE);
            binding.listTwo.setLayoutManager(new LinearLayoutManager(getContext()));

            detachedAdapter = new AssetAttachmentAdapter(detachedAssets, getContext());
            binding.countTwo.setText("Aset Yang Dibatalkan Pemasangan (" + String.valueOf(detachedAssets.size()) + ")");
            binding.listTwo.setAdapter(detachedAdapter);
        }
        else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.headerCard.setVisibility(View.GONE);

            binding.listThree.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.listOne.setLayoutManager(new LinearLayoutManager(getContext()));

            detachedAdapter = new AssetAttachmentAdapter(detachedAssets, getContext());
            attachedAdapter = new AssetAttachmentAdapter(attachedAssets, getContext());

            binding.countOne.setText("Aset Yang Dipasangkan (" + detachedAssets.size() + ")");
            binding.listThree.setAdapter(attachedAdapter);
            binding.listOne.setAdapter(detachedAdapter);
        }
    }

    /**
     * The string passed as detach becomes the mode, which chooses the layout in setupAdapters and
     * whether refresh fetches filtered assets.
     */
    public static AssetReviewFragment create(ElsavexStepperLayout stepperLayout, String detach) {
        AssetReviewFragment step = new AssetReviewFragment();
        step.setStepperLayout(stepperLayout);
        step.setMode(detach);
        return step;
    }

    public void setStepperLayout(ElsavexStepperLayout stepperLayout) {
    }

    /**
     * The presenter stored here is the only source of assets for refresh and is what getStep
     * returns.
     */
    @Override
    public void attach(AssetListStep presenter) {
        this.presenter = presenter;
    }

    /**
     * The step reaches its host through the presenter attached above, so no stepper context is
     * kept.
     */
    @Override
    public void bind(StepperContext context) {
    }

    public AssetListStep getStep() {
        return presenter;
    }

    @Override
    public void refresh() {
        // getAssets feeds the detached list in every mode; the filtered list is fetched only for
        // "ATTACH".
        detachedAssets = presenter.getAssets();
        if (mode.equalsIgnoreCase("ATTACH")) {
            attachedAssets = new ArrayList<>();
            attachedAssets = presenter.getFilteredAssets();
        }
        setupAdapters();
    }

    @Override
    public String getSearchQuery() {
        // The mode string is what this step reports as its search query.
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_asset, container, false);
        return binding.getRoot();
    }
}
