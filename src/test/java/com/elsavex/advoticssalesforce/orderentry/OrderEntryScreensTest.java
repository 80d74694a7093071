package com.elsavex.advoticssalesforce.orderentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.advowork.checkin.StoreCheckInActivity;
import com.elsavex.advoticssalesforce.advowork.storemenu.StoreMenuActivity;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.Route;
import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.elsavex.advoticssalesforce.salesorder.OrderSupport;
import com.elsavex.advoticssalesforce.services.DbSyncService;

import app.util.SyncPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The order-entry screens, each started by the intent its caller builds, against the stand-in
 * server and the app's own product table.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEntryScreensTest {

    private static final String SCREENS = "com.elsavex.advoticssalesforce.activities.revamp.salesorder.activities.";
    private static final int COMPANY = 7;

    private StandInServer server;
    private String token;
    /**
     * Holds each product inserted by product so stop can delete it again.
     */
    private final List<Product> products = new ArrayList<>();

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
        StandInCalls.onDatabase(() -> {
            for (Product product : products) {
                AppConfig.getInstance().getDatabase().getProductDao().delete(product);
            }
        });
    }

    private void product(int id, String code, String name, String brand, double price) throws InterruptedException {
        Product product = new Product();
        product.setProductId(id);
        product.setProductCode(code);
        product.setProductName(name);
        product.setProductBrand(brand);
        product.setPrice(price);
        // Every test product gets the same stock of 20.
        product.setTotalOnHand(20);
        product.setCompanyId(COMPANY);
        products.add(product);
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(product)));
    }

    private JSONArray storedOrders() throws Exception {
        // Only the first page of up to 50 orders is read, so the before and after counts compare
        // that page alone.
        return StandInCalls.call(token, "getSearchSalesOrder", "search",
                new JSONObject().put("customerId", OrderSupport.STORE_ID).put("pageNo", 1).put("pageSize", 50)).getJSONArray("salesOrders");
    }

    @Test
    public void merchandiseOrderWithoutRowsIsNotSent() throws Exception {
        // The count before the tap is kept so the test can show that no order was added.
        int before = storedOrders().length();
        Activity screen = OrderSupport.launch(SCREENS + "SalesOrderMerchandiseActivity", new Intent());
        screen.findViewById(R.id.submitMerchandise).performClick();
        // The condition never holds, so this simply waits the full period before the toast and the
        // count are checked.
        StandInCalls.settle(() -> false);
        assertEquals(screen.getString(R.string.sales_order_item_null), ShadowToast.getTextOfLatestToast());
        assertEquals(before, storedOrders().length());
    }

    @Test
    public void filterListsTheServersAttributeKeys() throws Exception {
        Activity filter = OrderSupport.launch(SCREENS + "FilterCustomActivity", new Intent());
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(filter, "Merek")));
        assertTrue(StandInCalls.shows(filter, "Ukuran"));
    }

    @Test
    public void filterValuesOfBrandAreTheStoredProductsBrands() throws Exception {
        product(90421, "P-421", "Teh Celup", "Sariwangi", 9000);
        product(90422, "P-422", "Gula Pasir", "Gulaku", 14000);
        // The BRAND key goes in as the argFilterKey extra; the values listed should be the brands
        // of the two products stored above.
        Intent intent = new Intent().putExtra("argFilterKey", new ClientProductAttributeKey("BRAND", "Merek"));
        Activity values = OrderSupport.launch(SCREENS + "FilterSelectedValueActivity", intent);
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(values, "Sariwangi")));
        assertTrue(StandInCalls.shows(values, "Gulaku"));
    }

    /** The order tile of the store menu the tapped text sits on: the intent it starts. */
    private static Intent tile(Activity menu, String name) {
        ((View) StandInCalls.withText(menu.getWindow().getDecorView(), name).getParent()).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = ShadowFusedLocation.class)
    public void todaysRouteLeadsThroughTheCheckInToTheOrderTiles() throws Exception {
        // Stays null until the service starts, so the finally block destroys it only when one was
        // created.
        ServiceController<DbSyncService> sync = null;
        // The fused-location shadow reports these fixed coordinates while the check-in runs.
        ShadowFusedLocation.at(-6.2, 106.8);
        try {
            StandInCalls.signIn("sales01");
            // The route download the login's route resync asks for.
            sync = Robolectric.buildService(DbSyncService.class, new Intent(OrderSupport.app(), DbSyncService.class)
                    .putExtra("synchronizationRequestKey", SyncPreferences.SyncDataType.ROUTE.getLabel())).create().startCommand(0, 1);
            List<Route> stored = new ArrayList<>();
            // Polls the route table for the current company; an interrupted read counts as not
            // ready yet, and the poll succeeds once any route is stored.
            assertTrue(StandInCalls.settle(() -> {
                try {
                    StandInCalls.onDatabase(() -> stored.addAll(AppConfig.getInstance().getDatabase().getRouteDao().getAll(AppPreferences.getInstance().getCompanyId())));
                } catch (InterruptedException e) {
                    return false;
                }
                return !stored.isEmpty();
            }));
            // The visit id is cleared before check-in and again in the finally block.
            AppPreferences.getInstance().setVisitId(null);
            Activity checkIn = OrderSupport.launch(StoreCheckInActivity.class.getName(), new Intent());
            RecyclerView routes = checkIn.findViewById(R.id.frameLayout_today_stores).findViewById(R.id.list);
            // The plan's day as the tab's date field hands it on (today on a device in the app's zone).
            ((StoreCheckInActivity) checkIn).refreshRoutes(stored.get(0).getPlannedDate());
            // Exactly one route row must be shown, and it must be "Toko Maju".
            assertTrue(StandInCalls.settle(() -> routes.getChildCount() == 1 && StandInCalls.shows(checkIn, "Toko Maju")));
            routes.getChildAt(0).performClick();
            // Tapping the route row should open a dialog that holds the check-in button.
            assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            ShadowDialog.getLatestDialog().findViewById(R.id.abv_checkin_button).performClick();
            // Check-in starts an activity for a result; the test answers with result code 301,
            // returning the same store extra and a JSON list of one image.
            Intent camera = shadowOf(checkIn).getNextStartedActivityForResult().intent;
            shadowOf(checkIn).receiveResult(camera, 301, new Intent().putExtra("store", (android.os.Parcelable) camera.getParcelableExtra("store"))
                    .putExtra("imageItems", "[{\"localImageUrl\":\"/tmp/checkin.jpg\",\"description\":\"selfie\"}]"));
            AtomicReference<Intent> menu = new AtomicReference<>();
            // Polls the intents started from the application until one targets StoreMenuActivity.
            assertTrue(StandInCalls.settle(() -> {
                menu.set(shadowOf(OrderSupport.app()).getNextStartedActivity());
                return menu.get() != null && StoreMenuActivity.class.getName().equals(menu.get().getComponent().getClassName());
            }));
            // Robolectric only records started intents, so the store menu is built from the
            // captured intent.
            Activity storeMenu = Robolectric.buildActivity(StoreMenuActivity.class, menu.get()).setup().get();
            assertTrue(StandInCalls.settle(() -> StandInCalls.shows(storeMenu, "Canvassing")));
            // The Sales order tile must start SalesOrderHomeActivity, and the Canvassing tile must
            // set isCanvassing to true.
            assertEquals(SCREENS + "SalesOrderHomeActivity", tile(storeMenu, "Sales order").getComponent().getClassName());
            assertTrue(tile(storeMenu, "Canvassing").getBooleanExtra("isCanvassing", false));
        } finally {
            if (sync != null) {
                sync.destroy();
            }
            // These resets run even when an assertion fails, so later tests start with clean sync
            // flags, no location and no visit id.
            DbSyncService.resetSyncFlags();
            ShadowFusedLocation.clear();
            AppPreferences.getInstance().setVisitId(null);
        }
    }
}
