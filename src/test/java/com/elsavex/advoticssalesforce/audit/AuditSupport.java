/*
 * Prepares and takes down the shared state for the audit tests. start grants permissions, starts
 * the server, signs in sales01, seeds a visit to store 1001 in AppPreferences with online mode,
 * and inserts two inventory types and two products through the database DAOs. stop deletes all
 * inventory types and the products start inserted, removes the isOfflineMode preference and stops
 * the server. start must come before stop, because stop deletes products from the list start
 * filled.
 */
package com.elsavex.advoticssalesforce.audit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.InventoryType;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The stand-in server and a signed-in sales user on a visit to store 1001. */
final class AuditSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private AuditSupport() {
    }

    /**
     * Static so that stop can delete exactly the products start inserted. start clears it first,
     * so a repeat run does not add them twice.
     */
    private static final List<Product> PRODUCTS = new ArrayList<>();

    /** The online mode, and the signed-in user's synced inventory types and products. */
    static StandInServer start() throws Exception {
        // Granted up front so screens that ask for camera, storage or location find the
        // permissions already held.
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInServer server = StandInCalls.start();
        StandInCalls.signIn("sales01");
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        store.setAddressSeq(1L);
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setVisiteeId(1001);
        AppPreferences.getInstance().setClientId(1001);
        AppPreferences.getInstance().setVisitId(5001);
        // Offline mode is switched off so the screens send to the server instead of holding data
        // locally.
        AppPreferences.getInstance().setOfflineMode(false);
        PRODUCTS.clear();
        PRODUCTS.add(product(1, "P-001", "Milk 1L", 15000));
        PRODUCTS.add(product(2, "P-002", "Milk 500ml", 9000));
        List<InventoryType> types = new ArrayList<>();
        types.add(type("GOOD", "Good stock"));
        types.add(type("BAD", "Bad stock"));
        // The DAO inserts run inside StandInCalls.onDatabase.
        StandInCalls.onDatabase(() -> {
            AppConfig.getInstance().getDatabase().getInventoryTypeDao().insertAll(types);
            AppConfig.getInstance().getDatabase().getProductDao().insertAll(PRODUCTS);
        });
        return server;
    }

    /** Takes back what start set. */
    static void stop(StandInServer server) throws Exception {
        // Inventory types are deleted wholesale, but products only one by one from PRODUCTS,
        // leaving any other products in place.
        StandInCalls.onDatabase(() -> {
            AppConfig.getInstance().getDatabase().getInventoryTypeDao().deleteAllInventoryType();
            for (Product product : PRODUCTS) {
                AppConfig.getInstance().getDatabase().getProductDao().delete(product);
            }
        });
        // commit writes synchronously, so the entry is gone before the next test starts.
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit().remove("isOfflineMode").commit();
        server.stop();
    }

    private static Product product(int id, String code, String name, double price) {
        Product product = new Product();
        product.setProductId(id);
        product.setProductCode(code);
        product.setProductName(name);
        product.setPrice(price);
        // Every seeded product has 20 on hand and an empty JSON price list.
        product.setTotalOnHand(20);
        product.setPriceList("[]");
        return product;
    }

    private static InventoryType type(String code, String name) {
        InventoryType type = new InventoryType();
        type.setInventoryCode(code);
        type.setInventoryName(name);
        return type;
    }
}
