/*
 * Records a planogram: one main photo, extra photos in a grid, and a list of product entries that
 * are sent through PlanogramViewModel. onCreate wires each part in turn, setting up the view model
 * first because the preview and grid read from it. Camera and preview screens are started for
 * results, and onActivityResult routes them by request code into the view model. Submitting asks
 * for confirmation, checks every entry, hides the form and calls the view model; the status code
 * the view model later publishes becomes a result sheet that restores the form. The back key and
 * the back icon both open a confirmation sheet instead of leaving directly.
 */
package com.elsavex.advoticssalesforce.activities.planogram.buatplanogram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ImageItemBinding4;
import app.feature.FeatureRouter;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.planogram.Typed;
import com.elsavex.advoticssalesforce.activities.imagepreview.PhotoPreviewActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.QueueModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NewPlanogramActivity extends BaseActivity implements PlanogramSubmitView {

    List<ImageItem> imageItems;
    ImageItemBinding4 binding;
    PhotoPickerAdapter photoGridAdapter;
    PlanogramViewModel viewModel;
    PlanogramDetailAdapter productAdapter;
    LinearLayoutManager layoutManager;

    // Leaves the screen without asking for confirmation again.
    void exitWithoutConfirmation() {
        // Calls the superclass method, which skips this class's onBackPressed override, since that
        // override only shows the confirmation sheet.
        super.onBackPressed();
    }

    /**
     * Every item must be a PlanogramEntry. The double cast only changes the static type, so any
     * other element would throw ClassCastException inside the loop. An empty list counts as
     * filled.
     */
    private boolean allProductsFilled(List<Typed> products) {

        for (PlanogramEntry item : (List<PlanogramEntry>)(List<?>)products) {
            if (!item.isComplete()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the storage prefix for extra photos from the stored company, store and visit ids.
     * Example: company 5, store 12 and visit 40 give "planogram/5/12/40/other/". In offline mode
     * the visit id is left as the literal text "{{visitId}}", giving
     * "planogram/5/12/{{visitId}}/other/".
     */
    private String getOtherBucketPath() {
        Integer companyId = AppPreferences.getInstance().getCompanyId();
        Integer storeId = AppPreferences.getInstance().getStore().getStoreId();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        if (AppPreferences.getInstance().isOfflineMode()) {
            return String.format("planogram/%d/%d/{{visitId}}/other/", companyId, storeId);
        }
        else {
            return String.format("planogram/%d/%d/%d/other/", companyId, storeId, visitId);
        }
    }

    /**
     * Same layout as getOtherBucketPath but ending in "main/"; it is used for the main planogram
     * photo taken under request code 103.
     */
    private String getMainBucketPath() {
        Integer companyId = AppPreferences.getInstance().getCompanyId();
        Integer storeId = AppPreferences.getInstance().getStore().getStoreId();
        Integer visitId = AppPreferences.getInstance().getVisitId();
        if (AppPreferences.getInstance().isOfflineMode()) {
            return String.format("planogram/%d/%d/{{visitId}}/main/", companyId, storeId);
        }
        else {
            return String.format("planogram/%d/%d/%d/main/", companyId, storeId, visitId);
        }
    }

    private void setupBackButton() {

        // Sends the icon through onBackPressed, so it shows the same confirmation sheet as the
        // system back key.
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void observeUploadResult() {
        // setActivated(true) runs for every status. Only 200, 409, 1000 and 530 open a result
        // sheet; any other value shows nothing.
        viewModel.getStatusCode().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                binding.actionButton.setActivated(true);

                switch (integer) {

                    case 200:
                        showResultDialog("Pengiriman Data Berhasil",
                                "Data planogram sudah berhasil terkirim",
                                R.drawable.ic_success,
                                false);
                        break;
                    case 409:
                        showResultDialog("Pengiriman Data Gagal",
                                "Data planogram sudah dikirim untuk sesi visit ini",
                                R.drawable.ic_gagal,
                                false);
                        break;
                    // The only case that passes true, so after OK this sheet leaves the screen
                    // open.
                    case 1000:
                        showResultDialog("Tidak dapat menghubungi server",
                                "Periksa koneksi anda",
                                R.drawable.ic_no_connection,
                                true);
                        break;
                    case 530:
                        showResultDialog("Laporan Gagal Dikirim",
                                "Error pada server",
                                R.drawable.ic_new_elsavex_error,
                                false);
                        break;
                }
            }
        });
    }

    private void setupProductList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The view bound as backButton appends a blank entry rather than going back. The whole
        // list is redrawn, and the scroll is posted so that it runs on a later pass of the main
        // thread, not immediately.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productAdapter.getItems().add(new PlanogramEntry());
                productAdapter.notifyDataSetChanged();
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(130);
                    }
                });
            }
        });

        // The form starts with one blank entry, so a fresh screen shows one row to fill.
        List<Typed> planogramTyped = new ArrayList<>();
        planogramTyped.add(new PlanogramEntry());
        productAdapter = new PlanogramDetailAdapter(this, planogramTyped, this);
        binding.secondRecyclerView.setAdapter(productAdapter);
        binding.secondRecyclerView.setLayoutManager(layoutManager);
    }

    private void setupSubmitButton() {

        // Submission always goes through a confirmation sheet; only its confirm button calls
        // submitPlanogram, after dismissing the sheet.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();

                builder.setIconResId(R.drawable.ic_no_planogram);
                builder.setTitle(getResources().getString(R.string.planogram_confirmation_title));
                builder.setDescription(getResources().getString(R.string.planogram_confirmation_sub));
                builder.setConfirmText("KIRIM");
                builder.setCancelText("KEMBALI");
                builder.setListener(new CountdownBottomAlert.BottomAlertListener() {
                    @Override
                    public void onConfirm(View view, BottomSheetDialog dialog) {
                        dialog.dismiss();
                        submitPlanogram();
                    }

                    @Override
                    public void onCancel(View view, BottomSheetDialog dialog) {
                        dialog.dismiss();
                    }
                });

                builder.create(NewPlanogramActivity.this).show();

            }
        });
    }

    private void setupPhotoPreview() {

        // Binds whatever image the view model holds as selected at start; onActivityResult rebinds
        // it when a new main photo arrives.
        ImageItem item = viewModel.getSelectedImage();
        binding.setImageItem(item);

        // Reads the selected image at click time rather than the one bound at setup. It opens the
        // preview with retake allowed under request code 105; a result of 104 from there starts
        // the planogram camera again.
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageItem item = viewModel.getSelectedImage();
                Intent intent = new Intent(NewPlanogramActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("image", item);
                intent.putExtra("isAbleToRetake", true);
                startActivityForResult(intent, 105);
            }
        });
    }

    private void setupPhotoGrid() {
        imageItems = viewModel.getImages().getValue();

        photoGridAdapter = new PhotoPickerAdapter(imageItems, new PhotoPickerAdapter.PhotoActionListener() {
            @Override
            public void onCameraRequested() {

                // Extra photos use request code 10, photo mode and the "other" bucket;
                // onActivityResult adds the returned image through viewModel.addImage.
                Intent intent = new FeatureRouter().getCameraIntent(NewPlanogramActivity.this);
                intent.putExtra("requestCode", 10);
                intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                intent.putExtra("bucketPath", getOtherBucketPath());
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, 10);
            }

            @Override
            public void onSlotClicked(int position, int length) {

            }
        });
        photoGridAdapter.setShowEmptySlot(true);
        photoGridAdapter.setPreviewEnabled(true);
        photoGridAdapter.setActivity(NewPlanogramActivity.this);
        photoGridAdapter.setShowDelete(true);
        binding.recyclerView.setAdapter(photoGridAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, DialogHelper.getColumnCountForWidth(this, 114.0F)));
    }

    private void setupCameraButton() {
        // The main photo uses request code 103, planogram mode and the "main" bucket; its result
        // replaces the selected image.
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new FeatureRouter().getCameraIntent(NewPlanogramActivity.this);
                intent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
                intent.putExtra("bucketPath", getMainBucketPath());
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, 103);
            }
        });
    }

    private void setupSwipeRemove() {
        // The created instance is not attached to any view.
        new androidx.recyclerview.widget.LinearSmoothScroller(this) {

            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }
        };
    }

    private void setupViewModel() {
        // Registered in onCreate, but LiveData delivers only once the activity is started. By then
        // setupPhotoGrid has created photoGridAdapter, which this observer uses.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(PlanogramViewModel.class);
        viewModel.getImages().observe(this, new androidx.lifecycle.Observer<List<ImageItem>>() {
            @Override
            public void onChanged(List<ImageItem> imageItems1) {
                imageItems = imageItems1;
                photoGridAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the form only when every entry is complete; the progress bar replaces the form and the
     * submit button until showResultDialog restores them. Otherwise a toast appears and each
     * incomplete row gets field errors.
     */
    private void submitPlanogram() {

        if (allProductsFilled(productAdapter.getItems())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            viewModel.submitPlanogram(productAdapter.getItems());
        }
        else {
            Toast.makeText(this, "Data belum diisi dengan benar", Toast.LENGTH_SHORT).show();

            for (int i = 0; i < productAdapter.getItems().size(); i++) {

                PlanogramEntry entry =  (PlanogramEntry)productAdapter.getItems().get(i);

                if (!entry.isComplete()) {
                    PlanogramDetailAdapter.PlanogramFormViewHolder holder = (PlanogramDetailAdapter.PlanogramFormViewHolder) binding.secondRecyclerView.findViewHolderForAdapterPosition(i);

                    if (entry.getIdentificationValue().equals("")) {
                        holder.binding.editComment.setError("Mohon isi dengan data valid");
                    }

                    // The string "0" in value counts as not filled in.
                    if (entry.getValue().equals("0")) {
                        holder.binding.editRemark.setError("Mohon isi dengan data valid");
                    }

                    // Runs after the empty check and sets the same field, so an empty
                    // identification that is not among the options ends up showing this message
                    // instead.
                    if (!entry.getIdentificationOptions().contains(entry.getIdentificationValue())) {
                        holder.binding.editComment.setError("Produk tidak terdaftar");
                    }
                }
            }
        }
    }

    @Override
    public void enableSubmit() {
        // Enabling also turns the button green and disabling turns it grey, so the colour follows
        // the enabled state.
        this.binding.actionButton.setEnabled(true);
        this.binding.actionButton.setBackgroundColor(getResources().getColor(R.color.green40BB74));
    }

    @Override
    public void disableSubmit() {
        this.binding.actionButton.setEnabled(false);
        this.binding.actionButton.setBackgroundColor(getResources().getColor(R.color.grayd4d4d4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 10 comes from the extra-photo camera, and only result 301 is handled. The first
        // image in the returned JSON array is added to the view model's images, whose observer
        // refreshes the grid; a JSON error is only printed.
        if (requestCode == 10) {
            if (resultCode == 301) {
                try {
                    String urlJson = data.getStringExtra("imageItems");
                    JSONArray imageJsonArray = new JSONArray(urlJson);
                    ImageItem imgItem = new ImageItem(imageJsonArray.getJSONObject(0));
                    viewModel.addImage(imgItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (requestCode == 103) {
            // For request 103 (main camera), RESULT_OK and 301 both take the first image from the
            // returned JSON as the selected image and rebind the preview. Result 878 starts the
            // same camera request again.
            if (resultCode == RESULT_OK) {
                String urlJson = data.getStringExtra("imageItems");
                Toast.makeText(this, urlJson, Toast.LENGTH_SHORT).show();
                try {
                    JSONArray imageJsonArray = new JSONArray(urlJson);
                    ImageItem imgItem = new ImageItem(imageJsonArray.getJSONObject(0));
                    viewModel.setSelectedImage(imgItem);
                    binding.setImageItem(viewModel.getSelectedImage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.getInstance().logError(NewPlanogramActivity.class.getSimpleName(), e.getLocalizedMessage());
                }

            } else if (resultCode == 301) {
                String urlJson = data.getStringExtra("imageItems");
                try {
                    JSONArray imageJsonArray = new JSONArray(urlJson);
                    ImageItem imgItem = new ImageItem(imageJsonArray.getJSONObject(0));
                    viewModel.setSelectedImage(imgItem);
                    binding.setImageItem(viewModel.getSelectedImage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.getInstance().logError(NewPlanogramActivity.class.getSimpleName(), e.getLocalizedMessage());
                }

            } else if (resultCode == 878) {
                Intent intent = new FeatureRouter().getCameraIntent(NewPlanogramActivity.this);
                intent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
                intent.putExtra("bucketPath", getMainBucketPath());
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, 103);
            }
        } else if (requestCode == 105){
            // From the preview (request 105), result 104 reopens the main camera with the same
            // extras as setupCameraButton, so the retake lands in the 103 branch.
            if (resultCode == 104) {
                Intent intent = new FeatureRouter().getCameraIntent(NewPlanogramActivity.this);
                intent.putExtra("actionMode", CameraActionMode.PLANOGRAM.toString());
                intent.putExtra("bucketPath", getMainBucketPath());
                intent.putExtra("uploadInActivity", false);
                startActivityForResult(intent, 103);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Shows the confirmation sheet instead of calling super; the screen is left only through
        // BackConfirmListener's confirm.
        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();

            builder.setIconResId(R.drawable.ic_no_planogram);
            builder.setTitle("Anda yakin ingin kembali?");
            builder.setDescription("Data isian planogram akan hilang");
            builder.setConfirmText("Ya");
            builder.setCancelText("Tidak");
            builder.setListener(new BackConfirmListener(this));

            builder.create(NewPlanogramActivity.this).show();

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_new_planogram);
        new QueueModel();
        // Must run before setupPhotoPreview and setupPhotoGrid, because both read viewModel.
        setupViewModel();
        setupPhotoPreview();
        setupPhotoGrid();
        setupProductList();
        setupSubmitButton();
        setupBackButton();
        setupSwipeRemove();
        observeUploadResult();
        setupCameraButton();
    }

    /**
     * Undoes the hiding done in submitPlanogram before the sheet appears. integer is the icon's
     * drawable resource, and shouldFinish is handed to FinishOnConfirmListener.
     */
    private void showResultDialog(String title, String description, Integer integer, boolean shouldFinish) {

        viewModel.resetStatus();
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);

        runOnUiThread(() -> {
            CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();

            builder.setIconResId(integer);
            builder.setTitle(title);
            builder.setDescription(description);
            builder.setConfirmText("OK");
            builder.setListener(new FinishOnConfirmListener(this, shouldFinish));

            builder.create(NewPlanogramActivity.this).show();

        });
    }
}
