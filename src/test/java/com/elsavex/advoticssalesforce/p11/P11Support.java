package com.elsavex.advoticssalesforce.p11;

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
import com.elsavex.advoticssalesforce.configurations.AppFlags;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/** The stand-in server, a signed-in sales user with the asset rights, and screens started by intent. */
final class P11Support {

    private P11Support() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the server and signs the sales user in, outside a visit, with the event-list right. */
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
        AppPreferences.getInstance().setRights(Arrays.asList("VAM", "ELV"));
        AppPreferences.getInstance().setChannel("AST");
        AppPreferences.getInstance().setVisitId(null);
        // Online: the screens send their requests themselves instead of queueing them.
        AppPreferences.getInstance().setOfflineMode(false);
        AppFlags.setEnabled(false);
        return server;
    }

    /** Stops the server and clears the error-dialog flag the screens set. */
    static void stop(StandInServer server) {
        AppFlags.setEnabled(false);
        server.stop();
    }

    static String token() {
        return app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        intent.setClass(app(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Stores an event manifest for customer 77 through the API, as the event stepper sends it. */
    static int manifest(int eventTypeSeq, String assetIds) throws Exception {
        return StandInCalls.call(token(), "CreateEventManifest", "createAssetEventManifest", new JSONObject()
                .put("eventTypeSeq", eventTypeSeq).put("assetIds", assetIds).put("customerId", 77)
                .put("channel", "AST")).getInt("eventId");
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

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view under the root whose text is the given one, or its nearest clickable parent. */
    static View clickable(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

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
}
