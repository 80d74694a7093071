/*
 * Fills an asset detail screen inside a fragment from one network lookup and opens the visit
 * report screen on demand. The constructor runs four steps in order: it reads the visit id and
 * client reference id from preferences, looks up the fragment's views, requests the asset record,
 * then wires the report button. The success listener copies each response field into its view,
 * using "-" for missing values, and stores the report template id that the button later passes
 * along. The error listener sorts failures into connectivity, unparseable-server and
 * server-described errors, and shows one dialog for each.
 */
package com.elsavex.advoticssalesforce.activities.asset.detail;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.AssetManagementResponse;
import app.api.response.ErrorResponse;
import app.util.DialogHelper;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.eventdetail.adapter.AssetAttachmentAdapter;
import com.elsavex.advoticssalesforce.activities.assetforms.InfoAssetFragment;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.ReportVisitActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.android.volley.Response;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetInfoPresenter {

    private Button visitReportButton;
    private CardView attachedAssetCard;
    private TextView typeNameText;
    private TextView brandNameText;
    private TextView yearOfCreatedText;
    private TextView dateOfPurchaseText;
    private TextView modelNameText;
    private TextView conditionText;
    private TextView startDateText;
    /**
     * Sent unchanged as the visit type of the asset request; nothing in this class reassigns it.
     */
    private String visitType = "VIS";
    private AssetAttachmentAdapter attachmentAdapter;
    private RecyclerView attachedAssetList;
    private AssetDetailsActivity activity;
    private TextView assetNameText;
    private NestedScrollView scrollContainer;
    private TextView seriesNoText;
    private TextView seriesNumberText;
    private TextView endDateText;
    private TextView assignedToText;
    private TextView assigneeNameText;
    private TextView assetCountText;
    /**
     * Stays null until a successful response stores the template id; the report button reads it at
     * tap time, so a tap before the response arrives sends a null extra.
     */
    private Integer reportTemplateId;
    private TextView assigneeIdText;
    private InfoAssetFragment fragment;
    private ImageView assetImage;
    private String clientRefId;
    /**
     * Zero stands for no active visit when preferences hold no visit id.
     */
    private int visitId;

    /**
     * Needs the fragment to be attached to an AssetDetailsActivity and to have its view created,
     * since the cast and every findViewById run here. Views are bound before the request goes out
     * so the response handlers have targets to fill.
     */
    public AssetInfoPresenter(InfoAssetFragment fragment) {
        this.fragment = fragment;
        this.activity = (AssetDetailsActivity) fragment.getActivity();
        loadSession();
        bindViews();
        loadDetails();
        setupListeners();
    }

    private void loadDetails() {
        fetchAssetDetail();
    }

    private void setupListeners() {
        // The template id is read when the button is tapped, not when the listener is set, so it
        // picks up the value stored by the response handler.
        visitReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ReportVisitActivity.class);
                intent.putExtra("REPORT_TEMPLATE_ID", reportTemplateId);
                activity.startActivity(intent);
            }
        });
    }

    private void bindViews() {
        View profileFields = fragment.getView();
        visitReportButton = profileFields.findViewById(R.id.btn_asset_visit_report);
        // Forces white text up front; populateViews sets white again only for the checked state.
        visitReportButton.setTextColor(activity.getResources().getColor(R.color.white));
        LinearLayout profileHeader = profileFields.findViewById(R.id.asset_detail_image_container);
        assetImage = profileFields.findViewById(R.id.asset_detail_image);
        startDateText = profileFields.findViewById(R.id.start_date);
        endDateText = profileFields.findViewById(R.id.end_date);
        assetNameText = profileFields.findViewById(R.id.asset_name);
        brandNameText = profileFields.findViewById(R.id.brand_name);
        typeNameText = profileFields.findViewById(R.id.type_name);
        dateOfPurchaseText = profileFields.findViewById(R.id.date_of_purchase);
        yearOfCreatedText = profileFields.findViewById(R.id.year_of_created);
        seriesNoText = profileFields.findViewById(R.id.series_no);
        modelNameText = profileFields.findViewById(R.id.model_name);
        conditionText = profileFields.findViewById(R.id.condition);
        assignedToText = profileFields.findViewById(R.id.asset_assignedto);
        assigneeNameText = profileFields.findViewById(R.id.assigneeName);
        seriesNumberText = profileFields.findViewById(R.id.series_number);
        assigneeIdText = profileFields.findViewById(R.id.assignee_id);
        attachedAssetList = profileFields.findViewById(R.id.attached_asset_list);
        assetCountText = profileFields.findViewById(R.id.tv_asset_count);
        attachedAssetCard = profileFields.findViewById(R.id.card_asset_attached);
        scrollContainer = profileFields.findViewById(R.id.nesteScroll);
    }

    private void loadSession() {
        final SharedPrefsHelper prefsHelper = SharedPrefsHelper.getInstance(activity);
        // A null visit id from preferences maps to 0, so the int field and the request always get
        // a number.
        if(AppPreferences.getInstance().getVisitId() != null){
            visitId = AppPreferences.getInstance().getVisitId();
        } else {
            visitId = 0;
        }
        // Falls back to an empty reference id when none has been saved.
        clientRefId = prefsHelper.getString("CLIENT_REF_ID", "");

    }

    private void fetchAssetDetail() {
        // Sends reference id, visit type and visit id; the answer arrives later on one of the two
        // listeners built below.
        AppConfig.getInstance().createDialogHandler(activity).getRetrieveAsset(clientRefId, visitType, visitId, createResponseListener(), createErrorListener());
    }

    private Response.Listener<JSONObject> createResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AssetManagementResponse assetManagementResponse = new AssetManagementResponse(response);
                // The views are filled only for an ok response with a non-null activity; any other
                // success body leaves the screen untouched and the template id null.
                if (activity != null && assetManagementResponse.isOk()) {
                    populateViews(assetManagementResponse);
                    reportTemplateId = assetManagementResponse.getReportTemplateId();
                }
            }
        };
    }
    private Response.ErrorListener createErrorListener() {
        return error -> {
            // A destroyed activity gets no dialog at all.
            if (!activity.isDestroyed()) {
                // Unknown host, network error and SSL handshake causes count as lost connectivity
                // and go to the no-network message below.
                if (!(error.getCause() instanceof UnknownHostException) &&
                        !(error.getCause() instanceof NetworkErrorException) &&
                        !(error.getCause() instanceof SSLHandshakeException)) {
                    // A missing message or a gateway error page cannot be read as a JSON error
                    // body, so these get the server format message instead.
                    if ((error.getMessage() == null) || (error.getMessage().contains("502 Bad Gateway"))) {
                        DialogHelper.getInstance().showInfoWithDefaultIcon(this.fragment.getString(R.string.error_serverFormatError), this.fragment.getContext(), null);
                    } else {
                        try{
                            // The error message is parsed as a JSON error body; a message that is
                            // not JSON lands in the JSONException branch and is shown as is.
                            JSONObject response = new JSONObject(error.getLocalizedMessage());
                            ErrorResponse errorResponse = new ErrorResponse(response);
                            // A pretty message wins over the description; both paths also need a
                            // status, and without one the unknown error text is shown.
                            if(errorResponse.getStatus() != null && errorResponse.getPrettyMessage() != null){
                                DialogHelper.getInstance().showInfoWithDefaultIcon(errorResponse.getPrettyMessage(), this.fragment.getContext(), null);
                            } else if (errorResponse.getStatus() != null && errorResponse.getDescription() != null){
                                // Comma separated parts go on their own lines: "a,b,c" becomes
                                // three lines, and "a,b," becomes two because split drops trailing
                                // empty pieces.
                                String[] descriptionSplits = errorResponse.getDescription().split(",");
                                String newResponse = "";
                                for (int i = 0; i < descriptionSplits.length; i++) {
                                    newResponse += descriptionSplits[i];
                                    if (i < descriptionSplits.length - 1) {
                                        newResponse += "\n";
                                    }
                                }
                                DialogHelper.getInstance().showInfoWithDefaultIcon(newResponse, this.fragment.getContext(), null);
                            } else {
                                DialogHelper.getInstance().showInfoWithDefaultIcon(this.fragment.getString(R.string.error_unknown), this.fragment.getContext(), null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DialogHelper.getInstance().showInfoWithDefaultIcon(error.getLocalizedMessage(), this.fragment.getContext(), null);
                        } catch (NullPointerException e){
                            e.printStackTrace();
                            DialogHelper.getInstance().showInfoWithDefaultIcon(activity.getString(R.string.error_unknown), activity.getApplicationContext(), null);
                        }
                        // The detail scroll area is hidden after every error that reaches the JSON
                        // path, including both catch branches, but not after gateway or
                        // connectivity errors.
                        this.scrollContainer.setVisibility(View.GONE);
                    }
                } else {
                    DialogHelper.getInstance().showInfoWithDefaultIcon(this.fragment.getString(R.string.error_no_network_connection), this.fragment.getContext(), null);
                }
            }
        };
    }

    private void populateViews (AssetManagementResponse assetManagementResponse) {
        // The report button is made visible only while a visit id exists; outside a visit it keeps
        // whatever visibility the layout gives it.
        if(AppPreferences.getInstance().getVisitId() != null){
            visitReportButton.setVisibility(View.VISIBLE);
            // "CHK" greys and disables the button with the already-filled label; "UNC" enables it
            // with the report label; any other status leaves the button as it was.
            if (assetManagementResponse.getCheckedStatus().equalsIgnoreCase("CHK") && AppPreferences.getInstance().getVisitId() != null) {
                visitReportButton.setBackgroundColor(activity.getResources().getColor(R.color.colorGreyLight));
                visitReportButton.setEnabled(false);
                visitReportButton.setText(activity.getResources().getString(R.string.label_report_has_been_filled));
                visitReportButton.setTextColor(activity.getResources().getColor(R.color.white));
            } else if (assetManagementResponse.getCheckedStatus().equalsIgnoreCase("UNC") && AppPreferences.getInstance().getVisitId() != null) {
                visitReportButton.setBackgroundColor(activity.getResources().getColor(R.color.colorSecondaryLight));
                visitReportButton.setEnabled(true);
                visitReportButton.setText(activity.getResources().getString(R.string.label_button_visit_report));
            }
        }
        // Each text field shows "-" when its response value is null; an empty string is shown as
        // blank, except for the model name below.
        if (assetManagementResponse.getStartDate() == null) {
            startDateText.setText("-");
        } else {
            startDateText.setText(assetManagementResponse.getStartDate());
        }
        if (assetManagementResponse.getEndDate() == null) {
            endDateText.setText("-");
        } else {
            endDateText.setText(assetManagementResponse.getEndDate());
        }
        if (assetManagementResponse.getAssetName() == null) {
            assetNameText.setText("-");
        } else {
            assetNameText.setText(assetManagementResponse.getAssetName());
        }
        if (assetManagementResponse.getBrand() == null) {
            brandNameText.setText("-");
        } else {
            brandNameText.setText(assetManagementResponse.getBrand());
        }
        if (assetManagementResponse.getClientAssetTypeName() == null) {
            typeNameText.setText("-");
        } else {
            typeNameText.setText(assetManagementResponse.getClientAssetTypeName());
        }
        if (assetManagementResponse.getProcurementDate() == null) {
            dateOfPurchaseText.setText("-");
        } else {
            dateOfPurchaseText.setText(assetManagementResponse.getProcurementDate());
        }
        if (assetManagementResponse.getYearOfManufacture() == null) {
            yearOfCreatedText.setText("-");
        } else {
            yearOfCreatedText.setText(assetManagementResponse.getYearOfManufacture());
        }
        if (assetManagementResponse.getClientRefId() == null) {
            seriesNoText.setText("-");
        } else {
            seriesNoText.setText(assetManagementResponse.getClientRefId());
        }
        // The model name alone also treats an empty string as missing.
        if (assetManagementResponse.getModelTypeName() == null || assetManagementResponse.getModelTypeName().equalsIgnoreCase("")) {
            modelNameText.setText("-");
        } else {
            modelNameText.setText(assetManagementResponse.getModelTypeName());
        }
        if (assetManagementResponse.getAssetConditionName() == null) {
            conditionText.setText("-");
        } else {
            conditionText.setText(assetManagementResponse.getAssetConditionName());
        }
        if (assetManagementResponse.getParentAssetName() == null) {
            assignedToText.setText("-");
        } else {
            assignedToText.setText(assetManagementResponse.getParentAssetName());
        }
        if (assetManagementResponse.getAssigneeId() == null) {
            assigneeIdText.setText("-");
        } else {
            assigneeIdText.setText(assetManagementResponse.getAssigneeId());
        }
        if (assetManagementResponse.getAssigneeName() == null) {
            assigneeNameText.setText("-");
        } else {
            assigneeNameText.setText(assetManagementResponse.getAssigneeName());
        }
        if (assetManagementResponse.getParentAssetClientRefId() == null) {
            seriesNumberText.setText("-");
        } else {
            seriesNumberText.setText(assetManagementResponse.getParentAssetClientRefId());
        }
        // The attached asset card is shown only for a non-empty list; with none it stays as the
        // layout left it.
        if(ValidationUtils.isNotEmpty(assetManagementResponse.getAttachedAssets())) {
            attachedAssetCard.setVisibility(View.VISIBLE);
            this.attachedAssetList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            attachmentAdapter = new AssetAttachmentAdapter(assetManagementResponse.getAttachedAssets(), fragment.getContext());
            this.attachedAssetList.setAdapter(attachmentAdapter);
            // The count is wrapped in parentheses, so three attached assets show "(3)".
            assetCountText.setText(String.format("(%s)", String.valueOf(assetManagementResponse.getAttachedAssets().size())));
        }
        List<String> imageUrls = assetManagementResponse.getImages();
        // Only the first image URL is loaded; fit and centerCrop scale it to fill the image view
        // and crop what overflows.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            String imageUrl = imageUrls.get(0);
            RequestCreator requestCreator = Picasso.with(fragment.getContext()).load(imageUrl);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(assetImage);
        }
    }

}
