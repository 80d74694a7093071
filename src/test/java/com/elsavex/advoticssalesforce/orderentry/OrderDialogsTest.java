package com.elsavex.advoticssalesforce.orderentry;

import static com.elsavex.advoticssalesforce.orderentry.CanvassingFlowsTest.dialogView;
import static com.elsavex.advoticssalesforce.orderentry.CanvassingFlowsTest.first;
import static com.elsavex.advoticssalesforce.orderentry.CanvassingFlowsTest.shows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.OrderItemQuantityBinding;
import app.databinding3.SalesOrderBinding;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.salesorder.OrderSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The order dialogs opened from the merchandise and review screens: the merchandise picker with
 * its name filter, the gift list paged from the app's tables, and the tax sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDialogsTest {

    /**
     * Package prefix that is joined with a simple activity name to launch a screen by class name.
     */
    private static final String SCREENS = "com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.";
    /**
     * The same id is written to the preferences and stamped on every stored merchandise row.
     */
    private static final int COMPANY = 7;

    private StandInServer server;
    private String token;
    /**
     * Holds each row inserted by merchandise so stop can delete exactly those rows.
     */
    private final List<MerchandiseModel> stored = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = OrderSupport.startServer();
        token = OrderSupport.signIn();
        OrderSupport.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("companyId", COMPANY).commit();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        OrderSupport.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().remove("companyId").commit();
        // Deletes go through StandInCalls.onDatabase, the same route the inserts take.
        StandInCalls.onDatabase(() -> {
            for (MerchandiseModel merchandise : stored) {
                AppConfig.getInstance().getDatabase().getMerchandiseDao().delete(merchandise);
            }
        });
    }

    private void merchandise(int id, String code, String name) throws InterruptedException {
        MerchandiseModel merchandise = new MerchandiseModel();
        merchandise.setMerchandiseId(id);
        merchandise.setMerchandiseCode(code);
        merchandise.setMerchandiseName(name);
        merchandise.setCompanyId(COMPANY);
        // The row is recorded before the insert runs.
        stored.add(merchandise);
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getMerchandiseDao().insertMerchandise(merchandise));
    }

    private Activity review() throws Exception {
        JSONObject item = new JSONObject().put("productCode", "P-471").put("price", 12000).put("unitQuantity", 2);
        // The items field is a string that holds a JSON object whose data array contains the
        // single item; the order number is read from the reply's salesOrderNo.
        String number = StandInCalls.call(token, "postCreateSalesOrder", "create", new JSONObject()
                .put("storeId", OrderSupport.STORE_ID).put("visitId", OrderSupport.VISIT_ID)
                .put("items", new JSONObject().put("data", new JSONArray().put(item)).toString())).getString("salesOrderNo");
        Activity review = OrderSupport.launch(SCREENS + "SalesOrderReviewOrderActivity", new Intent().putExtra("KEY_SALES_ORDER_NUMBER", number));
        // Waits until the order number is on screen; the result is not asserted, so a slow load
        // only shows up in later checks.
        StandInCalls.settle(() -> StandInCalls.shows(review, number));
        return review;
    }

    private static SalesOrderBinding reviewBinding(Activity review) {
        // The first child of the content frame is the activity's root layout, which carries the
        // data binding.
        return DataBindingUtil.getBinding(((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The first row of the first list under the view, once laid out. */
    private static View firstRow(View root) {
        RecyclerView list = first(root, RecyclerView.class);
        // Returns null both when there is no list and when the list has no laid-out rows yet, so
        // callers can poll it with settle.
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    @Test
    public void merchandisePickerFiltersByNameAndRenamesTheRow() throws Exception {
        merchandise(90461, "M-461", "Payung Toko");
        merchandise(90462, "M-462", "Kaos Promo");
        Activity screen = OrderSupport.launch(SCREENS + "SalesOrderMerchandiseActivity", new Intent());
        // The condition never holds, so settle runs its full wait to let the screen finish
        // loading; its result is ignored.
        StandInCalls.settle(() -> false);
        // Adding a row is what creates the first list row that the next lines tap.
        screen.findViewById(R.id.addMerchandise).performClick();
        assertTrue(StandInCalls.settle(() -> firstRow(screen.getWindow().getDecorView()) != null));
        OrderItemQuantityBinding row = DataBindingUtil.getBinding(firstRow(screen.getWindow().getDecorView()));
        // Tapping the row's minField opens the merchandise dialog; the test waits until it lists
        // "Kaos Promo".
        row.minField.performClick();
        assertTrue(StandInCalls.settle(() -> shows(dialogView(screen, "merchandise_dialog"), "Kaos Promo")));
        View picker = dialogView(screen, "merchandise_dialog");
        assertTrue(shows(picker, "Payung Toko"));

        ((EditText) picker.findViewById(R.id.et_search)).setText("kaos");
        assertTrue(StandInCalls.settle(() -> !shows(picker, "Payung Toko")));
        assertTrue(shows(picker, "Kaos Promo"));

        // After filtering, the first row is "Kaos Promo"; picking it should close the dialog and
        // put that name on the screen.
        firstRow(picker).performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(screen, "merchandise_dialog") == null));
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(screen, "Kaos Promo")));
    }

    @Test
    public void giftListStartsWithTheFirstStoredGift() throws Exception {
        merchandise(90463, "M-463", "Tas Belanja");
        Activity review = review();
        reviewBinding(review).buttonAddGift.performClick();
        // The gift dialog is expected to list the merchandise stored just above.
        assertTrue(StandInCalls.settle(() -> shows(dialogView(review, "gift_dialog"), "Tas Belanja")));
        firstRow(dialogView(review, "gift_dialog")).performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(review, "gift_dialog") == null));
    }

    @Test
    public void taxSheetOpensFromTheOrderSummary() throws Exception {
        Activity review = review();
        // ivShowMore on the order summary is the control expected to open the tax_fragment dialog.
        reviewBinding(review).ivShowMore.performClick();
        assertTrue(StandInCalls.settle(() -> dialogView(review, "tax_fragment") != null));
    }
}
