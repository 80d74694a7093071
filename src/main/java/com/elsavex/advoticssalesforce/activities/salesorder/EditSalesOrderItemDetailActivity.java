/*
 * Lets the user edit the item lines of a sales order and send them to the server. onCreate first
 * fetches the product list, and only its success callback sets up the screen: it reads the order
 * from the "salesOrder" extra or builds a new one, stores the products in preferences, installs
 * SalesOrderItemEditFragment and wires the submit button. A failed fetch closes the activity. The
 * fragment reports edits through the listener methods, and each of them recomputes the total.
 * Submitting validates and serializes the items, then creates the order when it has no order
 * number or updates it otherwise; a successful response sets RESULT_OK and finishes.
 */
package com.elsavex.advoticssalesforce.activities.salesorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.api.SalesApi;
import app.api.response.BaseResponse;
import app.api.response.GenericResponse;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.util.CurrencyFormatter;
import app.util.DialogHelper;
import app.util.JsonUtils;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.itemedit.SalesOrderItemEditFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.SalesOrderItem;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EditSalesOrderItemDetailActivity
        extends BaseActivity
        implements SalesOrderItemEditFragment.OnSalesOrderItemInteractionListener {

    /**
     * Assigned only in the product callback, so it is null until the products have loaded.
     */
    private TextView totalPriceView;
    /**
     * Null until the product request succeeds; submitClickListener checks for that because the
     * back dialog can trigger a submit earlier.
     */
    private SalesOrderItemEditFragment itemListFragment;
    /**
     * Comes from the "salesOrder" extra or is created fresh; whether its order number is null
     * decides between create and update on submit.
     */
    private SalesOrder salesOrder;

    @Override
    public void onDataChanged() {
        refreshTotalPrice();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_item_sales_order);
        contentView = findViewById(R.id.linearLayout_content);
        loadingLayout = findViewById(R.id.progress);
        // The loading view stays up until the product callback finishes setting up the screen or
        // the error callback closes the activity.
        showLoading(true);

        // Both preference flags are handed to getProducts as its first two arguments.
        boolean allowZeroPrice = AppPreferences.getInstance().isAllowZeroPrice();
        boolean allowZeroInventory = AppPreferences.getInstance().isAllowZeroInventory();

        AppConfig.getInstance().createRequestHandler(this)
                .getProducts(
                        allowZeroPrice, allowZeroInventory,

                        new ResultCallback<List<Product>>() {
                            @Override
                            public void onSuccessResponse(List<Product> products) {
                                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

                                if (actionBar != null) {
                                    actionBar.setTitle(getString(R.string.sales_order).toUpperCase());
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                }

                                // Extract data passed to this Activity

                                Bundle extras = getIntent().getExtras();
                                // Starts empty, so a new order, or one whose item list is null,
                                // gives the fragment an empty list.
                                ArrayList<SalesOrderItem> salesOrderItemList = new ArrayList<>();

                                if (extras != null && extras.containsKey("salesOrder")) {
                                    salesOrder = extras.getParcelable("salesOrder");

                                    if (salesOrder != null) {
                                        if (salesOrder.getSalesOrderItemList() != null) {
                                            // The cast requires the order's stored list to be an
                                            // ArrayList.
                                            salesOrderItemList =
                                                    (ArrayList<SalesOrderItem>) salesOrder.getSalesOrderItemList();
                                        }
                                    }
                                } else {
                                    // Without the extra, the new order is tied to the current
                                    // visit and visitee ids from preferences; its order number
                                    // stays null, so submit takes the create path.
                                    Integer visitId = AppPreferences.getInstance().getVisitId();
                                    Integer customerId = AppPreferences.getInstance().getVisiteeId();

                                    salesOrder = new SalesOrder();
                                    salesOrder.setVisitId(visitId);
                                    salesOrder.setCustomerId(customerId);
                                }

                                //Populate products in Preference
                                AppPreferences.getInstance().setProducts((ArrayList<Product>) products);

                                itemListFragment = SalesOrderItemEditFragment.newInstance(salesOrderItemList);
                                totalPriceView = (TextView) findViewById(R.id.sales_order_total_price);

                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.EditSalesOrderItem_container, itemListFragment);
                                fragmentTransaction.commit();

                                Button submitButton = (Button) findViewById(R.id.button_submit);
                                // The listener is attached only here, so the button cannot submit
                                // before the fragment exists.
                                submitButton.setOnClickListener(submitClickListener());
                                showLoading(false);
                            }

                        }, new ErrorCallback() {
                            @Override
                            public void onErrorResponseListener() {
                                //Error Handling
                                showLoading(false);
                                // Closes without calling setResult, so the caller receives
                                // Android's default RESULT_CANCELED.
                                finish();
                            }
                        }
                );
    }

    /**
     * Each call starts its own thread, which posts computing, formatting and setting the total
     * back to the UI thread.
     */
    private void refreshTotalPrice() {
        new Thread() {
            public void run() {
                super.run();
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Reads the fragment's current total on the UI thread, after the
                                // edit that triggered the refresh has been applied.
                                final String actualPrice = CurrencyFormatter.getInstance().formatRupiah(itemListFragment.getTotalPrice());
                                totalPriceView.setText(actualPrice);
                            }
                        }
                );
            }
        }.start();
    }

    @Override
    public void onItemDelete(SalesOrderItem itemData, int position) {
        this.itemListFragment.removeItem(itemData, position);

        refreshTotalPrice();
    }

    @Override
    public void onProductSelected(Product product, int position) {
        this.itemListFragment.selectProduct(product, position);

        itemListFragment.ensureEmptyRow();

        refreshTotalPrice();
    }

    /**
     * Asks for confirmation: yes runs the same submit as the button, no finishes with
     * RESULT_CANCELED, and the third action is passed as null.
     */
    public void onBackPressed() {
        DialogHelper.getInstance().showConfirmDialogWithCancel(getString(R.string.dialog_cancel_input), "",
                this,
                submitRunnable(),
                cancelResultRunnable(),
                null,
                getString(R.string.text_confirmation_yes),
                getString(R.string.text_confirmation_no),
                getString(R.string.text_confirmation_cancel),
                R.drawable.asset__40_save_confirmation,
                R.drawable.button_green,
                R.drawable.button_red,
                R.drawable.button_grey
        );
    }

    private Runnable cancelResultRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        };
    }

    private Runnable submitRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Goes through the button's own listener, so validation and the empty-order check
                // apply here too.
                Button submitButton = (Button) findViewById(R.id.button_submit);
                submitClickListener().onClick(submitButton);
            }
        };
    }

    private View.OnClickListener submitClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If validation fails, this method sends nothing and shows no message of its own.
                if (itemListFragment != null && itemListFragment.validateItems()) {
                    Integer userId = AppPreferences.getInstance().getUserId();
                    // The order number joins the user id and the current millis; for example, user
                    // 12 at millis 5000 gives "12-5000".
                    final String orderNo = userId + "-" + System.currentTimeMillis();
                    // This is a separate clock read, so it can differ slightly from the millis in
                    // orderNo.
                    final Long orderDate = System.currentTimeMillis();

                    final Integer visitId = AppPreferences.getInstance().getVisitId();
                    final Integer customerId = AppPreferences.getInstance().getVisiteeId();
                    // The fragment's current rows are copied into the order before it is
                    // serialized, so the payload reflects the edits.
                    salesOrder.setSalesOrderItemList(itemListFragment.getItems());

                    final JSONObject data = salesOrder.getItemsForCreation();

                    // An empty "data" array means there is nothing to send, so the user sees an
                    // error dialog and no request is made.
                    if (JsonUtils.getInstance().getJsonArray(data, "data").length() > 0) {
                        showLoading(true);
                        final SalesApi handler = AppConfig.getInstance().createDialogHandler(getApplicationContext());

                        // If not found, new order
                        if (salesOrder.getOrderNo() == null) {
                            handler.submitSalesOrder(
                                    null,
                                    orderNo,
                                    orderDate,
                                    visitId,
                                    customerId,
                                    data,
                                    new JSONObject(),
                                    new JSONObject(),
                                    "BAS",
                                    null,
                                    null,
                                    null,
                                    successResponseListener(),
                                    getErrorListener2()
                            );
                        }
                        // Else update order
                        else {
                            // An update sends the existing order number along with a freshly
                            // generated orderNo and date; the customer id is not passed on this
                            // path.
                            handler.putEditSalesOrder(null,
                                    orderNo,
                                    orderDate, salesOrder.getOrderNo(), visitId,
                                    data,
                                    new JSONObject(),
                                    new JSONObject(),
                                    "BAS",
                                    null,
                                    updateResponseListener(),
                                    getErrorListener2());
                        }
                    } else {
                        final String errorMsg = getString(R.string.error_empty_so);
                        DialogHelper.getInstance().showInfoMessage(errorMsg, EditSalesOrderItemDetailActivity.this);
                    }
                }
            }
        };
    }

    /**
     * Handles the server reply for both update and create: it hides the loading view and wraps the
     * JSON in a GenericResponse; an error body is forwarded to the same listener used for request
     * failures.
     */
    private Response.Listener<JSONObject> updateResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                showLoading(false);
                BaseResponse baseResponse = new GenericResponse(response);
                if (baseResponse.isOk()) {
                    // The same finishing runnable is passed as both callbacks, so the activity
                    // returns RESULT_OK however the dialog is closed.
                    DialogHelper.getInstance().showInfoWithDismissCallback(
                            getString(R.string.text_success_sending_data),
                            EditSalesOrderItemDetailActivity.this,
                            R.drawable.asset2_03_ic_checked_document,
                            successResultRunnable(),
                            successResultRunnable()
                    );
                } else {
                    getErrorListener2().onErrorResponse(baseResponse.getError());
                }
            }
        };
    }

    private Response.Listener<JSONObject> successResponseListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // Answered on the UI thread as an update is: a response that is not ok goes to the
                // same error listener as a request failure.
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                updateResponseListener().onResponse(response);
                            }
                        }
                );
            }

        };
    }

    /**
     * Sets RESULT_OK so the caller can tell the order was sent, then closes this screen.
     */
    private Runnable successResultRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        };
    }
}
