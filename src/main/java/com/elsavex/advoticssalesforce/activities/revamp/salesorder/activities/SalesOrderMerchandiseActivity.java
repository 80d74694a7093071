/*
 * Hosts merchandise selection. onCreate builds a MerchandisePresenter around the activity, and the
 * selection and dismiss callbacks are forwarded to it, selection with its index and item. Back and
 * toolbar presses run the default back handling first and then tell the presenter to finish.
 */
package com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities;

import android.os.Bundle;
import android.view.MenuItem;

import app.util.ErrorHandler;

import com.elsavex.advoticssalesforce.activities.salesorder.item.listener.MerchandiseSelectListener;
import com.elsavex.advoticssalesforce.activities.o3.salesorder.MerchandisePresenter;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

public class SalesOrderMerchandiseActivity extends BaseActivity implements MerchandiseSelectListener {
    private MerchandisePresenter presenter;

    /**
     * Exposes the errorParser field inherited from BaseActivity as an ErrorHandler.
     */
    public ErrorHandler getViewModel() {
        return errorParser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MerchandisePresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling starts before the presenter's finishActivity runs.
        super.onBackPressed();
        presenter.finishActivity();
    }

    @Override
    public void onMerchandiseSelected(Integer index, MerchandiseModel item) {
        presenter.updateItem(index, item);
    }

    @Override
    public void onDismiss() {
        presenter.dismissMerchandiseDialog();
    }
}
