/*
 * Robolectric tests that launch the sales-order screens by full class name and wait, through
 * StandInCalls.settle, until an expected text appears on screen. Each test starts a server and
 * signs in through OrderSupport in start, keeping the token that submitOrder uses. start also
 * writes COMPANY under companyId in the elsavexSf preferences. Orders reach the screens through
 * the server. Products and merchandise reach them as rows that tests insert through
 * StandInCalls.onDatabase, tagged with the same COMPANY. stop shuts the server, removes the
 * preference key and deletes whichever of those rows a test inserted.
 */
package com.elsavex.advoticssalesforce.orderentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.salesorder.OrderSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import server.StandInServer;

/**
 * The order home, product list, merchandise, promotion and review screens, each started by the
 * intent its caller builds, showing what the stand-in server or the app's tables hold.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensShowTest {

    /**
     * Package prefix of every launched screen; tests append the simple class name because
     * OrderSupport.launch takes the screen as a full class-name string.
     */
    private static final String SCREENS = "com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.";
    /**
     * Written under companyId in start and set on every inserted product and merchandise row, so
     * both places change together when this value changes.
     */
    private static final int COMPANY = 7;

    private StandInServer server;
    private String token;
    /**
     * Set only by the test that inserts it; stop deletes it when non-null, and JUnit's fresh
     * instance per test leaves it null elsewhere.
     */
    private Product product;
    private MerchandiseModel merchandise;

    @Before
    public void start() throws Exception {
        // The server must be running before signIn, which obtains the token from it.
        server = OrderSupport.startServer();
        token = OrderSupport.signIn();
        // commit writes synchronously, so the screen launched later in the test already reads this
        // company id.
        OrderSupport.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().putInt("companyId", COMPANY).commit();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        OrderSupport.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().remove("companyId").commit();
        // Removes inserted rows so later tests sharing the database do not list them; the null
        // checks skip tests that inserted nothing.
        StandInCalls.onDatabase(() -> {
            if (product != null) {
                AppConfig.getInstance().getDatabase().getProductDao().delete(product);
            }
            if (merchandise != null) {
                AppConfig.getInstance().getDatabase().getMerchandiseDao().delete(merchandise);
            }
        });
    }

    /**
     * Posts one order of two units of P-431 at 12000 for the support's store and visit, and
     * returns the salesOrderNo the server assigns. The items field is a JSON string wrapping the
     * array under data, not a nested object.
     */
    private String submitOrder() throws Exception {
        JSONObject item = new JSONObject().put("productCode", "P-431").put("price", 12000).put("unitQuantity", 2);
        return StandInCalls.call(token, "postCreateSalesOrder", "create", new JSONObject()
                .put("storeId", OrderSupport.STORE_ID).put("visitId", OrderSupport.VISIT_ID)
                .put("items", new JSONObject().put("data", new JSONArray().put(item)).toString())).getString("salesOrderNo");
    }

    @Test
    public void homeListsASubmittedOrder() throws Exception {
        String number = submitOrder();
        Activity home = OrderSupport.launch(SCREENS + "SalesOrderHomeActivity", new Intent());
        // settle keeps re-checking the screen until the number appears, because the order list
        // arrives asynchronously.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(home, number)));
    }

    @Test
    public void newOrderTakesTheHomesSwitchesToTheItemList() throws Exception {
        // All four flags are true, and getBooleanExtra below defaults to false, so any flag the
        // home fails to pass on makes the loop fail with that flag's name.
        Activity home = OrderSupport.launch(SCREENS + "SalesOrderHomeActivity", new Intent().putExtra("isAdvanceEnabled", true)
                .putExtra("isBarcodeEnabled", true).putExtra("isTaxEnabled", true).putExtra("isUnitEnabled", true));
        home.findViewById(R.id.fab_saved_order).performClick();
        // Returns the intent the click started without running that screen, so only the
        // handed-over extras are checked.
        Intent itemList = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SCREENS + "SalesOrderItemListActivity", itemList.getComponent().getClassName());
        for (String name : new String[] {"isAdvanceEnabled", "isBarcodeEnabled", "isTaxEnabled", "isUnitEnabled"}) {
            assertTrue(name, itemList.getBooleanExtra(name, false));
        }
    }

    @Test
    public void itemListShowsAStoredProductInStock() throws Exception {
        product = new Product();
        product.setProductId(90431);
        product.setProductCode("P-431");
        product.setProductName("Kopi Bubuk");
        product.setProductBrand("Kapal");
        product.setPrice(12000d);
        product.setTotalOnHand(20);
        product.setCompanyId(COMPANY);
        // The product needs stock (20 on hand) and the preference's company id to be listed.
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(product)));
        // The item list is given an empty JSON array of already chosen items.
        Activity list = OrderSupport.launch(SCREENS + "SalesOrderItemListActivity", new Intent().putExtra("KEY_SALES_ORDER_ITEM", "[]"));
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(list, "Kopi Bubuk")));
    }

    @Test
    public void addingMerchandiseShowsTheStoredMerchandise() throws Exception {
        merchandise = new MerchandiseModel();
        merchandise.setMerchandiseId(90441);
        merchandise.setMerchandiseCode("M-441");
        merchandise.setMerchandiseName("Payung Toko");
        merchandise.setCompanyId(COMPANY);
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getMerchandiseDao().insertMerchandise(merchandise));
        Activity screen = OrderSupport.launch(SCREENS + "SalesOrderMerchandiseActivity", new Intent());
        // The result is ignored; the call only lets the screen's pending loading run before the
        // add button is clicked.
        StandInCalls.settle(() -> false);
        screen.findViewById(R.id.addMerchandise).performClick();
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(screen, "Payung Toko")));
    }

    @Test
    public void promoListShowsTheActivePromotions() throws Exception {
        Activity promos = OrderSupport.launch(SCREENS + "SalesOrderPromoListActivity", new Intent());
        // The promotions come from the server, so the check waits for them to load.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(promos, "Diskon Awal Bulan")));
    }

    @Test
    public void giftPromotionsDetailListsItsGift() throws Exception {
        Activity promos = OrderSupport.launch(SCREENS + "SalesOrderPromoListActivity", new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(promos, "Hadiah Produk")));
        View card = StandInCalls.withText(promos.getWindow().getDecorView(), "Hadiah Produk");
        // Climbs from the label to its nearest clickable ancestor, the view that handles the tap;
        // this relies on some ancestor being clickable.
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // The detail opens as a dialog fragment tagged promo_detail_fragment, found through
        // CanvassingFlowsTest's helpers, and must list the promotion's gift item.
        assertTrue(StandInCalls.settle(() -> CanvassingFlowsTest.shows(CanvassingFlowsTest.dialogView(promos, "promo_detail_fragment"), "Cheese 200g")));
    }

    @Test
    public void reviewShowsASubmittedOrder() throws Exception {
        String number = submitOrder();
        // The review screen is given only the order number and loads the order itself.
        Activity review = OrderSupport.launch(SCREENS + "SalesOrderReviewOrderActivity", new Intent().putExtra("KEY_SALES_ORDER_NUMBER", number));
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(review, number)));
    }
}
