/*
 * Shows the items of an existing order as a read-only list. onCreate takes the order from the
 * "salesOrder" extra, uses its upper-cased order number as the action bar title and installs
 * SalesOrderItemFragment with the order's items. When the fragment calls onListReady, the total
 * from calculateTotal is formatted as rupiah into the total view.
 */
package com.elsavex.advoticssalesforce.activities.salesorder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.salesorder.e.d.SalesOrderItemFragment;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.SalesOrder;

public class ViewSalesOrderItemDetailActivity extends BaseActivity
        implements SalesOrderItemFragment.SalesOrderItemListener {

    private Intent intent;
    private Bundle extras;
    private SalesOrderItemFragment itemsFragment;
    private SalesOrder salesOrder;
    private TextView totalPriceView;

    @Override
    public void onListReady() {
        showTotalPrice();
    }

    private void showTotalPrice() {
        String actualPrice = CurrencyFormatter.getInstance().formatRupiah(itemsFragment.calculateTotal());
        totalPriceView.setText(actualPrice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_item_sales_order);

        intent = getIntent();
        extras = intent.getExtras();
        salesOrder = extras.getParcelable("salesOrder");

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(salesOrder.getOrderNo().toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        itemsFragment = SalesOrderItemFragment.newInstance(salesOrder.getSalesOrderItemList());
        // Assigned before the transaction is committed; since commit runs later, the view is set
        // before onListReady can read it.
        totalPriceView = (TextView) findViewById(R.id.sales_order_total_price);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.SalesOrderItem_container, itemsFragment);
        fragmentTransaction.commit();
    }
}
