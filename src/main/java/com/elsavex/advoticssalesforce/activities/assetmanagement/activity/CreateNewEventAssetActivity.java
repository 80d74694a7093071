/*
 * Lists the asset event types for the user's channel and lets one be picked before saving.
 * onCreate sets the asset type from preferences, binds an empty adapter and requests the type
 * list. The response listener then fills the adapter or switches to the empty state, and any error
 * switches to the error state. Tapping a row stores it in selectedEventType and rebinds every row,
 * so only that row is highlighted and the save button is wired. A matching result from the next
 * screen closes this one with the create result code.
 */
package com.elsavex.advoticssalesforce.activities.assetmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.api.response.AssetEventTypeListResponse;
import app.databinding3.ListScreenBinding7;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetEventListFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.AssetEventTypeModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreateNewEventAssetActivity extends BaseActivity {

    /**
     * The "AST" default is replaced by the stored channel in onCreate before any request is made.
     */
    private String assetType = "AST";
    private RecyclerAdapter<AssetEventTypeModel> eventTypeAdapter;

    private ListScreenBinding7 binding;
    private Toolbar toolbar;
    private ActionBar actionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_event_asset);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.title_create_event_manifest));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        assetType = AppPreferences.getInstance().getChannel();
        setupEventList();
        fetchEventTypes();
    }

    private void fetchEventTypes() {
        AppConfig.getInstance().createFeatureHandler(this).getClientAssetEventTypeList(assetType, createEventTypesListener(), getErrorListener2());
    }

    private void setupEventList(){
        // The row binder uses equals against selectedEventType to choose between the highlighted
        // and the plain style.
        this.eventTypeAdapter = new RecyclerAdapter<>(new ArrayList<AssetEventTypeModel>(), R.layout.create_new_event_item, (holder, model) -> {

            View itemView = holder.itemView.findViewById(R.id.mMainView);

            TextView title = itemView.findViewById(R.id.title);
            ImageView icon = itemView.findViewById(R.id.icon);

            title.setText(model.getEventTypeName());

            if(selectedEventType != null && selectedEventType.equals(model)){
                itemView.setBackground( ContextCompat.getDrawable(this, R.drawable.border_green_stroke));
                icon.setVisibility(View.VISIBLE);

                // The plain branch never hides the save button, so it stays visible once shown; it
                // gets a new ManifestLaunchListener each time the selected row is bound.
                binding.saveButton.setVisibility(View.VISIBLE);
                binding.saveButton.setOnClickListener(new ManifestLaunchListener(this));
            }
            else{
                itemView.setBackground( ContextCompat.getDrawable(this, R.drawable.round_border));
                icon.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                selectedEventType = model;
                // A full data-set refresh is needed so the previously selected row is rebound with
                // the plain style.
                holder.getAdapter().notifyDataSetChanged();
            });
        });

        binding.recyclerView.setAdapter(eventTypeAdapter);
    }

    /**
     * null until the user taps a row; no row is highlighted while it is null.
     */
    AssetEventTypeModel selectedEventType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this pair of request and result codes closes the screen; any other result keeps it
        // open.
        if(requestCode == 1197
                && resultCode == 9711
        ){
            setResult(AssetEventListFragment.CREATE_RESULT_CODE);
            finish();
        }
    }

    private Response.Listener<JSONObject> createEventTypesListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject rawResponse) {
                // The response is parsed before the destroyed check, but no view is touched once
                // the activity is gone.
                AssetEventTypeListResponse response = new AssetEventTypeListResponse(rawResponse);

                if (isDestroyed()) {
                    return;
                }

                handleEventTypesResponse(response);
            }
        };
    }
    private void handleEventTypesResponse(final AssetEventTypeListResponse response) {
        List<AssetEventTypeModel> categories = response.getAssetEventTypes();
        // An empty list shows the empty state and keeps the adapter's previous items.
        if (!ValidationUtils.isNotEmpty(categories)) {
            showEmptyState();
            return;
        }

        eventTypeAdapter.setItems(response.getAssetEventTypes());
        eventTypeAdapter.notifyDataSetChanged();

        showContentState();
    }

    private void showEmptyState() {
        setViewVisibility(
                false,
                true,
                false,
                false);
    }

    private void showErrorState() {
        setViewVisibility(
                false,
                false,
                false,
                true);
    }

    private void showContentState() {
        setViewVisibility(
                false,
                false,
                true,
                false);
    }

    private void showLoadingState() {
        setViewVisibility(
                true,
                false,
                false,
                false);
    }

    /**
     * Each state shows exactly one container: loading shows emptyContainer, empty shows
     * headerContainer, content shows rootLayout and error shows footerContainer.
     */
    private void setViewVisibility(
            final boolean emptyState,
            final boolean customerTypeState,
            final boolean contentVisibilityState,
            final boolean errorState) {
        binding.rootLayout.setVisibility(contentVisibilityState ? View.VISIBLE : View.GONE);

        binding.emptyContainer.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        binding.footerContainer.setVisibility(errorState ? View.VISIBLE : View.GONE);
        binding.headerContainer.setVisibility(customerTypeState ? View.VISIBLE : View.GONE);

        // Every state change re-attaches the retry handler on emptyText, so it is inactive until
        // some state method has run; tapping it shows loading and requests the list again.
        binding.emptyText.setOnClickListener(v -> {
            showLoadingState();
            AppConfig.getInstance().createFeatureHandler(CreateNewEventAssetActivity.this).getClientAssetEventTypeList(assetType, createEventTypesListener(), getErrorListener2());
        });
    }

    @Override
    public Response.ErrorListener getErrorListener2() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showErrorState();
            }
        };
    }
}
