/*
 * Acts as a thin view for the order item list. onCreate builds a SalesOrderItemListPresenter
 * around the activity itself. Each callback from the product, unit, price-list, discount, text,
 * value and message interfaces is forwarded to one presenter method, so the order item state lives
 * in the presenter. Results from screens this one starts arrive in onActivityResult, which either
 * finishes with RESULT_OK or hands a filter map to the presenter. Back and toolbar presses go to
 * the presenter's cancel confirmation instead of closing directly.
 */
package com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderUnitMeasurementDialog;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DetailPresenter;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountEditListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountSetListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MessageDisplayListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.PriceListListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ProductSelectListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextInputCallback;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TextResultCallback;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.UnitMeasurementListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.ValueListener;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.SalesOrderItemListPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.PriceListModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItem2HighOrderModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemUnitMeasurement;

import java.util.ArrayList;
import java.util.HashMap;

public class SalesOrderItemListActivity extends BaseActivity implements
        DetailPresenter,
        ProductSelectListener,
        UnitMeasurementListener,
        PriceListListener,
        DiscountListListener,
        DiscountSetListener,
        DiscountEditListener,
        TextInputCallback,
        TextResultCallback,
        ValueListener,
        MessageDisplayListener
{
    // Boilerplate
    private SalesOrderItemListPresenter presenter;

    // Protected Overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is given the activity itself, and every callback below dereferences this
        // field, so it must be set here before any of them can fire.
        presenter = new SalesOrderItemListPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the review screen closes this list, and RESULT_OK is passed on to
        // this activity's own caller first; any other result leaves the user on the item list.
        if (requestCode == SalesOrderItemListPresenter.REVIEW_ORDER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                this.finish();
            }
        } else if (requestCode == 675) {
            // For request code 675, only result code 576 carries a filter, and any other result
            // code leaves the current filter as it was.
            if (resultCode == 576) {
                HashMap selectedFilter = new HashMap<>();

                // The map read from the argSelectedFilter extra replaces the empty one created
                // above; if the extra is absent, null is passed to applyFilter as is.
                selectedFilter = (HashMap) data.getSerializableExtra("argSelectedFilter");
                presenter.applyFilter(selectedFilter);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press never closes the activity here on its own; whether
        // it closes depends on the presenter's cancel confirmation.
        presenter.showCancelConfirmation();
    }

    // Public Overrides
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up button, is treated as a back press and so reaches the
        // cancel confirmation.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Like the callbacks below, this only delegates, and what the event does is decided by the
     * presenter method it calls.
     */
    @Override
    public void onLoadStarted() {
        presenter.forceLogout();
    }

    @Override
    public void onDismissClick(View view) {
        presenter.onFragmentStop();
    }

    // Listeners
    @Override
    public void onProductTapped(View view, Product product) {
        presenter.showProductOnHand(product);
    }

    @Override
    public void onProductLongPressed(View view, Product product) {
        presenter.reloadEditFragment();
    }

    @Override
    public void onDismiss(View view) {
        presenter.dismissDetailFragment();
    }

    @Override
    public boolean canAddProduct(Product item, int quantity, boolean purchasedItem) {
        // A quantity of zero or less is always rejected. A non-purchased item needs only a
        // positive quantity, while a purchased item also needs stock: with 5 available, a quantity
        // of 5 passes and 6 fails.
        if (!purchasedItem && quantity > 0) return true;
        // Reached when purchasedItem is true or quantity is at most zero; the chain stops early in
        // either failing case, so getOnHand is read only for a purchased item with a positive
        // quantity.
        return purchasedItem && quantity > 0 && item.getOnHand().getAvailableQuantity() >= quantity;
    }

    @Override
    public void onProductAdded(View view, Product entry, Integer quantity, SalesOrderItem2HighOrderModel additional, Boolean purchasedItem) {
        presenter.saveOrderItem(entry, quantity, additional, purchasedItem);
    }

    @Override
    public void onDiscountSetReset() {
        presenter.showEditFragment2();
    }

    @Override
    public void onDiscountChecked(SalesOrderItemDiscountModel item, Integer position, Boolean isChecked) {
        presenter.addDiscount(item, position, isChecked);
    }

    @Override
    public void onDiscountsAdded(ArrayList<SalesOrderItemDiscountModel> items) {
        presenter.removeDiscounts(items);
    }

    @Override
    public void onDiscountsSaved(ArrayList<SalesOrderItemDiscountModel> items) {
        presenter.attachDiscounts(items);
    }

    @Override
    public void onDiscountsRemoved(ArrayList<SalesOrderItemDiscountModel> items) {
        presenter.applyItemDiscounts(items);
    }

    @Override
    public void onDiscountListCleared() {
        presenter.openDiscountFragment();
    }

    @Override
    public void onDiscountDialogClosed() {
        presenter.openTaxFragment();
    }

    @Override
    public void onDiscountEdited(Integer indexEdited, SalesOrderItemDiscountModel currentItem, String code, String name) {
        presenter.updateDiscount(indexEdited, currentItem, code, name);
    }

    @Override
    public void setDiscountLoading(boolean isLoading) {
        presenter.setEditState(isLoading);
    }

    @Override
    public void onDiscountSetSelected(DiscountSetModel selectedSet) {
        presenter.applyDiscountSet(selectedSet);
    }

    @Override
    public void onDismissClicked(View view) {
        presenter.dismissEditFragment();
    }

    @Override
    public void onTextEntered(String text) {
        presenter.setDiscountLabel(text);
    }

    @Override
    public void showError(String message) {
        // The activity displays nothing itself; the message text is handed to
        // presenter.sortProducts.
        presenter.sortProducts(message);
    }

    @Override
    public void onValueChanged(String title, String code) {
        presenter.updateListItem(title, code);
    }

    @Override
    public void onReasonSelected(String reason) {
        presenter.updateListHeader(reason);
    }

    /**
     * The dialog instance is passed along with the chosen unit and its position.
     */
    @Override
    public void onUnitSelected(SalesOrderUnitMeasurementDialog listener, SalesOrderItemUnitMeasurement item, int position) {
        presenter.addUnitMeasurement(listener, item, position);
    }

    @Override
    public void onPriceListSelected(PriceListModel item, int position, String title) {
        // The title argument is not forwarded; only the price list and its position reach the
        // presenter.
        presenter.addPriceList(item, position);
    }

    @Override
    public void onPriceListDismiss(View view) {
        presenter.showEditFragment();
    }

    @Override
    public void onProductSwiped(View view, Product item) {
        presenter.selectProduct(item);
    }
}
