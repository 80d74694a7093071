/*
 * Shows the detail of one planogram placement: a status label taken from the selected placement,
 * then the item list, main photo and supporting photo grid filled each time the view model's
 * detail LiveData emits. The view model is created first in onCreate because every later setup
 * step reads it. Pull-to-refresh asks the view model to fetch again, and the new detail comes back
 * through the same observer, which also hides the spinners. On destroy the view model swaps the
 * repository's detail holder for a new empty one.
 */
package com.elsavex.advoticssalesforce.activities.planogram.detailPlanogram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding3.SwipeListBinding4;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.imagepreview.PhotoPreviewActivity;
import com.elsavex.advoticssalesforce.activities.planogram.buatplanogram.PlanogramDetailAdapter;
import com.elsavex.advoticssalesforce.activities.planogram.Typed;
import com.elsavex.advoticssalesforce.activities.planogramlist.placement.model.ActivityCardModel;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * Visualisasi detail untuk penempatan planogram. Menunjukan status approval
 */
public class DetailPlanogramActivity extends AppCompatActivity {
    /**
     * Set by the layout inflation in onCreate; every setup method and the observer reach views
     * through it.
     */
    private SwipeListBinding4 binding;
    private DetailPlanogramViewModel viewModel;
    /**
     * Read once in onCreate from the view model; null means no placement status is known, and the
     * screen then shows the in-progress text.
     */
    private ActivityCardModel approvalStatus;

    /**
     * Created once in observeDetail and refilled on each emission.
     */
    private PlanogramDetailAdapter planogramAdapter;
    /**
     * Rebuilt from scratch on every emission by setupSupportingPhotos, then reattached to the
     * grid.
     */
    private PhotoPickerAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_planogram);
        // Must run first: loadApprovalStatus and observeDetail both dereference viewModel.
        initViewModel();
        // The status must be loaded before updateApprovalView reads the field.
        loadApprovalStatus();
        updateApprovalView();
        observeDetail();
        setupBackButton();
        setupSwipeRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The detail holder is replaced in the repository, not just cleared in this activity.
        viewModel.clearDetail();
    }

    /**
     * Called when a detail has no main photo, so tapping the placeholder cannot reopen a photo
     * from an earlier emission.
     */
    private void clearMainPhotoClick() {
        binding.mainPhotoImage.setOnClickListener(null);
    }

    /**
     * Wraps each URL in an ImageItem with only its remote URL set, keeping the list order. Both
     * listener callbacks are empty, so the grid offers no slot or camera actions. Preview is
     * switched on and the adapter is given this activity. An empty list gives an adapter with no
     * items.
     */
    private void setupSupportingPhotos(List<String> supportingPhotosurl) {
        List<ImageItem> supportingPhotos = new ArrayList<>();
        for (String url : supportingPhotosurl) {
            ImageItem supportingPhotoItem = new ImageItem();
            supportingPhotoItem.setRemoteImageUrl(url);
            supportingPhotos.add(supportingPhotoItem);
        }
        photoAdapter = new PhotoPickerAdapter(supportingPhotos, new PhotoPickerAdapter.PhotoActionListener() {
            @Override
            public void onSlotClicked(int index, int image_size) {
            }

            @Override
            public void onCameraRequested() {
            }
        });

        photoAdapter.setPreviewEnabled(true);
        photoAdapter.setActivity(this);
    }

    private void setupBackButton() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void observeDetail() {
        // Starts empty so the RecyclerView has an adapter before the first detail arrives.
        planogramAdapter = new PlanogramDetailAdapter(this, new ArrayList<Typed>());
        binding.planogramList.setAdapter(planogramAdapter);
        binding.planogramList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Bound to this activity's lifecycle, so the callback only runs while the activity is
        // started and is removed on destroy.
        viewModel.getDetailLiveData().observe(DetailPlanogramActivity.this, new Observer<PlanogramDetail>() {
            @Override
            public void onChanged(PlanogramDetail detail) {
                // Any emission ends a load, so both the pull-to-refresh spinner and the initial
                // loading view are turned off.
                binding.swipeRefresh.setRefreshing(false);
                binding.loadingView.setVisibility(View.GONE);

                // Uses the placement number when a placement was selected, otherwise the
                // in-progress message string.
                if(viewModel.getApprovalStatus() != null){
                    binding.placementMessageText.setText(viewModel.getApprovalStatus().getShelfPlacementNo());
                }else{
                    binding.placementMessageText.setText(getResources().getString(R.string.planogram_inprogress_message));
                }
                // Selecting the view lets a TextView scroll its text when the layout gives it
                // marquee ellipsizing.
                binding.placementMessageText.setSelected(true);

                planogramAdapter.setItems(detail.getItems());
                planogramAdapter.notifyDataSetChanged();

                // The image is loaded for any URL, but a click handler is only wired when the URL
                // is non-empty; for "" the old handler is removed.
                DialogHelper.getInstance().loadImage(binding.mainPhotoImage, detail.getMainPhoto());
                if (!detail.getMainPhoto().equals("")) {
                    openMainPhoto(detail.getMainPhoto());
                } else {
                    clearMainPhotoClick();
                }
                // An empty list hides the whole section, but the adapter and layout manager below
                // are still set.
                if (detail.getSupportingPhotos().size() == 0) {
                    binding.supportingPhotosSection.setVisibility(View.GONE);
                } else {
                    binding.supportingPhotosSection.setVisibility(View.VISIBLE);
                }
                setupSupportingPhotos(detail.getSupportingPhotos());
                binding.supportingPhotosList.setAdapter(photoAdapter);
                // Four columns per row; a new layout manager replaces the old one on every
                // emission.
                binding.supportingPhotosList.setLayoutManager(new GridLayoutManager(DetailPlanogramActivity.this, 4));
            }
        });
    }

    private void updateApprovalView() {

        // A null status shows the in-progress string and leaves the background untouched.
        if (null != approvalStatus) {
            // getPlacementStatusCode() must not be null, because switching on a null String throws
            // NullPointerException. Codes other than APR and REJ keep the default background but
            // still show their name.
            switch (approvalStatus.getPlacementStatusCode()) {

                case "APR":
                    binding.statusText.setBackgroundColor(getResources().getColor(R.color.green40BB74));
                    break;
                case "REJ":
                    binding.statusText.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    break;
            }
            // Runs for every non-null status, including codes the switch does not match.
            binding.statusText.setText(approvalStatus.getPlacementStatusName());
        } else {
            binding.statusText.setText(getResources().getString(R.string.in_progress));
        }
    }

    private void loadApprovalStatus() {
        // Copies the view model's snapshot; later changes to the repository's selected placement
        // are not seen here.
        approvalStatus = viewModel.getApprovalStatus();
    }

    private void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The result is delivered through the LiveData observed in observeDetail, which
                // stops the spinner.
                viewModel.refreshDetail();
            }
        });
    }

    private void initViewModel() {
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        this.viewModel = ViewModelProviders.of(this).get(DetailPlanogramViewModel.class);
    }

    /**
     * The URL is captured as final for the listener; each emission with a photo installs a new
     * listener.
     */
    private void openMainPhoto(final String mainPhoto) {
        binding.mainPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageItem mainItem = new ImageItem();
                mainItem.setRemoteImageUrl(mainPhoto);
                Intent openPhotoIntent = new Intent(DetailPlanogramActivity.this, PhotoPreviewActivity.class);
                // The photo goes to the preview screen as an ImageItem extra under the key
                // "image", with only its remote URL set.
                openPhotoIntent.putExtra("image", mainItem);
                startActivity(openPhotoIntent);
            }
        });
    }
}
