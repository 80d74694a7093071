package com.elsavex.advoticssalesforce.p13;

import static org.robolectric.Shadows.shadowOf;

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
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The stand-in server, a signed-in sales user visiting store 1001, and screens started by intent. */
final class P13Support {

    private P13Support() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the server and gives the app what the Application and the check-in would have set. */
    static StandInServer start() throws Exception {
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInServer server = StandInServer.start(StandInCalls.PORT);
        AppPreferences.getInstance().initialize(app());
        RequestQueueManager.getInstance().setRequestQueue(Volley.newRequestQueue(app()));
        JSONObject login = StandInCalls.call(null, "postLogin", null, new JSONObject()
                .put("username", "sales01").put("password", "sales01pass"));
        app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", login.getString("token"))
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .putInt("userId", login.getInt("userId"))
                .commit();
        AppPreferences.getInstance().setStore(store());
        AppPreferences.getInstance().setVisiteeId(1001);
        return server;
    }

    static String token() {
        return app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
    }

    /** The visited store as the store menu passes it. */
    static Store store() {
        Store store = new Store();
        store.setStoreId(1001);
        store.setStoreName("Toko Maju");
        store.setAddressSeq(1L);
        return store;
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        intent.setClass(app(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The texts of the shown text views under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The dialog shown last, when it is still showing. */
    static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the shown view of the last dialog whose text is the given one. */
    static boolean clickInDialog(String text) {
        View found = find(dialog().getWindow().getDecorView(), text);
        return found != null && found.performClick();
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

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
