package com.elsavex.advoticssalesforce.pos;

import android.app.Activity;
import android.content.Intent;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import server.StandInServer;

/** The stand-in server, a signed-in seller (the seeded user) and POS screens started by intent. */
final class PosSupport {

    /** The POS screens are a tablet feature (the dashboard offers them on tablets only), laid out landscape. */
    static final String TABLET = "w1280dp-h800dp-land";

    private PosSupport() {
    }

    static StandInServer start() throws Exception {
        StandInServer server = StandInCalls.start();
        StandInCalls.signIn("sales01");
        return server;
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** One unit of a product as the basket hands it on. */
    static ProductModel product(String code, String name, double price, int quantity, String serialNumber) {
        ProductModel product = new ProductModel();
        product.setProductCode(code);
        product.setProductName(name);
        product.setPrice(price);
        product.setUnitQuantity(quantity);
        product.setSerialNumber(serialNumber);
        return product;
    }

    static ArrayList<ProductModel> products(ProductModel... products) {
        ArrayList<ProductModel> list = new ArrayList<>();
        for (ProductModel product : products) {
            list.add(product);
        }
        return list;
    }

}
