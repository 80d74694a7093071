/*
 * Screen where a user records a product education event by picking products and persons in charge
 * through two dialogs, choosing one response from a radio-style list, and attaching photos from
 * the camera or gallery. onCreate builds the presenter. Its onProductEducationDone calls back
 * uploadProductEducation to wire the views, then loadProductEducation to fill the response list.
 * Each change to the inputs calls updateSubmitButton, which enables submit only when all four
 * inputs are present. Submit hands the inputs to the presenter, which posts the event; the success
 * listener built here passes the photos back to the presenter, and the presenter calls
 * cancelProductEducation once they are counted as done.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.response.ProjectEventIdResponse;
import app.databinding3.ContainerItemBinding;
import app.databinding3.IconTextBinding2;
import app.databinding3.ListFragmentBinding;
import app.feature.FeatureRouter;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProductEducationDialog;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.l.ProductEducationListener;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.ResponModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the photo picker's listener and as the view the presenter calls back into.
 */
public class CreateProductEducationActivity extends BaseActivity implements PhotoPickerAdapter.ImageSourceListener, com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.l.ProductEducationPresenter {

    /**
     * Sent both as the startActivityForResult code and as the camera intent's requestCode extra.
     */
    private static final int REQUEST_ACTIVITY = 10;

    /**
     * These three are package-private so ResponSelectListener can read the list and adapter and
     * record the choice; selectedRespon is what submit sends and what updateSubmitButton checks.
     */
    ResponModel selectedRespon;
    List<ResponModel> responList;
    RecyclerAdapter responAdapter;

    private ListFragmentBinding binding;
    private ProductEducationDialog selectedProductDialog;
    private ProductEducationDialog personInChargeDialog;
    private ArrayList<Product> productList;
    private ArrayList<PersonInChargeModel> personInChargeList;
    private ProductEducationListener presenter;
    private RecyclerAdapter productAdapter;
    private RecyclerAdapter personAdapter;
    private Integer projectId;
    private PhotoPickerAdapter imageAdapter;
    /**
     * This same list is given to PhotoPickerAdapter; addImage keeps an empty ImageItem placeholder
     * as its last element and inserts photos before it.
     */
    private List<ImageItem> imageItems;
    private Integer uploadedCount = 0;
    private Integer totalToUpload = 0;
    private Integer tempProjectId = 0;



    /**
     * Called after each change to products, persons, photos or response, so the button tracks the
     * current inputs.
     */
    final void updateSubmitButton() {
        Boolean isCompleteProduct = ValidationUtils.isNotEmpty(this.productList);
        Boolean isCompletePerson = ValidationUtils.isNotEmpty(this.personInChargeList);
        // determine if there is photo uploaded
        boolean isCompletePhoto = imageItems.size() > 1;
        binding.submitButton.setEnabled(isCompleteProduct && isCompletePerson && isCompletePhoto && selectedRespon != null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_education);

        presenter = new com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProductEducation.ProductEducationPresenter(this);
        // Runs uploadProductEducation before loadProductEducation; the order matters because
        // loadProductEducation only fills responAdapter if it already exists.
        presenter.onProductEducationDone();

    }

