package com.elsavex.advoticssalesforce.p09;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.RequestQueueManager;

import com.android.volley.toolbox.Volley;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import server.StandInServer;

/** The stand-in server, a signed-in seller (the seeded user) and POS screens started by intent. */
final class P09Support {

    /** The POS screens are a tablet feature (the dashboard offers them on tablets only), laid out landscape. */
    static final String TABLET = "w1280dp-h800dp-land";

    private P09Support() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static StandInServer start() throws Exception {
        StandInServer server = StandInServer.start(StandInCalls.PORT);
        AppPreferences.getInstance().initialize(app());
        RequestQueueManager.getInstance().setRequestQueue(Volley.newRequestQueue(app()));
        signIn("sales01");
        return server;
    }

    /** Signs the seeded user in (password: the name + "pass"), as the login screen stores it. */
    static void signIn(String username) throws Exception {
        JSONObject login = StandInCalls.call(null, "postLogin", null, new JSONObject()
                .put("username", username).put("password", username + "pass"));
        app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", login.getString("token"))
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .putInt("userId", login.getInt("userId"))
                .commit();
    }

    static String token() {
        return app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        intent.setClass(app(), type);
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

    /** The shown view under the root whose text is the given one. */
    static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
