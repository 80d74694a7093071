package com.elsavex.advoticssalesforce.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elsavex.advoticssalesforce.StandInCalls;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import server.StandInServer;

/** The stand-in server, a signed-in sales user, screens started by intent and what they show. */
final class PaymentSupport {

    private PaymentSupport() {
    }

    static StandInServer start() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StandInServer server = StandInCalls.start();
        StandInCalls.signIn("sales01");
        return server;
    }

    /** One stored record of the server, read back through the app's own endpoint. */
    static JSONObject call(String action, JSONObject params) throws Exception {
        return StandInCalls.call(StandInCalls.token(), "deliveryOrder", action, params);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(StandInCalls.app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the screen started last, or null. */
    static Intent started() {
        return shadowOf(StandInCalls.app()).getNextStartedActivity();
    }

    /** Clicks the row that holds the shown text: the text view or the nearest parent that listens to clicks. */
    static boolean clickRow(View root, String text) {
        View view = StandInCalls.withText(root, text);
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
