package com.elsavex.advoticssalesforce.p06;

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

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The stand-in server, a signed-in sales user, screens started by intent and what they show. */
final class P06Support {

    private P06Support() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static StandInServer start() throws Exception {
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA,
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
        return server;
    }

    static String token() {
        return app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
    }

    /** One stored record of the server, read back through the app's own endpoint. */
    static JSONObject call(String action, JSONObject params) throws Exception {
        return StandInCalls.call(token(), "deliveryOrder", action, params);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the screen started last, or null. */
    static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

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

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view under the root whose text is the given one. */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row that holds the shown text: the text view or the nearest parent that listens to clicks. */
    static boolean clickRow(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }

    /** The first view of the type under the root. */
    static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
