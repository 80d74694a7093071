/*
 * Shows a review screen for a sales order draft passed in the launching intent. onCreate reads
 * feature flags from the extras, binds the views, then builds a product table, a merchandise list
 * and the total rows from the draft. The submit click either offers checkout when no visit id is
 * known, opens the reorder editor, or sends a new or edited order through the feature handler.
 * Both success listeners upload an optional captured photo before a dialog that returns to
 * SalesOrderActivity2. Error listeners show an impression bottom sheet or a general error dialog,
 * and the location callback keeps lastLocation current for visit checkout.
 */
package com.elsavex.advoticssalesforce.activities.saleorder2.review;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.response.SalesOrderResponse3;
import app.feature.FeatureRouter;
import app.ui.LocationResultCallback;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.api.SalesApi;
import app.network.SalesforceApi;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.LocationManager2;
import app.util.Logger;
import app.util.RupiahUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity2;
import com.elsavex.advoticssalesforce.activities.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrder2EditActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.base.BaseLocationActivity;
import com.elsavex.advoticssalesforce.base.feature.camera.CameraActionMode;
import com.elsavex.advoticssalesforce.components.AbstractQueueCallback;
import com.elsavex.advoticssalesforce.components.ElsavexTableLayout;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ITablePrintable;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Review sales order page
 */
public class ReviewSalesOrderActivity extends BaseLocationActivity implements ElsavexTableLayout.OnItemInteractionListener {
    /**
     * Width given to any header title shorter than three characters by measureColumnWidths, in the
     * same units as its measured widths.
     */
    private static final int DEFAULT_COL_WIDTH = 50;
    /**
     * Width always given to the first (product) column by measureColumnWidths, whatever its title.
     */
    private static final int PRODUCT_COL_WIDTH = 100;

    /**
     * Public result and request codes. RESULT_CANCELLED is set by onBackPressed, so the caller can
     * tell a back press from the RESULT_OK set after a successful send.
     */
    public static final Integer REVIEW_REQUEST_CODE = 101;
    public static final Integer RESULT_CANCELLED = 102;
    /**
     * Used for the camera relaunch in onActivityResult and also as the request code for the
     * reorder editor in openReorderEdit, so results from both arrive in the same branch of
     * onActivityResult.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 10;

    /**
     * Extra keys put on the reorder editor intent: the original order number and a true reorder
     * flag.
     */
    private static final String EXTRA_SALES_ORDER_NO = "salesOrderNo";
    private static final String EXTRA_REORDER = "isReorder";

    //========== View Fields ==========
    private RecyclerView recyclerView;
    /**
     * Lists only the items gathered by collectMerchandiseItems; it is built once in onCreate over
     * the merchandiseModels list.
     */
    private MerchandiseReviewAdapter adapter;
    private ElsavexTableLayout productTable;

    private TextView totalDiscountValue;
    private TextView taxValue;
    private TextView firstTotalLabel;
    private TextView firstTotalValue;
    private TextView deliveryDateText;
    private TextView netValue;
    private EditText annotationEdit;
    private LinearLayout netSalesOrderLayout;
    private LinearLayout annotationLayout;
    private LinearLayout deliveryDateLayout;
    /**
     * Draft read from the "salesOrderReview" extra. Its totals fill the summary rows, and its
     * visit, salesman, customer and submitted fields decide which request the submit click sends.
     * When it is absent, onCreate builds no table.
     */
    SalesOrderDraft salesOrderReview;
    private View totalDiscountContainer;
    private View taxContainer;
    private Button submitButton;
    private ImageView deletePhotoButton, photoImage;
    private LinearLayout takePhotoLayout, priceLayout;

    //========== Flag ==========
    private boolean reorderEnabled = false;
    /**
     * Set only when the matching extra is present, so a missing key leaves the Java default of
     * false.
     */
    private boolean discountEnabled;
    private boolean merchandiseEnabled;
    private boolean predefinedAttributeEnabled;
    private boolean taxEnabled;
    private boolean unitEnabled;
    private boolean priceInUnitEnabled;
    /**
     * In view mode the quantity columns show fulfilled counts, row subtotals use them, and the
     * note field is disabled.
     */
    private boolean viewMode = false;
    /**
     * When true, each product label also carries the product display code, falling back to the
     * product code.
     */
    private boolean skuEnabled = true;
    /**
     * A visit-less order skips the visit id check on submit, and a new submission first fetches
     * the last location through SubmitLocationCallback.
     */
    private boolean visitLess = false;

    //========== Data Fields ==========
    private SalesOrder salesOrder;
    /**
     * Filled once by collectMerchandiseItems, which appends; a second call would add the same
     * items again.
     */
    private ArrayList<SalesOrderItem2HighOrderModel> merchandiseModels = new ArrayList<>();
    /**
     * Only "SUB" keeps the submit button visible. Any other non-null code hides the button and the
     * note row, including this empty default when the extra is absent, unless reorder is enabled.
     */
    private String salesOrderStatusCode = "";
    /**
     * Day, month and year of the delivery date. After initDeliveryDateFromToday or the picker the
     * month is zero-based. When parsed from the "deliveryDate" extra it holds the number as
     * written, but initDeliveryDateFromToday overwrites all three whenever the delivery row is not
     * hidden by preference.
     */
    private int deliveryYear;
    private int deliveryMonth;
    private int deliveryDay;
    /**
     * Text sent as the delivery date with the order. It is set only from the extra or by the
     * picker's submit button. The default shown by setupDeliveryDateVisibility goes to the
     * TextView alone and does not change this field.
     */
    private String deliveryDate = "";
    Long storeCreationId;
    /**
     * Set only by a camera result with code 301. When non-null, both success listeners upload it
     * before showing the success dialog.
     */
    private ImageItem imageItem;
    /**
     * Passed unchanged to the camera as its "bucketPath" extra when the camera is relaunched.
     */
    private String bucketPath;
    private boolean photoTaken = false;

    /**
     * Time of the last accepted location. isBetterLocation measures age against it, so a value of
     * 0 makes any saved location count as older than five minutes.
     */
    private long lastLocationTime = 0L;
    String deliveryDayText;
    String deliveryMonthText;

