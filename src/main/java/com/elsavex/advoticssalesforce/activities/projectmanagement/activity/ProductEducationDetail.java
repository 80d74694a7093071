/*
 * Displays one product education event fetched from the server. onCreate binds the layout, builds
 * the product and participant lists once, then requests the event detail using the id from the
 * launching intent. The success listener fills the binding, colours the status and interest fields
 * and shows the photos read-only. The error listener offers retry or exit through
 * ProductEducationDialogListener. Both listener factories are package-visible, so that class can
 * send the same request again.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.response.ProjectEventResponse2;
import app.databinding3.PersonInChargeBinding3;
import app.databinding3.ProductBinding2;
import app.databinding3.ProductEducationBinding2;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.PhotoPickerAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductEducationModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

public class ProductEducationDetail extends BaseActivity implements PhotoPickerAdapter.PhotoActionListener {

    private ProductEducationBinding2 binding;
    private PhotoPickerAdapter imageAdapter;
    /**
     * Package-visible for the retry in ProductEducationDialogListener. It stays null when the
     * intent has no PROJECT_EVENT_ID, and null is then passed to the request as it is.
     */
    Integer projectEventId;

    private RecyclerAdapter participantAdapter, productAdapter;

    private void loadEventDetail() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("PROJECT_EVENT_ID")) {
                projectEventId = extras.getInt("PROJECT_EVENT_ID");
            }
        }

        // The retry path sends the same arguments: "MOB" and two freshly created listeners.
        AppConfig.getInstance().createDialogHandler(this).getProjectEventDetail(projectEventId, "MOB", createDetailListener(), createErrorListener());
    }

    /**
     * The photo adapter here has upload, delete and empty slots switched off (see the detail
     * listener), so slot clicks and camera requests do nothing.
     */
    @Override
    public void onSlotClicked(int index, int slotType) {

    }

    @Override
    public void onCameraRequested() {

    }

    /**
     * Must run before loadEventDetail, because the response handler calls setItems on both
     * adapters. The null checks stop the adapters from being rebuilt if this runs again.
     */
    private void setupRecyclerViews() {
        // Keeps the content hidden until the detail response calls showLoading(false).
        showLoading(true);

        setupToolbar();

        // tipsList holds the event's products and relatedList its persons in charge; both start
        // empty and are filled by the response.
        if(productAdapter == null) {
            binding.tipsList.setLayoutManager(new LinearLayoutManager(this));

            productAdapter = new RecyclerAdapter<>(new ArrayList<>(),
                    R.layout.product_item_education_product,
                    (holder, item) -> {
                        ProductBinding2 binding = (ProductBinding2) holder.getBinding();
                        binding.setProduct((Product) item);
                    });
            binding.tipsList.setAdapter(productAdapter);
        }

        if (participantAdapter == null) {
            binding.relatedList.setLayoutManager(new LinearLayoutManager(this));
            participantAdapter = new RecyclerAdapter<>(new ArrayList<>(),
                    R.layout.layout_participants_item,
                    (holder, item) -> {
                        PersonInChargeBinding3 binding = (PersonInChargeBinding3) holder.getBinding();
                        binding.setPersonInCharge((PersonInChargeModel) item);
                    });
            binding.relatedList.setAdapter(participantAdapter);
        }
    }

    final Response.Listener<JSONObject> createDetailListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The content is shown first and then filled; the status branches below may hide
                // part of it.
                showLoading(false);
                ProjectEventResponse2 getResponse = new ProjectEventResponse2(response);
                ProductEducationModel productEducationModel = getResponse.getProjectEvent().getProductEducationModel();
                binding.setProduct(productEducationModel);

                // Matching ignores case, so "APPROVED" also gives the green card. Any status other
                // than approved or rejected hides the product card entirely.
                if(productEducationModel.getApprovalStatus().equalsIgnoreCase("approved")) {
                    binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.green40BB74));
                    binding.footerText.setText(getResources().getString(R.string.approved_product_education));
                } else if(productEducationModel.getApprovalStatus().equalsIgnoreCase("rejected")) {
                    binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.redEE4A49));
                    binding.footerText.setText(getResources().getString(R.string.rejected_product_education));
                } else {
                    binding.cardProduct.setVisibility(View.GONE);
                }

                //SET List PIC
                participantAdapter.setItems(productEducationModel.getListPic());
                participantAdapter.notifyDataSetChanged();

                //SET List Product
                productAdapter.setItems(productEducationModel.getListProduct());
                productAdapter.notifyDataSetChanged();

                // The figure is the number of persons in charge; for example, three entries in
                // getListPic give "3" in the participant text.
                binding.descriptionText.setText(getResources().getString(R.string.total_education_participant  ,
                        String.valueOf(productEducationModel.getListPic().size())));

                updateInterestColor(productEducationModel.getEducationResponse());

                // DialogHelper turns the 114.0F item width into a column count for this screen,
                // and the photo grid uses that many columns.
                final int parsedCountColumn = DialogHelper.getColumnCountForWidth(ProductEducationDetail.this, 114.0F);
                binding.educationList.setLayoutManager(new GridLayoutManager(ProductEducationDetail.this, parsedCountColumn));

                // A new adapter is built on every successful response, including after a retry,
                // and replaces any earlier one.
                imageAdapter = new PhotoPickerAdapter(productEducationModel.getImageList(), ProductEducationDetail.this);
                imageAdapter.setShowEmptySlot(false);
                imageAdapter.setShowUpload(false);
                imageAdapter.setShowDelete(false);
                binding.educationList.setAdapter(imageAdapter);


            }

        };
    }

    final Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {

            // Shows the server's error message in a bottom alert. Confirm retries the request and
            // cancel leaves the screen; ProductEducationDialogListener handles both.
            // showLoading(false) is not called here, so the content stays hidden behind the alert.
            public void onErrorResponse(VolleyError error) {
                CountdownBottomAlert.BottomAlertBuilder builder = new CountdownBottomAlert.BottomAlertBuilder();

                builder.setIconResId(R.drawable.ic_new_elsavex_error);
                builder.setTitle("Gagal");
                builder.setDescription(error.getMessage());
                builder.setConfirmText("COBA LAGI");
                builder.setCancelText("KEMBALI");
                builder.setListener(new ProductEducationDialogListener(ProductEducationDetail.this));
                builder.create(ProductEducationDetail.this).show();
            }

        };
    }

    /**
     * The match is exact but ignores case. "Tertarik" gives green and "Tidak Tertarik" gives red.
     * Any other value, including partial text, uses the warning colour.
     */
    private void updateInterestColor(String value) {
        if (value.equalsIgnoreCase("Tertarik")) {
            binding.subtitleText.setTextColor(getResources().getColor(R.color.green40BB74));
        } else if (value.equalsIgnoreCase("Tidak Tertarik")) {
            binding.subtitleText.setTextColor(getResources().getColor(R.color.redEE4A49));
        } else {
            binding.subtitleText.setTextColor(getResources().getColor(R.color.warningTextColor));
        }
    }

    @Override
    public void showLoading(final boolean loading) {
        // The scroll view and footerLayout are always swapped together: the scroll view is hidden
        // while loading and shown once loading ends.
        if (loading) {
            binding.scrollView.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    public void setupToolbar() {
        final Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupRecyclerViews and loadEventDetail run, since both use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.product_education_detail);
        setupRecyclerViews();
        loadEventDetail();
    }
}
