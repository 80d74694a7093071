package com.elsavex.advoticssalesforce.salesorder;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import app.util.CurrencyFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.SalesOrderActivity;
import com.elsavex.advoticssalesforce.activities.salesorder.ViewSalesOrderItemDetailActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.SalesOrder;
import com.elsavex.advoticssalesforce.models.SalesOrderItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.StandInServer;

/**
 * The legacy order screens: the no-call report of the in-progress tab (a reason is required) and the
 * read-only item list with its total.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySalesOrderScreensTest {

    /**
     * Searches the whole window of the activity, including views outside its content layout.
     */
    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /**
     * Walks the view tree depth-first and matches any TextView whose text contains the given
     * string, rather than one that equals it exactly.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = OrderSupport.startServer();
        OrderSupport.signIn();
        AppPreferences.getInstance().setNoCall(false);
    }

    @After
    public void stop() {
        AppPreferences.getInstance().setNoCall(false);
        server.stop();
    }

    @Test
    public void noCallWithoutAReasonKeepsTheDialogAndSendsNothing() throws Exception {
        SalesOrderActivity screen = Robolectric.buildActivity(SalesOrderActivity.class,
                new Intent(OrderSupport.app(), SalesOrderActivity.class)).setup().get();
        settle(() -> screen.findViewById(R.id.button_noCall_noItem) != null);
        // The no-call count is taken just before the click, so the check at the end compares
        // against this test's own starting point.
        int before = server.orders.noCalls().size();
        screen.findViewById(R.id.button_noCall_noItem).performClick();
        // The reasons dialog is the latest one shown, because the no-call button opens it
        // directly.
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.button_positive).performClick();
        // Running the main looper lets any dismiss or send posted by the confirm take effect
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reasons.isShowing());
        // The error is searched in whichever dialog is latest, so it counts whether it appears in
        // the reasons dialog or in a new one.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.error_no_reason_selected)));
        assertEquals(before, server.orders.noCalls().size());
        assertTrue(!AppPreferences.getInstance().isNoCall());
    }

    @Test
    public void theOrderTabsComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<SalesOrderActivity> screen = Robolectric.buildActivity(SalesOrderActivity.class,
                new Intent(OrderSupport.app(), SalesOrderActivity.class)).setup();
        settle(() -> screen.get().findViewById(R.id.button_noCall_noItem) != null);
        // recreate destroys the activity and builds a new one from saved state, so the button
        // lookup below uses screen.get() to reach the new instance.
        screen.recreate();
        assertTrue(settle(() -> screen.get().findViewById(R.id.button_noCall_noItem) != null));
    }

    @Test
    public void passedOrderItemsAreListedWithTheirTotal() {
        SalesOrder order = new SalesOrder();
        order.setOrderNo("SO-77");
        ArrayList<SalesOrderItem> items = new ArrayList<>();
        items.add(item("P-1", 1000d, 2, 0d));
        items.add(item("P-2", 500d, 1, 100d));
        order.setSalesOrderItemList(items);
        Activity screen = Robolectric.buildActivity(ViewSalesOrderItemDetailActivity.class,
                new Intent(OrderSupport.app(), ViewSalesOrderItemDetailActivity.class).putExtra("salesOrder", order)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 2 x 1000, and 1 x (500 less 100).
        assertEquals(CurrencyFormatter.getInstance().formatRupiah(2400d),
                ((TextView) screen.findViewById(R.id.sales_order_total_price)).getText().toString());
        assertTrue(shows(screen, "P-2"));
    }

    /**
     * Carton quantity is set to zero so that each line's total comes from its units alone.
     */
    private static SalesOrderItem item(String code, double price, int units, double discount) {
        SalesOrderItem item = new SalesOrderItem();
        item.setProductCode(code);
        item.setPrice(price);
        item.setUnitQuantity(units);
        item.setCartonQuantity(0);
        item.setDiscount(discount);
        return item;
    }
}
