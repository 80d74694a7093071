package com.elsavex.advoticssalesforce.p12;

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

/** The stand-in server, a signed-in sales user, and the part's screens started by their intents. */
final class P12Support {

    private P12Support() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static StandInServer start() throws Exception {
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
        AppPreferences.getInstance().setVisiteeId(1);
        return server;
    }

    static String token() {
        return app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
    }

    /** The extras the project's event screens hand on: project 501, visitless. */
    static Intent projectIntent(Class<? extends Activity> type) {
        return new Intent(app(), type).putExtra("PROJECT_ID", 501).putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", true);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(app(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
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

    static android.app.Dialog dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the row that shows the text in the last dialog (the text view or its nearest clickable parent). */
    static boolean clickInDialog(String text) {
        return click(dialog().getWindow().getDecorView(), text);
    }

    /** Clicks the view under root that shows the text (or its nearest clickable parent). */
    static boolean click(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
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

    static Activity next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : Robolectric.buildActivity(activityClass(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
