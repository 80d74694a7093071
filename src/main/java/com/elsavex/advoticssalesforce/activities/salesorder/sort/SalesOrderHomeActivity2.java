/*
 * Drives a sales order home screen for the AppCompatActivity handed to ActivityNavigator.
 * onInitViews reads feature flags and a store creation id from that activity's launch extras, then
 * inflates the home layout. openItemList and openSalesOrderReview forward those flags to the item
 * list and review screens and start them for a result, which comes back under REQUEST_ITEM_LIST or
 * REQUEST_REVIEW_ORDER. The empty methods at the end are hooks for filter, search and refresh
 * events that a subclass can override.
 */
package com.elsavex.advoticssalesforce.activities.salesorder.sort;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding3.HeaderBodyBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderItemListActivity;
import com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.SalesOrderReviewOrderActivity;
import com.elsavex.advoticssalesforce.activities.saleorder2.SalesOrderExtras;
import com.elsavex.advoticssalesforce.activities.o3.canvassing.nocall.NoCallReasonDialog;
import com.elsavex.advoticssalesforce.base.ActivityNavigator;
import com.elsavex.advoticssalesforce.handlers.ConnectivityChecker;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class SalesOrderHomeActivity2 extends ActivityNavigator {

    /**
     * Request codes passed to startActivityForResult; the host activity's onActivityResult
     * receives the same code and uses it to tell which screen returned.
     */
    public static Integer REQUEST_ITEM_LIST = 1001;
    public static Integer REQUEST_REVIEW_ORDER  = 1002;

    protected HeaderBodyBinding binding;
    /**
     * Set in onInitViews, which the constructor runs before field initializers would, so they
     * carry none. A flag without its extra stays off, except isSkuEnabled, which starts on.
     */
    protected boolean isVisitLess;
    protected boolean isAdvanceEnabled;
    protected boolean isBarcodeEnabled;
    protected boolean isDiscountEnabled;
    protected boolean isTaxEnabled;
    protected boolean isMerchandiseEnabled;
    protected boolean isUnitEnabled;
    protected boolean isUnitEnabledAlt;
    protected boolean isSnapshotEnabled;
    protected boolean isSkuEnabled;
    protected boolean isAbleReorderEnabled;
    /**
     * Starts at 0 rather than null (in onInitViews), so openItemList forwards a store creation id
     * unless something sets this field to null.
     */
    protected Long storeCreationId;

    public SalesOrderHomeActivity2(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Passes only the visit-less, advance, barcode and snapshot flags, plus the canvassing flag.
     * When online the review gets the server order number; when offline it gets the mobile
     * temporary id. Both go under KEY_SALES_ORDER_NUMBER, and order must not be null.
     */
    public void openSalesOrderReview(SalesOrder order , boolean isCanvassing){
        Intent intent = new Intent(activity,SalesOrderReviewOrderActivity.class);
        intent.putExtra("isCanvassing",isCanvassing);
        intent.putExtra("isVisitLess", isVisitLess);
        intent.putExtra("isAdvanceEnabled", isAdvanceEnabled);
        intent.putExtra("isBarcodeEnabled", isBarcodeEnabled);
        intent.putExtra("isSnapshotEnabled", isSnapshotEnabled);
        if (ConnectivityChecker.isConnected(activity)){
            intent.putExtra("KEY_SALES_ORDER_NUMBER",order.getOrderNo());
        }else {
            intent.putExtra("KEY_SALES_ORDER_NUMBER",order.getMobTempId());
        }
        activity.startActivityForResult(intent, REQUEST_REVIEW_ORDER);
    }

    /**
     * Writes its extras through SalesOrderExtras rather than as raw keys, and also forwards the
     * discount, tax, merchandise and unit flags. The store creation id is added only when
     * non-null, so the 0 default from onInitViews is still sent when no extra replaced it.
     */
    public void openItemList(boolean isCanvassing){
        Intent intent = new Intent(activity, SalesOrderItemListActivity.class);
        SalesOrderExtras.putVisitLess(intent, isVisitLess);
        SalesOrderExtras.putAdvanceEnabled(intent, isAdvanceEnabled);
        SalesOrderExtras.putBarcodeEnabled(intent, isBarcodeEnabled);
        SalesOrderExtras.putSnapshotEnabled(intent, isSnapshotEnabled);
        SalesOrderExtras.putDiscountEnabled(intent, isDiscountEnabled);
        SalesOrderExtras.putTaxEnabled(intent, isTaxEnabled);
        SalesOrderExtras.putMerchandiseEnabled(intent, isMerchandiseEnabled);
        SalesOrderExtras.putUnitEnabled(intent, isUnitEnabled);
        SalesOrderExtras.putCanvassing(intent, isCanvassing);
        if(storeCreationId != null) SalesOrderExtras.putStoreCreationId(intent, storeCreationId);
        activity.startActivityForResult(intent, REQUEST_ITEM_LIST);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // A flag is overwritten only when its key is present, so a missing key keeps the default
        // set here rather than forcing false.
        isSkuEnabled = true;
        storeCreationId = 0L;
        // With no extras bundle at all, every flag keeps its default.
        Bundle extras = activity.getIntent().getExtras();
        if(extras != null) {
            if(extras.containsKey("isAdvanceEnabled"))
                isAdvanceEnabled = extras.getBoolean("isAdvanceEnabled");
            if(extras.containsKey("isBarcodeEnabled"))
                isBarcodeEnabled = extras.getBoolean("isBarcodeEnabled");
            if(extras.containsKey("isDiscountEnabled"))
                isDiscountEnabled = extras.getBoolean("isDiscountEnabled");
            if(extras.containsKey("isTaxEnabled"))
                isTaxEnabled = extras.getBoolean("isTaxEnabled");
            if(extras.containsKey("isMerchandiseEnabled"))
                isMerchandiseEnabled = extras.getBoolean("isMerchandiseEnabled");
            if(extras.containsKey("isUnitEnabled"))
                isUnitEnabled = extras.getBoolean("isUnitEnabled");
            if(extras.containsKey("isUnitEnabledAlt"))
                isUnitEnabledAlt = extras.getBoolean("isUnitEnabledAlt");
            if(extras.containsKey("isSnapshotEnabled"))
                isSnapshotEnabled = extras.getBoolean("isSnapshotEnabled");
            if(extras.containsKey("isVisitLess"))
                isVisitLess = extras.getBoolean("isVisitLess");
            if(extras.containsKey("isAbleReorderEnabled"))
                isAbleReorderEnabled = extras.getBoolean("isAbleReorderEnabled");
            if(extras.containsKey("isSkuEnabled"))
                isSkuEnabled = extras.getBoolean("isSkuEnabled");
            if(extras.containsKey("storeCreationId"))
                storeCreationId = extras.getLong("storeCreationId");
        }

        // Inflated only after the flags are read, onto the activity held by this class, so it
        // becomes that activity's content view.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_revamp_sales_order_home);
        setHomeAsUpEnabled(true);
    }

    /**
     * Only opens the item list with canvassing off.
     */
    public void forceLogout(){
        openItemList(false);
    }

    /**
     * No-op bodies for the filter, search, swipe and load callbacks; subclasses override the ones
     * they need.
     */
    public void onFilterSelected(String label, NoCallReasonDialog dialog) {}
    public void onSearchQuery(String query) {}
    public void onSwipeRefresh(SwipyRefreshLayoutDirection direction, String lastIndex) {}
    public void onSwipeDirection(SwipyRefreshLayoutDirection direction) {}
    public void onRefreshStarted() {}
    public void onRefreshFinished() {}
    public void onLoadFinished() {}
}
