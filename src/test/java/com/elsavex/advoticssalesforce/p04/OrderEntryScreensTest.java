package com.elsavex.advoticssalesforce.p04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.ClientProductAttributeKey;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.p05.OrderSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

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
        product.setTotalOnHand(20);
        product.setCompanyId(COMPANY);
        products.add(product);
        StandInCalls.onDatabase(() -> AppConfig.getInstance().getDatabase().getProductDao().insertAll(List.of(product)));
    }

    private JSONArray storedOrders() throws Exception {
        return StandInCalls.call(token, "getSearchSalesOrder", "search",
                new JSONObject().put("customerId", OrderSupport.STORE_ID).put("pageNo", 1).put("pageSize", 50)).getJSONArray("salesOrders");
    }

    @Test
    public void merchandiseOrderWithoutRowsIsNotSent() throws Exception {
        int before = storedOrders().length();
        Activity screen = OrderSupport.launch(SCREENS + "SalesOrderMerchandiseActivity", new Intent());
        screen.findViewById(R.id.submitMerchandise).performClick();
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
        Intent intent = new Intent().putExtra("argFilterKey", new ClientProductAttributeKey("BRAND", "Merek"));
        Activity values = OrderSupport.launch(SCREENS + "FilterSelectedValueActivity", intent);
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(values, "Sariwangi")));
        assertTrue(StandInCalls.shows(values, "Gulaku"));
    }
}