    /**
     * Lets a bottom sheet's confirm button close this screen the same way back does, with
     * RESULT_CANCELLED.
     */
    private Runnable backPressRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        };
    }

    /**
     * Reads the hide-price preference on every call; onCreate calls it last, whether or not a
     * draft was found.
     */
    private void updatePriceVisibility() {
        if (AppPreferences.getInstance().getHideOrderPriceStatus()) {
            priceLayout.setVisibility(View.GONE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * True only for a non-null visit id above zero, so a stored 0 or a negative id counts as no
     * visit.
     */
    private Boolean hasVisitId() {
        return AppPreferences.getInstance().getVisitId() != null && AppPreferences.getInstance().getVisitId() > 0;
    }


    /**
     * Success handler for postEndVisit. It clears the request cache and session, resets
     * preferences and restarts at the home screen. The session callbacks are empty, so navigation
     * does not wait for the session to clear.
     */
    private Response.Listener<JSONObject> createVisitResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // Volley may deliver on another thread; every view and navigation step below runs
                // inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);

                        SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(ReviewSalesOrderActivity.this);
                        requestHandler.clearCache();
                        requestHandler.clearSession(new ResultCallback<Void>() {
                            @Override
                            public void onSuccessResponse(Void response) {

                            }
                        }, new ErrorCallback() {
                            @Override
                            public void onErrorResponseListener() {

                            }
                        });
                        // Preferences are reset before the home intent is built, so the home
                        // screen starts without the previous visit's stored values.
                        AppPreferences.getInstance().resetToDefaults();
                        Intent intent = new FeatureRouter().getHomeIntent(ReviewSalesOrderActivity.this);
                        // NEW_TASK with CLEAR_TASK removes this screen and every other activity in
                        // the task, so back cannot return to the review.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Names the store check-in module so the home screen can open it first.
                        intent.putExtra("preSelectedModule", StoreCheckInActivity.class.getCanonicalName());
                        ReviewSalesOrderActivity.this.startActivity(intent);
                    }
                });
            }

        };
    }

    /**
     * Listener for a new submission. The server response is wrapped in SalesOrderResponse3 to read
     * the order number it assigned.
     */
    final Response.Listener<JSONObject> createSendSuccessListener() {
        return response -> {
            SalesOrderResponse3 successResponse = new SalesOrderResponse3(response);

            if (imageItem != null) {
                // The image is keyed by the order number returned by the server. The success
                // dialog appears once the upload finishes, and a failed upload also shows a
                // toast.
                uploadImage(successResponse.getSalesOrderNumber(),
                        imageItem,
                        success ->
                                runOnUiThread(() -> DialogHelper.getInstance().showInfoWithDismissCallback(
                                        getString(R.string.text_success_sending_data),
                                        ReviewSalesOrderActivity.this,
                                        R.drawable.asset2_03_ic_checked_document,
                                        createBackToSalesOrderRunnable(),
                                        createBackToSalesOrderRunnable()
                                )));
            } else {
                // Without a photo the dialog appears at once. Its confirm and dismiss callbacks
                // both return to the order list with RESULT_OK.
                runOnUiThread(() -> DialogHelper.getInstance().showInfoWithDismissCallback(
                        getString(R.string.text_success_sending_data),
                        ReviewSalesOrderActivity.this,
                        R.drawable.asset2_03_ic_checked_document,
                        createBackToSalesOrderRunnable(),
                        createBackToSalesOrderRunnable()
                ));
            }


        };
    }


    /**
     * Uploads the local image file under a key built from the order number and sends the image
     * description with it. On an upload error it logs, shows a toast and still calls the success
     * listener with null. Callers must therefore accept a null result, and their success dialog
     * appears whether or not the upload worked.
     */
    private void uploadImage(String salesOrderNumber, ImageItem stringUri, Response.Listener<PutObjectResult> successListener) {
        File imageFile = new File(stringUri.getLocalImageUrl());
        String description = stringUri.getDescription();
        // A new key is generated on every call, because s3ClassifiedKey adds a random UUID.
        String objectId = s3ClassifiedKey(salesOrderNumber);

        AppConfig.getInstance().createStorageHelper(getApplicationContext()).uploadFile(imageFile, objectId, description, successListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.getInstance().logError(getClass().getCanonicalName(), error.getLocalizedMessage());
                Toast.makeText(ReviewSalesOrderActivity.this, "gagal mengupload gambar", Toast.LENGTH_SHORT).show();
                successListener.onResponse(null);
            }
        });
    }

    /**
     * Fills the resource format with three values in order: the client id, the order number, and a
     * random UUID followed by ".jpg". Two uploads for the same order therefore get different keys.
     */
    private String s3ClassifiedKey(String salesOrderNo) {


        String keyObject = getString(R.string.s3_purchase_order_format,
                AppPreferences.getInstance().getClientId().toString(), // clientId
                salesOrderNo,
                UUID.randomUUID().toString() + ".jpg");
        return keyObject;
    }

    /**
     * Error handler for postEndVisit. It logs a "Checkout Error time" event with the user id and
     * the formatted time, then resets and returns home exactly like the success path, so checkout
     * leaves this screen either way.
     */
    private Response.ErrorListener createCheckoutErrorListener() {

        return error -> {
            showLoading(false);

            Date errorTime = new Date();
            String userId = String.valueOf(AppPreferences.getInstance().getUserId());
            String errorCheckOutTime = DateFormatter.getInstance().formatDateTime(errorTime);
            JSONObject userProps = new JSONObject();
            // JSONObject.put throws only for a null key or a non-finite number; both keys here are
            // literals and both values are strings.
            try {
                userProps.put("userId", userId);
                userProps.put("checkoutErrorTime", errorCheckOutTime);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            AppConfig.getInstance().getListener().logEvent("Checkout Error time", userProps);

            SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(ReviewSalesOrderActivity.this);
            requestHandler.clearCache();
            requestHandler.clearSession(new SaveSuccessCallback(ReviewSalesOrderActivity.this), new ReviewErrorCallback(ReviewSalesOrderActivity.this));
            AppPreferences.getInstance().resetToDefaults();
            Intent intent = new FeatureRouter().getHomeIntent(ReviewSalesOrderActivity.this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("preSelectedModule", StoreCheckInActivity.class.getCanonicalName());
            ReviewSalesOrderActivity.this.startActivity(intent);

        };
    }

    /**
     * Error handler for submitSalesOrder and putEditSalesOrder. For a message such as
     * {"productCode":"P1","lastImpression":12}, it stores 12 for P1 as type "Impression" and shows
     * a sheet whose confirm goes back. With lastImpression 0 it shows a sheet whose confirm
     * returns to the order list. A message that is not JSON, or JSON without both keys, gets the
     * general error dialog.
     */
    private Response.ErrorListener createSubmitErrorListener() {
        return new AbstractQueueCallback() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null) {
                    if (error.getMessage() != null) {
                        try {
                            // The server error message is parsed as JSON, and a bottom sheet is
                            // shown when it carries both productCode and lastImpression.
                            JSONObject jsonObject = new JSONObject(error.getMessage());
                            if (jsonObject.has("productCode") && jsonObject.has("lastImpression")) {
                                String productCode = jsonObject.optString("productCode");
                                // optInt yields 0 when the value is not a number, so a non-numeric
                                // lastImpression takes the else branch below.
                                Integer lastImpressionCount = jsonObject.optInt("lastImpression");
                                if (lastImpressionCount != null && lastImpressionCount != 0) {
                                    // The reported count is stored through the request handler
                                    // before the sheet appears, whatever the user then chooses.
                                    saveLastSubmissionValue(lastImpressionCount, productCode, "Impression");
                                    showErrorBottomSheet(R.drawable.ic_gagal,
                                            getResources().getString(R.string.text_sales_order_impression_error_info),
                                            getResources().getString(R.string.text_sales_order_impression_error_sub_info),
                                            getResources().getString(R.string.btn_correct_data), backPressRunnable());
                                    showLoading(false);
                                } else {
                                    showErrorBottomSheet(R.drawable.ic_gagal,
                                            getResources().getString(R.string.text_sales_order_last_impression_null_info),
                                            getResources().getString(R.string.text_sales_order_last_impression_null_sub_info),
                                            getResources().getString(R.string.text_confirmation_cancel), createBackToSalesOrderRunnable());
                                    showLoading(false);
                                }
                            } else {
                                showErrorDialog(error, null);
                            }
                        } catch (JSONException | NullPointerException jsonException) {
                            jsonException.printStackTrace();
                            showErrorDialog(error, null);
                        }
                    } else {
                        showErrorDialog(error, null);
                    }
                } else {
                    // With no error object at all, neither the message parsing nor showErrorDialog
                    // is used.
                    getErrorListener2();
                }
            }
        };
    }

    /**
     * Runs after a successful send. It sets RESULT_OK, opens SalesOrderActivity2 with the module
     * flags, and finishes this screen.
     */
    private Runnable createBackToSalesOrderRunnable() {
        return () -> {
            setResult(RESULT_OK);

            Intent intent = new Intent(this, SalesOrderActivity2.class);

            // True only when the discount, unit, merchandise and tax flags are all true. For
            // example, with tax false and the other three true it is false, and the advance,
            // barcode, tax, merchandise and unit extras below all carry false.
            boolean visitLogicEnabled = discountEnabled && unitEnabled && merchandiseEnabled && taxEnabled && merchandiseEnabled;

            SalesOrderExtras.putVisitLess(intent, visitLess);
            SalesOrderExtras.putAdvanceEnabled(intent, visitLogicEnabled);
            SalesOrderExtras.putBarcodeEnabled(intent, visitLogicEnabled);
            SalesOrderExtras.putDiscountEnabled(intent, visitLogicEnabled);
            SalesOrderExtras.putTaxEnabled(intent, visitLogicEnabled);
            SalesOrderExtras.putMerchandiseEnabled(intent, visitLogicEnabled);
            SalesOrderExtras.putUnitEnabled(intent, visitLogicEnabled);
            // These four extras come from module resource booleans rather than from the flags this
            // screen received.
            SalesOrderExtras.putSnapshotEnabled(intent, getResources().getBoolean(R.bool.module_snapshot));
            SalesOrderExtras.putDiscountEnabled(intent, getResources().getBoolean(R.bool.module_salesorder_discount));
            SalesOrderExtras.putSkuEnabled(intent, getResources().getBoolean(R.bool.module_salesorder_sku));
            SalesOrderExtras.putAbleReorderEnabled(intent, getResources().getBoolean(R.bool.module_salesorder_reorder));

            // CLEAR_TOP makes an existing SalesOrderActivity2 lower in the stack receive the
            // intent, and the activities above it are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        };
    }

    /**
     * Requests the visit id for the stored visitor and visitee at the current time and stores it
     * when it arrives. optInt stores 0 for a missing field, which hasVisitId treats as no visit.
     * Errors are only logged. The submit click that calls this does not wait for it, so only a
     * later click can see the new id.
     */
    private void updateVisitId() {
        AppConfig.getInstance().createDialogHandler(this).getVisitId(
                AppPreferences.getInstance().getVisitorId(),
                AppPreferences.getInstance().getVisiteeId(),
                DateFormatter.getInstance().formatDashDateTimeNow(),
                response -> {
                    AppPreferences.getInstance().setVisitId(response.optInt("visitId"));
                },
                error -> {
                    Logger.getInstance().logError("VolleyError", error.getMessage());
                }
        );
    }


    /**
     * Ends the visit with a unique id made of the user id and the current millis; for example,
     * user 42 at millis 12345 gives "42-12345". submitTime is set to now only in offline mode;
     * otherwise it keeps its last value, which starts at 0. Latitude and longitude are null until
     * a location has been accepted.
     */
    final void submitVisitCheckout() {
        boolean isOfflineMode = AppPreferences.getInstance().isOfflineMode();
        String uniqueId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
        if (isOfflineMode) {
            submitTime = System.currentTimeMillis();
        }
        Integer visitId = AppPreferences.getInstance().getVisitId();

        Double lat = lastLocation != null ? lastLocation.getLatitude() : null;
        Double lon = lastLocation != null ? lastLocation.getLongitude() : null;
        AppConfig.getInstance().createFeatureHandler(this).postEndVisit(uniqueId, submitTime, lat, lon, visitId, createVisitResponseListener(), createCheckoutErrorListener());
    }

    /**
     * Shared by submitVisitCheckout and the submit click; both send it with the request and update
     * it only in offline mode.
     */
    Long submitTime = 0L;

    /**
     * Listener for the edit path. The photo is keyed by the local order's number, not by a number
     * from the response.
     */
    private Response.Listener<JSONObject> createOrderSuccessListener() {
        return response -> {
            if (imageItem != null) {

                uploadImage(salesOrder.getOrderNo(),
                        imageItem,
                        success ->
                                runOnUiThread(() -> DialogHelper.getInstance().showInfoWithDismissCallback(
                                        getString(R.string.text_success_sending_data),
                                        ReviewSalesOrderActivity.this,
                                        R.drawable.asset2_03_ic_checked_document,
                                        createBackToSalesOrderRunnable(),
                                        createBackToSalesOrderRunnable()
                                )));

            } else {
                runOnUiThread(() -> DialogHelper.getInstance().showInfoWithDismissCallback(
                        getString(R.string.text_success_sending_data),
                        ReviewSalesOrderActivity.this,
                        R.drawable.asset2_03_ic_checked_document,
                        createBackToSalesOrderRunnable(),
                        createBackToSalesOrderRunnable()
                ));
            }
        };
    }


    /**
     * Only REQUEST_CODE_TAKE_PHOTO is handled. Result 301 carries the photo. Result 878 relaunches
     * the camera with the same request code. Any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (resultCode == 301) {
                try {


                    // "imageItems" holds a JSON array and only its first element is used. An empty
                    // array makes getJSONObject(0) throw, which the catch below absorbs, so the
                    // previous image, buttons and flags stay unchanged.
                    String imageItemJsons = data.getStringExtra("imageItems");
                    JSONArray imageItemJsonsArray = new JSONArray(imageItemJsons);

                    imageItem = new ImageItem(imageItemJsonsArray.getJSONObject(0));

                    String imageUrl = imageItem.getLocalImageUrl();

                    photoImage.setImageURI(Uri.parse(imageUrl));

                    deletePhotoButton.setVisibility(View.VISIBLE);

                    // The submit button is enabled once a photo is accepted.
                    submitButton.setEnabled(true);

                    photoTaken = true;


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 878) {
                Intent cameraIntent = new FeatureRouter().getCameraIntent(this);
                cameraIntent.putExtra("requestCode", requestCode);
                cameraIntent.putExtra("actionMode", CameraActionMode.PHOTO.toString());
                cameraIntent.putExtra("bucketPath", bucketPath);
                // False keeps the upload out of the camera screen; the upload happens only after a
                // successful send, in uploadImage.
                cameraIntent.putExtra("uploadInActivity", false);
                startActivityForResult(cameraIntent, requestCode);
            }
        }
    }

    /**
     * super is not called, so the result is always RESULT_CANCELLED, including when a bottom sheet
     * triggers a back press.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELLED);
        finish();
    }

    /**
     * Steps run in this order: read extras into the flags, bind views, set zero totals, then build
     * everything from the draft if one was passed. The flags must be set before the draft branch,
     * because they decide its columns and rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_sales_order);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("isPredefinedAttributeEnabled")) {
                predefinedAttributeEnabled = bundle.getBoolean("isPredefinedAttributeEnabled");
            }
            // Reading parameters passed from the activity that launches this activity.
            if (bundle.containsKey("isDiscountEnabled")) {
                discountEnabled = bundle.getBoolean("isDiscountEnabled");
            }

            if (bundle.containsKey("isMerchandiseEnabled")) {
                merchandiseEnabled = bundle.getBoolean("isMerchandiseEnabled");
            }

            // Presence alone turns this and unitEnabled on; the boolean value stored under the key
            // is not read.
            if (bundle.containsKey("isPriceInUnitEnabled")) {
                priceInUnitEnabled = true;
            }
            if (bundle.containsKey("isUnitEnabled")) {
                unitEnabled = true;
            }
            if (bundle.containsKey("isTaxEnabled")) {
                taxEnabled = bundle.getBoolean("isTaxEnabled");
            }
            if (bundle.containsKey("isVisitLess")) {
                visitLess = bundle.getBoolean("isVisitLess");
            }
            if (bundle.containsKey("salesOrderStatusCode")) {
                salesOrderStatusCode = bundle.getString("salesOrderStatusCode");
            }
            if (bundle.containsKey("isView")) {
                viewMode = bundle.getBoolean("isView");
            }
            if (bundle.containsKey("isAbleReorderEnabled")) {
                reorderEnabled = bundle.getBoolean("isAbleReorderEnabled");
            }
            if (bundle.containsKey("isSkuEnabled")) {
                skuEnabled = bundle.getBoolean("isSkuEnabled");
            }
            if (bundle.containsKey("storeCreationId")) {
                storeCreationId = bundle.getLong("storeCreationId");
            }
            // Expects three dash-separated numbers with the day first. Fewer than three parts, or
            // a part that is not a number, throws in onCreate, because nothing here catches it.
            if (bundle.containsKey("deliveryDate")) {
                deliveryDate = bundle.getString("deliveryDate");
                String[] deliveryDateTune = deliveryDate.split("-");
                deliveryDay = Integer.parseInt(deliveryDateTune[0]);
                deliveryMonth = Integer.parseInt(deliveryDateTune[1]);
                deliveryYear = Integer.parseInt(deliveryDateTune[2]);

            }
        }


        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);
        productTable = findViewById(R.id.productTableLayout);
        recyclerView = (RecyclerView) findViewById(R.id.merchandiseList);
        submitButton = (Button) findViewById(R.id.submit);
        firstTotalLabel = (TextView) findViewById(R.id.firstTotalLabelText);
        firstTotalValue = (TextView) findViewById(R.id.firstTotalValueText);
        netSalesOrderLayout = findViewById(R.id.linearLayout_nettSalesOrderReview);
        netValue = (TextView) findViewById(R.id.netValueText);
        totalDiscountValue = (TextView) findViewById(R.id.totalDiscountValueText);
        taxValue = (TextView) findViewById(R.id.taxValueText);
        totalDiscountContainer = findViewById(R.id.total_discount_container_text);
        taxContainer = findViewById(R.id.tax_container_text);
        annotationEdit = (EditText) findViewById(R.id.editText_annotationReview);
        annotationLayout = (LinearLayout) findViewById(R.id.linearLayout_annotationReview);
        deliveryDateLayout = findViewById(R.id.delivery_date_layout);
        deliveryDateText = (TextView) findViewById(R.id.tvDateMerchandiseReview);
        photoImage = findViewById(R.id.img_result);
        deletePhotoButton = findViewById(R.id.btn_delete_photo);
        takePhotoLayout = findViewById(R.id.take_photo_layout);
        priceLayout = findViewById(R.id.ly_price);

        LinearLayout merchandiseLayout = (LinearLayout) findViewById(R.id.linearLayout_merchandiseReview);

        // Display merchandise layout if it is enabled.
        if (merchandiseEnabled) {
            merchandiseLayout.setVisibility(View.VISIBLE);
        } else {
            merchandiseLayout.setVisibility(View.GONE);
        }


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.sales_order_review).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        submitButton.setOnClickListener(createSubmitClickListener());

        // Zero totals stay on screen when there is no draft; otherwise the draft branch overwrites
        // them.
        firstTotalValue.setText(formatCurrency(0.0));
        netValue.setText(formatCurrency(0.0));

        totalDiscountValue.setText(formatCurrency(0.0));
        taxValue.setText(formatCurrency(0.0));

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        if (bundle != null && bundle.containsKey("salesOrderReview")) {
            salesOrderReview = bundle.getParcelable("salesOrderReview");

            if (salesOrderReview != null) {
                // Reorder takes precedence over the status code: the button is only relabelled,
                // and its visibility is left as the layout defines it.
                if (reorderEnabled) {
                    submitButton.setText(getString(R.string.label_reorder).toUpperCase());
                } else if (salesOrderStatusCode != null) {
                    if (salesOrderStatusCode.equals("SUB")) {
                        //show Submit Button
                        submitButton.setVisibility(View.VISIBLE);
                    } else {
                        //Gone Submit Button & Edit Text Annotation
                        submitButton.setVisibility(View.GONE);
                        annotationLayout.setVisibility(View.GONE);
                    }
                } else {
                    //show Submit Button
                    submitButton.setVisibility(View.VISIBLE);
                }

                // This order object is used to build the table and is later filled and sent by the
                // submit click.
                salesOrder = salesOrderReview.toSalesOrder();

                collectMerchandiseItems(salesOrder.getSalesOrderItem2HighOrderModels());

                adapter = new MerchandiseReviewAdapter(merchandiseModels);
                recyclerView.setAdapter(adapter);

                // Null totals become 0, so the comparisons below never unbox null.
                Double totalDiscount =
                        org.apache.commons.lang3.ObjectUtils.defaultIfNull(salesOrderReview.totalDiscount, 0D);
                Double totalTax =
                        org.apache.commons.lang3.ObjectUtils.defaultIfNull(salesOrderReview.totalTax, 0D);

                setFirstTotalLabel(discountEnabled ? "Total Harga Awal" : "Total Harga Akhir");

                // The discount row appears only when discount is enabled and the total discount is
                // above zero. The tax row below follows the same rule with the tax flag.
                setTotalDiscountDisplay(discountEnabled && totalDiscount > 0D, totalDiscount);


                // The net row follows the discount flag alone, whatever the grand total is.
                setNettDisplay(discountEnabled, salesOrderReview.grandTotal);


                setTaxDisplay(taxEnabled && totalTax > 0D, totalTax);
                // The delivery row is shown only when armUrlEnabled is set, unless the
                // hide-delivery-date preference removes it first.
                setupDeliveryDateVisibility(app.AppConfig.armUrlEnabled);

                // Header order must match the order in which the row loop adds cells: three
                // discount columns, quantity columns, discount subtotal, price subtotal, then
                // attributes. For example, with discount on, both quantity preferences on, edit
                // mode and prices shown, there are 3 + 2 + 1 + 1 = 7 headers.
                ArrayList<String> headerTable = new ArrayList<>();

                if (discountEnabled) {
                    headerTable.add("Harga Awal Per Unit");
                    String colQty = "Diskon Per " + (priceInUnitEnabled ? "Unit" : "Box");
                    String colTotal = "Harga Akhir Per " + (priceInUnitEnabled ? "Unit" : "Box");

                    headerTable.add(colQty);
                    headerTable.add(colTotal);
                }
                if (viewMode) {
                    if (AppPreferences.getInstance().getDisplayCartonQuantity()) {
                        headerTable.add("Jumlah Box Dipenuhi");
                    }
                    if (AppPreferences.getInstance().getDisplayUnitQuantity()) {
                        headerTable.add("Jumlah Unit Dipenuhi");
                    }

                    // When neither quantity preference is on, a unit column is still added, so
                    // there is always at least one quantity column; the row loop repeats the same
                    // rule.
                    if (!AppPreferences.getInstance().getDisplayCartonQuantity() && !AppPreferences.getInstance().getDisplayUnitQuantity()) {
                        headerTable.add("Jumlah Unit Dipenuhi");
                    }
                    annotationEdit.setEnabled(false);
                } else {
                    if (AppPreferences.getInstance().getDisplayCartonQuantity()) {
                        headerTable.add("Jumlah Box");
                    }
                    if (AppPreferences.getInstance().getDisplayUnitQuantity()) {
                        headerTable.add("Jumlah Unit");
                    }

                    if (!AppPreferences.getInstance().getDisplayCartonQuantity() && !AppPreferences.getInstance().getDisplayUnitQuantity()) {
                        headerTable.add("Jumlah Unit");
                    }
                    annotationEdit.setEnabled(true);
                }

                if (salesOrderReview.notes != null) {
                    annotationEdit.setText(salesOrderReview.notes);
                }

                if (discountEnabled) headerTable.add("Diskon SubTotal");

                if(!AppPreferences.getInstance().getHideOrderPriceStatus()){
                    headerTable.add("Harga SubTotal");
                }


                if (predefinedAttributeEnabled) {
                    // Attribute headers come from the first item's key set, so this needs at least
                    // one item. Each row adds its own item's values in that item's key order.
                    headerTable.addAll(salesOrder.getSalesOrderItem2HighOrderModels().get(0).getPredefinedAttribute().keySet());
                }

                // counter increases only for rows actually added, so skipped items leave no gaps
                // in the numbering.
                Integer counter = 1;
                ArrayList<ITablePrintable> salesOrderTableRows = new ArrayList<>();
                Double total = 0D;

                // Defaults to advance mode; only a non-null salesman code other than "ADV" turns
                // it off.
                Boolean isAdvance = true;
                if (salesOrderReview != null) {
                    if (salesOrderReview.salesmanCode != null) {
                        isAdvance = salesOrderReview.salesmanCode.equals("ADV");
                    }
                }

                // Null items, merchandise items and items without a product code get no table row.
                for (SalesOrderItem2HighOrderModel salesOrderItem2Model : salesOrder.getSalesOrderItem2HighOrderModels()) {
                    if (salesOrderItem2Model == null) {
                        continue;
                    }
                    if (salesOrderItem2Model.isMerchandise()) {
                        continue;
                    }
                    if (salesOrderItem2Model.getProductCode() == null) {
                        continue;
                    }

                    salesOrderItem2Model.isAdvanced(isAdvance);
                    List<String> rowView = new ArrayList<>();
                    Double firstPrice = org.apache.commons.lang3.ObjectUtils.defaultIfNull(salesOrderItem2Model.getOriginalOrChosenPrice(), 0D);
                    Double mutablePrice = org.apache.commons.lang3.ObjectUtils.defaultIfNull(salesOrderItem2Model.getMutablePrice(), 0D);
                    // Per-unit discount is the chosen price minus the mutable price, or 0 when the
                    // mutable price is 0. For example, 10000 and 8000 give a discount of 2000 and
                    // a final price of 8000, while 10000 and 0 give a discount of 0 and a final
                    // price of 10000.
                    Double discountPrice = mutablePrice == 0D ? 0D : firstPrice - mutablePrice;
                    if (discountEnabled) {
                        rowView.add(RupiahUtils.toRupiahString(firstPrice));
                        rowView.add(RupiahUtils.toRupiahString(discountPrice));
                        rowView.add(RupiahUtils.toRupiahString(firstPrice - discountPrice));
                    }

                    // With armUrlEnabled the product name is used, or "" if it is null. Otherwise
                    // the display name is used, falling back to the product name.
                    String prodName = app.AppConfig.armUrlEnabled ? salesOrderItem2Model.getProductName() == null ? "" : salesOrderItem2Model.getProductName() : salesOrderItem2Model.getProductDisplayName() == null ? salesOrderItem2Model.getProductName() : salesOrderItem2Model.getProductDisplayName();
                    String productDisplayCode = salesOrderItem2Model.getProductDisplayCode() == null ? salesOrderItem2Model.getProductCode() : salesOrderItem2Model.getProductDisplayCode();
                    // With the SKU shown, item 1 named Soap with code A1 becomes "1.
                    // \tSoap\tA1\t\t"; without it, it becomes "1. \tSoap".
                    String productNameCode = skuEnabled ? counter + ". \t" + prodName + "\t" + productDisplayCode + "\t\t" : counter + ". \t" + prodName;

                    Integer cartonQty = salesOrderItem2Model.getCartonQuantity() == null ? 0 : salesOrderItem2Model.getCartonQuantity();
                    Integer cartonFulfilQty = salesOrderItem2Model.getFulfilledCartonQuantity() == null ? 0 : salesOrderItem2Model.getFulfilledCartonQuantity();

                    // In view mode both the carton and unit multipliers take the fulfilled counts.
                    Integer specificCarton = viewMode ? cartonFulfilQty : cartonQty;
                    Integer unitQty = salesOrderItem2Model.getUnitQuantity() == null ? 0 : salesOrderItem2Model.getUnitQuantity();
                    Integer fulfilledQty = salesOrderItem2Model.getFulfilledUnitQuantity() == null ? 0 : salesOrderItem2Model.getFulfilledUnitQuantity();
                    Integer specificUnit = viewMode ? fulfilledQty : unitQty;


                    if (viewMode) {
                        if (AppPreferences.getInstance().getDisplayCartonQuantity()) {
                            rowView.add((cartonFulfilQty) + "");
                        }
                        if (AppPreferences.getInstance().getDisplayUnitQuantity()) {
                            rowView.add((fulfilledQty) + "");
                        }

                        if (!AppPreferences.getInstance().getDisplayCartonQuantity() && !AppPreferences.getInstance().getDisplayUnitQuantity()) {
                            rowView.add((fulfilledQty) + "");
                        }
                    } else {
                        if (AppPreferences.getInstance().getDisplayCartonQuantity()) {
                            rowView.add((cartonQty) + "");
                        }
                        if (AppPreferences.getInstance().getDisplayUnitQuantity()) {
                            rowView.add((unitQty) + "");
                        }

                        if (!AppPreferences.getInstance().getDisplayCartonQuantity() && !AppPreferences.getInstance().getDisplayUnitQuantity()) {
                            rowView.add((unitQty) + "");
                        }
                    }

                    Integer ucQty = salesOrderItem2Model.getUnitPerCarton();

                    // A missing or zero units-per-carton becomes 1, so carton quantities still add
                    // to the total.
                    ucQty = ucQty != null && ucQty != 0 ? salesOrderItem2Model.getUnitPerCarton() : 1;

                    // The unit part uses the same quantity as the multiplier, so in view mode the
                    // fulfilled count decides it.
                    Double totalPriceUnit = specificUnit == 0 ? 0D : firstPrice * specificUnit;

                    // Worked case: 12 units per carton, 2 cartons, 3 loose units and a price of
                    // 1000 give 12*2*1000 + 3*1000 = 27000.
                    Double totalPrice = (ucQty * specificCarton * firstPrice) + (totalPriceUnit);


                    // total adds up gross row prices before any discount and becomes the first
                    // total.
                    total += totalPrice;
                    Double totalDiscountResult = 0D;
                    if (discountEnabled) {

                        // The value returned by recalculateSubTotalDiscountList counts as a
                        // discount only when positive. Its difference from the row price is
                        // clamped at 0. For example, 27000 and 24000 show a 3000 discount and a
                        // 24000 subtotal, while 27000 and 30000 show 0 and 27000.
                        Double totalDiscountMutable = salesOrderItem2Model.recalculateSubTotalDiscountList();

                        totalDiscountResult = totalDiscountMutable <= 0D ? 0D : totalPrice - totalDiscountMutable;

                        totalDiscountResult = totalDiscountResult > 0D ? totalDiscountResult : 0D;

                        rowView.add(formatCurrency(totalDiscountResult));
                    }
                    // Skipped when prices are hidden, matching the header that was left out for
                    // the same preference.
                    if (!AppPreferences.getInstance().getHideOrderPriceStatus())
                        rowView.add(formatCurrency(totalPrice - totalDiscountResult));

                    if (predefinedAttributeEnabled) {
                        for (String objectModel : salesOrderItem2Model.getPredefinedAttribute().keySet()) {
                            rowView.add(salesOrderItem2Model.getPredefinedAttribute().get(objectModel));
                        }
                    }


                    // Each row gets its own copies of the header and cell lists, so later rows do
                    // not change earlier ones.
                    salesOrderTableRows.add(new SalesOrderTableRow(getString(R.string.product), productNameCode, new ArrayList<>(headerTable), new ArrayList<>(rowView)));

                    counter++;
                }

                // setupProductTable sets the table to an empty list while it builds the layout, so
                // the rows must be set after it, as on the next lines.
                setupProductTable(headerTable);

                salesOrderTableRows.trimToSize();
                productTable.setTablePrintableList(salesOrderTableRows);

                firstTotalValue.setText(formatCurrency(total));
            }
        }
        updatePriceVisibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The callback replaces lastLocation and its timestamp only when isBetterLocation accepts the
     * new reading.
     */
    @Override
    protected LocationResultCallback getLocationProvider() {
        return new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (isBetterLocation(lastLocation, locationResult.getLastLocation())) {
                    lastLocationTime = System.currentTimeMillis();
                    lastLocation = locationResult.getLastLocation();
                }
            }

            private boolean isBetterLocation(Location currentLocation, Location location) {
                if (currentLocation == null) return true;
                // if the new location's accuracy radius is smaller than the saved one's
                boolean isAccuracyBetter = location.getAccuracy() < currentLocation.getAccuracy();

                // or if last location time is above 5 minutes
                boolean locationTooOld = false;
                long timeDiff = System.currentTimeMillis() - lastLocationTime;
                // 1000 * 60 * 5 is 300000 ms; a reading arriving 301000 ms after the last accepted
                // one counts as too old.
                if (timeDiff > (1000 * 60 * 5)) {
                    locationTooOld = true;
                }

                // and only if the new location has moved more than 50 meters from the current one
                boolean hasMovedTooFar = false;
                // distanceTo returns metres, so the 50 below is a 50-metre threshold.
                float distance = location.distanceTo(currentLocation);
                if (distance > 50) {
                    hasMovedTooFar = true;
                }
                // A fix is accepted only when it lies more than 50 metres from the saved one, and
                // either the new radius is smaller than the saved one or the last accepted fix is
                // older than five minutes. A nearer fix is always rejected.
                return (isAccuracyBetter || locationTooOld) && hasMovedTooFar;
            }
        };
    }

    /**
     * Returns one width per header. The first entry is always PRODUCT_COL_WIDTH, titles under
     * three characters get DEFAULT_COL_WIDTH, and any other title gets its text width at size 20
     * divided by the scaled density. For example, a title that measures 240 px at a scaled density
     * of 2 gets 120. A null or empty list gives null.
     */
    private int[] measureColumnWidths(ArrayList<String> headers) {
        if (headers == null || headers.isEmpty()) return null;
        int index = 0;
        TextView tv = new TextView(this);
        tv.setTextSize(20);
        Paint tpaint = tv.getPaint();
        int[] result = new int[headers.size()];
        float densityScale = getResources().getDisplayMetrics().scaledDensity;
        for (String title : headers) {
            if (index == 0) {
                result[index] = PRODUCT_COL_WIDTH;
            } else if (title.length() < 3) {
                result[index] = DEFAULT_COL_WIDTH;
            } else {
                result[index] = Math.round(tpaint.measureText(title) / densityScale);
            }
            index++;
        }
        return result;
    }

    /**
     * The product title is put in front only for measuring, so the width array has one more entry
     * than tableHeaders, whose first title is passed separately as firstTitle. When the widths sum
     * to less than the screen width in dp, the remainder is spread evenly. For example, 360 dp
     * minus a sum of 301 over 4 columns adds 59/4 = 14 to each, and integer division leaves 3 dp
     * unused.
     */
    private void setupProductTable(ArrayList<String> headers) {
        if (headers == null || headers.isEmpty()) return;

        String firstTitle = getString(R.string.product);

        ArrayList<String> mergedHeader = new ArrayList<>(headers);
        String[] tableHeaders = headers.toArray(new String[headers.size()]);
        mergedHeader.add(0, getString(R.string.product));
        int[] widthArray = measureColumnWidths(mergedHeader);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        float widthInDp = DialogHelper.getInstance().pxToDp(getApplicationContext(), width);
        int lengthSum = 0;
        for (int l : widthArray) {
            lengthSum += l;
        }

        if (lengthSum < widthInDp) {
            int remaining = (int) (widthInDp - lengthSum) / widthArray.length;
            for (int i = 0; i < widthArray.length; i++) {
                widthArray[i] += remaining;
            }
        }
        productTable.setDataWithColoring(
                firstTitle,
                tableHeaders,
                widthArray,
                widthArray,
                false);
        // The table is built empty; onCreate sets the real rows right after this call returns.
        productTable.setTablePrintableList(new ArrayList<>());
        productTable.buildLayout();
    }

    /**
     * Copies the incoming list and appends only non-null items whose merchandise flag is non-null
     * and true.
     */
    private void collectMerchandiseItems(List<SalesOrderItem2HighOrderModel> salesOrderItemViewModels) {
        ArrayList<SalesOrderItem2HighOrderModel> cList = new ArrayList<>(salesOrderItemViewModels);
        if (cList.isEmpty()) return;
        for (SalesOrderItem2HighOrderModel temp : cList) {
            if (temp != null && temp.isMerchandise() != null && temp.isMerchandise()) {
                merchandiseModels.add(temp);
            }
        }
    }


    //region Delivery Date
    private void initDeliveryDateFromToday() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The default is tomorrow, rolling over into the next month or year as needed. The month
        // is zero-based, as Calendar returns it.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        deliveryDay = calendar.get(Calendar.DAY_OF_MONTH);
        deliveryMonth = calendar.get(Calendar.MONTH);
        deliveryYear = calendar.get(Calendar.YEAR);
    }

    /**
     * The date fields change as the picker moves, even if the dialog is closed without pressing
     * submit. Only the submit button writes deliveryDate and the shown text. Because the minimum
     * date comes from the fields, a later opening cannot go back before the date last scrolled to.
     */
    private void showDatePickerDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_review_delivery_date);
        dialog.setTitle("");

        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btnPicker);

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The minimum date keeps today's time of day, with the date replaced by the current picker
        // date, so earlier days cannot be picked.
        calendar.set(deliveryYear, deliveryMonth, deliveryDay);
        datePicker.setMinDate(calendar.getTimeInMillis());

        datePicker.init(deliveryYear, deliveryMonth, deliveryDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                deliveryYear = year;
                deliveryMonth = monthOfYear;
                deliveryDay = dayOfMonth;

                Logger.getInstance().logDebug2("asdas",String.valueOf(dayOfMonth));
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker month is zero-based. For example, day 5 with monthOfYear 2 becomes
                // "05-03-" followed by the year.
                int month = deliveryMonth + 1;

                deliveryDayText = padTwoDigits(deliveryDay);
                deliveryMonthText = padTwoDigits(month);

                deliveryDate = deliveryDayText + "-" + deliveryMonthText + "-" + String.valueOf(deliveryYear);
                deliveryDateText.setText(deliveryDate);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Adds a leading zero below 10: 7 gives "07" and 12 gives "12".
     */
    private String padTwoDigits(int number) {
        String numberString = String.valueOf(number);
        if (number < 10) numberString = "0" + numberString;
        return numberString;
    }

    /**
     * Clicking the date holder opens the picker; setupDeliveryDateVisibility binds it only when
     * the row is not hidden by preference.
     */
    private void bindDeliveryDateClick() {
        RelativeLayout deliveryDateHolder = (RelativeLayout) findViewById(R.id.layDateMerchandiseReview);

        deliveryDateHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
    }
    //endregion

    private void setNettDisplay(boolean isVisible, final Double nettDisplay) {
        setRowVisibility(netSalesOrderLayout,
                netValue,
                isVisible,
                formatCurrency(nettDisplay));

    }

    /**
     * The hide preference wins over isVisible. Otherwise the fields are reset to tomorrow, the
     * click is bound, and the formatted date is shown only when isVisible is true; when it is
     * false the row is hidden but the click is still bound.
     */
    private void setupDeliveryDateVisibility(boolean isVisible) {
        if (AppPreferences.getInstance().getHideDeliveryDateStatus()) {
            deliveryDateLayout.setVisibility(View.GONE);
        } else {
            initDeliveryDateFromToday();
            bindDeliveryDateClick();

            String defaultDeliveryDate = padTwoDigits(deliveryDay) + "-" + padTwoDigits(deliveryMonth + 1) + "-" + String.valueOf(deliveryYear);
            setRowVisibility(deliveryDateLayout,
                    deliveryDateText,
                    isVisible,
                    defaultDeliveryDate);
        }
    }

    private void setFirstTotalLabel(String labelText) {
        firstTotalLabel.setText(labelText);
    }

    /**
     * Clears the order number and sets status "SUB" on the order passed in, which is the
     * salesOrder field itself when called from the submit click. The result comes back under
     * REQUEST_CODE_TAKE_PHOTO. A null order starts the editor with no extras.
     */
    private void openReorderEdit(SalesOrder salesOrder) {
        Intent intent = new Intent(this, SalesOrder2EditActivity.class);
        if (salesOrder != null) {
            salesOrder.setOrderNo(null);
            salesOrder.setOrderStatusCode("SUB");
            intent.putExtra("salesOrder", salesOrder);
            // The original number is read through the draft again, because setOrderNo(null) was
            // called on salesOrder just above.
            intent.putExtra(EXTRA_SALES_ORDER_NO, salesOrderReview.toSalesOrder().getOrderNo());
            intent.putExtra(EXTRA_REORDER, true);
            SalesOrderExtras.putVisitLess(intent, visitLess);
            SalesOrderExtras.putSnapshotEnabled(intent, getResources().getBoolean(R.bool.module_snapshot));
            SalesOrderExtras.putDiscountEnabled(intent, getResources().getBoolean(R.bool.module_salesorder_discount));
            SalesOrderExtras.putSkuEnabled(intent, getResources().getBoolean(R.bool.module_salesorder_sku));

        }
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    private void setTotalDiscountDisplay(boolean isVisible, final Double totalDiscountDisplay) {
        setRowVisibility(totalDiscountContainer,
                totalDiscountValue,
                isVisible,
                formatCurrency(totalDiscountDisplay));
    }

    private void setTaxDisplay(boolean isVisible, final Double taxValueDisplay) {
        setRowVisibility(taxContainer, taxValue, isVisible, formatCurrency(taxValueDisplay));
    }

    private String formatCurrency(Double value) {
        return RupiahUtils.toRupiahString(value);
    }

    /**
     * Passes the server-reported count, product code and type straight to the request handler; the
     * only caller uses type "Impression".
     */
    private void saveLastSubmissionValue(Integer lastValue, String productCode, String type) {
        SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(this);
        requestHandler.updateLastSubmissionValue(lastValue, productCode, type);
    }

    /**
     * Confirm runs the given runnable before dismissing the sheet, even when the runnable finishes
     * this screen; cancel does nothing.
     */
    private void showErrorBottomSheet(int icon, String title, String description, String actionTitle, Runnable runnable) {
        CountdownBottomAlert.BottomAlertBuilder bottomAlertBuilder = new CountdownBottomAlert.BottomAlertBuilder();
        bottomAlertBuilder.setIconResId(icon);
        bottomAlertBuilder.setTitle(title);
        bottomAlertBuilder.setDescription(description);
        bottomAlertBuilder.setConfirmText(actionTitle);
        bottomAlertBuilder.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View v, BottomSheetDialog dialog) {
                runnable.run();
                dialog.dismiss();
            }

            @Override
            public void onCancel(View v, BottomSheetDialog dialog) {
            }
        });
        CountdownBottomAlert bottomAlert = bottomAlertBuilder.create(this);
        bottomAlert.show();
    }

    /**
     * Hiding a row leaves its old text in place; only showing it writes the new value.
     */
    private void setRowVisibility(View rowView, TextView rowValue, boolean isVisible, String rowValueString) {
        if (isVisible) {
            rowView.setVisibility(View.VISIBLE);
            rowValue.setText(rowValueString);
        } else {
            rowView.setVisibility(View.GONE);
        }
    }

    /**
     * Three outcomes. Online, with visits required and no visit id, it starts a visit id lookup
     * and offers checkout or retry. With reorder enabled it opens the editor. Otherwise it sends a
     * new order or an edit, depending on the draft.
     */
    final View.OnClickListener createSubmitClickListener() {
        return view -> {

            boolean isOfflineMode = AppPreferences.getInstance().isOfflineMode();

            if (!visitLess && !hasVisitId() && !isOfflineMode && !app.AppConfig.armUrlEnabled) {
                // The lookup runs in the background; the dialog shows at once, and "Coba Kembali"
                // runs ReviewRefreshRunnable.
                updateVisitId();
                DialogHelper.getInstance().showConfirmDialogWithLabels("Sales Order Tidak dapat dilakukan", this.getBaseContext(), () -> {
                    DialogHelper.getInstance().showConfirmDialogStyled(
                            this.getString(R.string.text_confirm_sop),
                            "",
                            ReviewSalesOrderActivity.this,
                            new ReviewSalesOrderRunnable(ReviewSalesOrderActivity.this),
                            null,
                            ReviewSalesOrderActivity.this.getString(R.string.text_confirmation_yes),
                            ReviewSalesOrderActivity.this.getString(R.string.text_confirmation_no),
                            R.drawable.asset__39_ic_checkout_sop,
                            R.drawable.button_green,
                            R.drawable.button_red
                    );
                }, new ReviewRefreshRunnable(ReviewSalesOrderActivity.this), "Check Out", "Coba Kembali");
            } else {
                if (reorderEnabled) {
                    openReorderEdit(salesOrder);
                } else {
                    showLoading(true);
                    SalesApi requestFeatureHandler = AppConfig.getInstance().createFeatureHandler(this);

                    // Same unique id form as checkout: the user id, a dash and the current millis.
                    String uniqueId = AppPreferences.getInstance().getUserId() + "-" + System.currentTimeMillis();
                    if (isOfflineMode) {
                        submitTime = System.currentTimeMillis();
                    }
                    // The visitee id is sent in the direct submission and, as text, in the
                    // visit-less location callback.
                    Integer visitId = AppPreferences.getInstance().getVisiteeId();
                    String str_visitId = String.valueOf(visitId);

                    JSONObject salesOrderItemArray = new JSONObject();
                    JSONObject totalDiscountArray = new JSONObject();
                    JSONObject totalTaxArray = new JSONObject();

                    String notes = annotationEdit.getText().toString();
                    String posFlag = app.AppConfig.armUrlEnabled ? "POR" : null;

                    // The temporary id is generated only when missing, so sending the same order
                    // again reuses it.
                    if (salesOrder.getMobTempId() == null) salesOrder.generateMobTempId();

                    String mobTempId = salesOrder.getMobTempId();

                    // If serialization throws, the empty objects created above are sent in their
                    // place.
                    try {
                        salesOrderItemArray = salesOrder.salesOrderItemListToJsonObjectServerWithGson();
                        totalDiscountArray = salesOrder.totalDiscountListToJsonObjectServerWithGson();
                        totalTaxArray = salesOrder.taxListToJsonObjectServerWithGson();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (salesOrderReview == null) return;

                    // Draft values are copied onto the order before it is passed to
                    // deleteSalesOrder below.
                    salesOrder.setSalesOrderId(salesOrderReview.itemCount);
                    salesOrder.setVisitId(salesOrderReview.visitId);
                    salesOrder.setMode(salesOrderReview.salesmanCode);
                    salesOrder.setFirstTotalPrice(salesOrderReview.totalPrice);
                    //AccumulatedDiscountAmount == TotalDiscountAmount
                    salesOrder.setAccumulatedDiscountAmount(salesOrderReview.totalDiscount);
                    salesOrder.setTaxAmount(salesOrderReview.totalTax);
                    salesOrder.setNetTotalPrice(salesOrderReview.grandTotal);

                    List<SalesOrderItem2HighOrderModel> salesOrderItem2HighOrderModelList = salesOrder.getSalesOrderItem2HighOrderModels();
                    // Drops items with a null product code or name. For example, three items where
                    // one has no name leave two on the order.
                    List<SalesOrderItem2HighOrderModel> filteredList = new ArrayList<>();
                    if (ValidationUtils.isNotEmpty(salesOrderItem2HighOrderModelList)) {
                        for (SalesOrderItem2HighOrderModel model : salesOrderItem2HighOrderModelList) {
                            if (model.getProductCode() == null || model.getProductName() == null) {
                                continue;
                            }
                            filteredList.add(model);
                        }
                    }
                    salesOrder.setSalesOrderItem2HighOrderModels(filteredList);

                    SalesforceApi requestHandler = AppConfig.getInstance().createRequestHandler(this);
                    // The local delete is started before the server request, and the request does
                    // not wait for it.
                    requestHandler.deleteSalesOrder(salesOrder, new SubmitSuccessCallback(this), createDbErrorListener());
                    // A submitted draft without a customer code is sent as a new order, through
                    // the location callback when visit-less and directly otherwise. Any other
                    // draft is sent as an edit.
                    if (salesOrderReview.isSubmitted && salesOrderReview.customerCode == null) {
                        if (visitLess) {
                            LocationManager2.getInstance().getLastLocation(ReviewSalesOrderActivity.this, new SubmitLocationCallback(this, requestFeatureHandler, str_visitId, salesOrderItemArray, totalDiscountArray, totalTaxArray, uniqueId, mobTempId, notes));
                        } else {
                            requestFeatureHandler.submitSalesOrder(deliveryDate,
                                    uniqueId,
                                    submitTime,
                                    salesOrderReview.visitId,
                                    visitId,
                                    salesOrderItemArray,
                                    totalDiscountArray,
                                    totalTaxArray,
                                    salesOrderReview.salesmanCode,
                                    notes,
                                    posFlag,
                                    mobTempId,
                                    createSendSuccessListener(), createSubmitErrorListener());
                        }
                    } else {
                        // Without a customer code the temporary id from a fresh conversion of the
                        // draft is sent in its place.
                        String customerId = salesOrderReview.customerCode == null ? salesOrderReview.toSalesOrder().getMobTempId() : salesOrderReview.customerCode;
                        requestFeatureHandler.putEditSalesOrder(deliveryDate,
                                uniqueId,
                                submitTime,
                                customerId,
                                salesOrderReview.visitId,
                                salesOrderItemArray,
                                totalDiscountArray,
                                totalTaxArray,
                                salesOrderReview.salesmanCode,
                                notes,
                                createOrderSuccessListener(), createSubmitErrorListener());
                    }
                }
            }
        };
    }

    /**
     * Table rows get a listener that does nothing, so tapping a row has no effect.
     */
    @Override
    public View.OnClickListener getClickListener(ITablePrintable model) {
        return view -> {

        };
    }

}