    @Override
    public void loadProductEducation() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("PROJECT_ID")) {
                // projectId stays null when the extra is missing, while the dialogs read the same
                // extra with a default of 0.
                this.projectId = bundle.getInt("PROJECT_ID");
            }
        }

        // initializing respond list
        responList = new ArrayList<>();
        String [] responName = getResources().getStringArray(R.array.respon_name);
        // The two arrays are paired by index, so respon_code needs at least as many entries as
        // respon_name.
        String [] responCode = getResources().getStringArray(R.array.respon_code);
        for (int i=0 ; i< responName.length ; i++) {
            ResponModel responModel = new ResponModel(responName[i], responCode[i]);
            responList.add(responModel);
        }

        // On first launch uploadProductEducation has just created the adapter, so this fills it;
        // with a null adapter the list would stay empty.
        if (responAdapter!=null) {
            responAdapter.setItems(responList);
            responAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void uploadProductEducation() {
        setupToolbar();

        // Each dialog is created and wired once; a repeat call keeps the existing dialogs and
        // their callbacks.
        if (this.selectedProductDialog == null) {
            // The boolean is what tells the two dialogs apart: true here with a product callback,
            // false below with a person-in-charge callback.
            this.selectedProductDialog = ProductEducationDialog.newInstance(true, getIntent().getIntExtra("PROJECT_ID", new Integer(0)));
            binding.footerLayout.setOnClickListener((View view) -> {
                this.selectedProductDialog.show(getSupportFragmentManager());
            });

            this.selectedProductDialog.setProductCallback((ArrayList<Product> productList) -> {
                // The list is stored even when empty, so clearing the selection disables submit;
                // in that case subtitleText is shown in place of thirdList.
                this.productList = productList;
                if (ValidationUtils.isNotEmpty(productList)) {
                    binding.thirdList.setVisibility(View.VISIBLE);
                    binding.subtitleText.setVisibility(View.GONE);

                    this.productList = productList;
                    // setupProductList builds a fresh adapter over the list just received on every
                    // callback.
                    setupProductList();
                } else {
                    binding.thirdList.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            });
        }

        if (this.personInChargeDialog == null) {
            this.personInChargeDialog = ProductEducationDialog.newInstance(false, getIntent().getIntExtra("PROJECT_ID", new Integer(0)));
            binding.headerLayout.setOnClickListener((View view) -> {
                this.personInChargeDialog.show(getSupportFragmentManager());
            });

            this.personInChargeDialog.setPicCallback((ArrayList<PersonInChargeModel> picList) -> {
                // Same handling as products: stored even when empty, with titleText shown in place
                // of secondList when nothing is picked.
                this.personInChargeList = picList;
                if (ValidationUtils.isNotEmpty(picList)) {
                    binding.secondList.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.GONE);

                    this.personInChargeList = picList;
                    setupPersonList();
                } else {
                    binding.secondList.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            });
        }

        // Creates the photo list and its placeholder before any dialog callback can run
        // updateSubmitButton, which reads imageItems.size().
        this.initImageItems();

        // implementing recyclerview for rdb
        if (responAdapter == null) {
            binding.fourthList.setLayoutManager(new LinearLayoutManager(CreateProductEducationActivity.this));

            // Starts empty and is filled by loadProductEducation. Each row is drawn from its
            // model's selected flag, so rebinding rows is enough to show a new selection.
            responAdapter = new RecyclerAdapter<ResponModel>(new ArrayList<>(), R.layout.layout_respond_rdb, (holder, responModel) -> {

                final IconTextBinding2 activityBinding = (IconTextBinding2) holder.getBinding();

                activityBinding.labelView.setText(responModel.getResponName());

                if (responModel.isSelected()) {
                    activityBinding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_button_radio_green));
                    activityBinding.container.setBackground(getResources().getDrawable(R.drawable.border_green_white_background));
                } else {
                    activityBinding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_button_unchecked_24px));
                    activityBinding.container.setBackground(getResources().getDrawable(R.drawable.border_white_grey_dadada));
                }

                // A new listener per bind holds this row's model, so a click acts on the model
                // rather than on a row position.
                activityBinding.container.setOnClickListener(new ResponSelectListener(CreateProductEducationActivity.this, responModel));
            });

            binding.fourthList.setAdapter(responAdapter);
        }



        binding.submitButton.setOnClickListener(this.createSubmitListener());

    }

    private View.OnClickListener createSubmitListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read at click time, so the latest selections are sent.
                presenter.onProductEducationResult(CreateProductEducationActivity.this, projectId,
                        productList, personInChargeList, imageItems, selectedRespon);
            }
        };
    }

    /**
     * Despite the name, this shows the success alert; the presenter calls it when the photo
     * uploads or queue entries reach its count, and confirming closes the screen with a result.
     */
    @Override
    public void cancelProductEducation() {
        CountdownBottomAlert.BottomAlertBuilder alertBuilder = new CountdownBottomAlert.BottomAlertBuilder();

        alertBuilder.setIconResId(R.drawable.ic_success);
        alertBuilder.setTitle("Data Edukasi Produk Berhasil Dikirim");
        alertBuilder.setDescription("Data edukasi produk ini akan muncul di list");
        alertBuilder.setConfirmText("OK");

        alertBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View view, BottomSheetDialog bottomSheet) {
                bottomSheet.dismiss();

                finishWithResult();
            }

            @Override
            public void onCancel(View view, BottomSheetDialog bottomSheet) {
            }
        });

        alertBuilder.create(CreateProductEducationActivity.this).show();

    }

    private void finishWithResult() {
        // Only the alert's confirm button reaches this, so the caller gets this code only after
        // the presenter reports the photos done.
        setResult(2132);
        finish();
    }

    @Override
    public Response.ErrorListener getResponseListener() {
        // Any failure of the create request ends here with a generic toast, and no photos are sent
        // because the success listener never runs.
        return (VolleyError error) -> {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
        };
    }

    public void setupPersonList() {
        // The layout manager and adapter are replaced on every call, and the adapter is given
        // this.personInChargeList directly.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.secondList.setLayoutManager(layoutManager);

        ArrayList items = new ArrayList();
        this.personAdapter = new RecyclerAdapter<PersonInChargeModel>(this.personInChargeList, R.layout.education_selected_item_list, (holder, item) -> {
            ((ContainerItemBinding) holder.getBinding()).label.setText(item.getName());
        });

        binding.secondList.setAdapter(this.personAdapter);

    }

    private void setupProductList() {
        // Same rebuild on every call as the person list, over this.productList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.thirdList.setLayoutManager(layoutManager);

        ArrayList items = new ArrayList();
        this.productAdapter = new RecyclerAdapter<Product>(this.productList, R.layout.education_selected_item_list, (holder, item) -> {
            ((ContainerItemBinding) holder.getBinding()).label.setText(item.getProductName());
        });

        binding.thirdList.setAdapter(this.productAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    public void initImageItems() {
        // A second call returns here, so the grid and the placeholder are set up only once.
        if (this.imageItems != null) {
            return;
        }
        this.imageItems = new ArrayList<>();
        // The adapter gets this same list object, so later inserts only need a notify call; the
        // placeholder is added after it, as the empty slot.
        this.setupImageGrid(this.imageItems);
        this.addImage(null);
    }

    @Override
    public Response.Listener<JSONObject> createUploadRequest(List<ImageItem> imageItems) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {

                final ProjectEventIdResponse projectEventIdResponse = new ProjectEventIdResponse(response,
                        AppPreferences.getInstance().isOfflineMode());

                boolean isOK = projectEventIdResponse.isOk();
                boolean isHybrid = projectEventIdResponse.isHybrid();

                // A response that is not OK stops here with no further feedback.
                if (isOK) {
                    // Only hybrid responses carry a queue id; null makes the presenter upload
                    // files directly, otherwise each photo becomes a queue entry that depends on
                    // that id.
                    Long queueId = isHybrid ? new QueueModel(response).getId() : null;
                    // Passes the activity's photo list with its placeholder still in it; the
                    // presenter skips entries that have no local path.
                    presenter.saveProductEducationImages(CreateProductEducationActivity.this,
                            CreateProductEducationActivity.this.imageItems,
                            projectEventIdResponse.getProjectEventId(),
                            queueId);

                }

            }

        };
    }

    public void setupImageGrid(List<ImageItem> items) {
        // Keeps one adapter for the grid once it exists.
        if (this.imageAdapter != null) {
            return;
        }
        // The column count is derived from the screen width through DialogHelper.
        int spanCount = DialogHelper.getColumnCountForWidth(this, 114.0f);
        binding.firstList.setLayoutManager(new GridLayoutManager(this, spanCount));
        this.imageAdapter = new PhotoPickerAdapter(this, items, this);
        this.imageAdapter.setShowDelete(true);
        this.imageAdapter.setShowUpload(false);
        this.imageAdapter.setShowEmptySlot(true);
        binding.firstList.setAdapter(this.imageAdapter);
    }

    @Override
    public void onCameraRequested() {
        // The path still contains {{projectEventId}}; the presenter fills it in at upload time,
        // once the event id is known.
        String title = this.presenter.getProductEducationTitle(this, projectId);
        Intent intent = new FeatureRouter().getCameraIntent(this);
        intent.putExtra("requestCode", REQUEST_ACTIVITY);
        intent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
        intent.putExtra("bucketPath", title);
        intent.putExtra("uploadInActivity", false);
        startActivityForResult(intent, REQUEST_ACTIVITY);

    }

    /**
     * Null appends the placeholder and returns 0, which is only correct on the empty list that
     * initImageItems starts with. A real item goes before the last element, so the placeholder
     * stays at the end: [placeholder] gives index 0, then [a, placeholder] gives index 1. The list
     * must not be empty here, since that would give index -1.
     */
    public int addImage(ImageItem item) {
        int atIndex;
        if (item == null) {
            this.imageItems.add(new ImageItem());
            atIndex = 0;

        } else {
            atIndex = this.imageItems.size() - 1;
            this.imageItems.add(atIndex, item);
            // set submit button enable
            this.updateSubmitButton();
        }
        return atIndex;
    }

    @Override
    public void onSlotClicked(int slot, int maxSlot) {

    }

    @Override
    public void onSourceSelected(PhotoPickerAdapter.ImageSource source) {
        if (source.equals(PhotoPickerAdapter.ImageSource.CAMERA)) {
            this.onCameraRequested();
            return;
        }
        // Gallery picks reuse REQUEST_ACTIVITY; onActivityResult tells them from the camera's 301 by
        // their RESULT_OK and picked Uri.
        Intent galleryIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, REQUEST_ACTIVITY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera answers 301 with an "imageItems" JSON array extra. Only its first element is
        // used, and a malformed array is logged and ignored. A gallery pick answers RESULT_OK with
        // the picked image's Uri.
        if (requestCode == REQUEST_ACTIVITY && resultCode == 301) {
            ImageItem image;
            try {
                String imageValues = data.getStringExtra("imageItems");
                JSONArray imageArray = new JSONArray(imageValues);
                image = new ImageItem(imageArray.getJSONObject(0));
                // The returned index is where the photo went, so only that grid cell is inserted.
                int index = this.addImage(image);
                this.imageAdapter.notifyItemInserted(index);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == REQUEST_ACTIVITY && resultCode == RESULT_OK && ValidationUtils.hasIntentData(data)) {
            // The picked file goes up under a storage path built as for the camera.
            ImageItem image = new ImageItem();
            // The picked Uri is turned into a file path because the presenter uploads each photo
            // by its local path.
            image.setLocalImageUrl(DialogHelper.getInstance().getFilePathFromUri(this, data.getData()));
            image.setRemoteImageUrl(this.presenter.getProductEducationTitle(this, projectId));
            int index = this.addImage(image);
            this.imageAdapter.notifyItemInserted(index);
        }
    }
}
