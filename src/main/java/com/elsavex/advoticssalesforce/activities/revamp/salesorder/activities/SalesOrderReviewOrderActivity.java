/*
 * Serves as the view for reviewing an order. onCreate builds a SalesOrderReviewPresenter, and each
 * callback from the gift, discount, tax, print-quantity and promo sheets is forwarded to one
 * presenter method with its arguments unchanged, so the review state lives in the presenter. The
 * two discount-list callbacks onDiscountsSaved and onDiscountsRemoved have empty bodies. Back
 * presses let the default handling run before finishActivity, while the toolbar calls
 * finishActivity before the default menu handling.
 */
package com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.elsavex.advoticssalesforce.activities.assetforms.QuantityBottomSheetFragment;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.PromoDetailSheet;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.detail.dialog.SalesOrderPromoDialog;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountEditListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountListListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.DiscountSetListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.IndexCallback;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxItemListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxListener;
import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.TaxSetListener;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.SalesOrderReviewPresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.Promo;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemDiscountModel;
import com.elsavex.advoticssalesforce.models.so.SalesOrderItemTaxModel;
import com.elsavex.advoticssalesforce.models.so.TaxSetModel;

import java.util.ArrayList;

public class SalesOrderReviewOrderActivity extends BaseActivity implements
        IndexCallback,
        MerchandiseSelectListener,
        DiscountListListener,
        DiscountEditListener,
        DiscountSetListener,
        TaxListener,
        TaxSetListener,
        TaxItemListener,
        QuantityBottomSheetFragment.OnQuantitySelectedListener,
        SalesOrderPromoDialog.SalesOrderPromoListener,
        PromoDetailSheet.PromoActionListener
{
    // Presenter
    private SalesOrderReviewPresenter presenter;

    // Activity Overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same activity instance is passed for both constructor parameters, so it fills both
        // roles the presenter takes.
        presenter = new SalesOrderReviewPresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishActivity runs after the default back handling, which finishes the activity.
        presenter.finishActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including up, calls finishActivity first, and the super call then
        // supplies the return value.
        presenter.finishActivity();
        return super.onOptionsItemSelected(item);
    }

    // Data Collection Listeners
    @Override
    public void onMerchandiseSelected(Integer index, MerchandiseModel item) {
        presenter.selectGiftItem(index, item);
    }

    @Override
    public void onDismiss() {
        presenter.dismissTaxSheet();
    }

    @Override
    public void onTaxDismissed() {
        presenter.dismissGiftSheet();
    }

    @Override
    public void onDiscountDialogClosed() {
        presenter.refreshDiscountSheet();
    }

    @Override
    public void onDiscountEdited(Integer position, SalesOrderItemDiscountModel discount, String code, String result) {
        presenter.changeValueType(position, discount, code, result);
    }

    @Override
    public void setDiscountLoading(boolean state) {
        presenter.addDiscount(state);
    }

    /**
     * Saved discount lists are not forwarded on this screen, so the presenter never receives them
     * through this callback.
     */
    @Override
    public void onDiscountsSaved(ArrayList<SalesOrderItemDiscountModel> items) {

    }

    @Override
    public void onDiscountsAdded(ArrayList<SalesOrderItemDiscountModel> items) {
        presenter.setDiscountItems(items);
    }

    /**
     * Removed discount lists are not forwarded either.
     */
    @Override
    public void onDiscountsRemoved(ArrayList<SalesOrderItemDiscountModel> items) {

    }

    @Override
    public void onDiscountListCleared() {
        presenter.dismissDiscountSheet();
    }

    @Override
    public void onDiscountSetSelected(DiscountSetModel selectedSet) {
        presenter.applyDiscountSet(selectedSet);
    }

    @Override
    public void onDiscountSetReset() {
        presenter.refreshGiftSheet();
    }

    @Override
    public void onDiscountChecked(SalesOrderItemDiscountModel item, Integer position, Boolean isChecked) {
        // A checkbox change, checked or unchecked, goes to removeDiscount with the item, its
        // position and the new state, so the presenter decides what each state means.
        presenter.removeDiscount(item, position, isChecked);
    }

    @Override
    public void onTaxItemUpdated(Integer position, SalesOrderItemTaxModel item, String value) {
        presenter.updateTaxValueType(position, item, value);
    }

    @Override
    public void onTaxItemSelected(SalesOrderItemTaxModel item, Integer position) {
        presenter.removeTaxItem(item, position);
    }

    @Override
    public void onTaxItemsSelected(ArrayList<SalesOrderItemTaxModel> results) {
        presenter.setTaxItems(results);
    }

    @Override
    public void onIndexSelected(Integer position) {
        // The selected index opens the gift sheet for that position.
        presenter.showGiftSheet(position);
    }

    @Override
    public void onQuantityConfirmed(int count) {
        // The count confirmed in the quantity bottom sheet is handed over as the print count.
        presenter.onPrintCountReceived(count);
    }

    @Override
    public void onTaxSetCleared() {
        presenter.refreshGiftList();
    }

    @Override
    public void onCancelled() {
        presenter.dismissPrintOptions();
    }

    @Override
    public void onTaxSetSelected(TaxSetModel selectedIndex) {
        presenter.applyTaxSet(selectedIndex);
    }

    @Override
    public void onTaxSkipped() {
        presenter.forceLogout();
    }

    /**
     * A chosen Promo from the promo dialog is applied here, while onPromoAccepted below carries no
     * data and goes to applyPromoChange.
     */
    @Override
    public void onPromoSelected(Promo item) {
        presenter.applyPromo(item);
    }

    @Override
    public void onPromoAccepted() {
        presenter.applyPromoChange();
    }

    @Override
    public void onTaxReset() {
        presenter.refreshTaxSheet();
    }
}
