package com.elsavex.advoticssalesforce.p05;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.RequestQueueManager;
import app.security.CredentialCodec;

import com.android.volley.toolbox.Volley;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import org.json.JSONObject;
import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Iterator;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The stand-in server, a signed-in session at a visited store, and screens by name, for the order tests. */
public final class OrderSupport {

    public static final int PORT = 8089;
    public static final int STORE_ID = 501;
    public static final int VISIT_ID = 77;

    private OrderSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in server and gives the app the request queue the Application would set. */
    public static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(PORT);
        RequestQueueManager.getInstance().setRequestQueue(Volley.newRequestQueue(app()));
        return server;
    }

    /** Logs in the seeded user and stores the session and the visit as AppPreferences keeps them. */
    public static String signIn() throws Exception {
        JSONObject login = call(null, "postLogin", null, new JSONObject()
                .put("username", "sales01").put("password", "sales01pass"));
        String token = login.getString("token");
        app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", token)
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .putInt("userId", login.getInt("userId"))
                .putInt("visiteeId", STORE_ID)
                .putInt("visitId", VISIT_ID)
                .commit();
        AppPreferences.getInstance().initialize(app());
        return token;
    }

    /** One API call as the app makes it: parameters encoded, the token as bearer. */
    public static JSONObject call(String token, String key, String action, JSONObject params) throws Exception {
        JSONObject body = new JSONObject();
        if (action != null) {
            body.put("action", action);
        }
        for (Iterator<String> names = params.keys(); names.hasNext(); ) {
            String name = names.next();
            body.put(name, CredentialCodec.encode(String.valueOf(params.get(name))));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/" + key).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        in.transferTo(text);
        return new JSONObject(text.toString(StandardCharsets.UTF_8.name()));
    }

    /** Starts the screen with its intent, or skips the test while the class is not in the build. */
    public static Activity launch(String name, Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue(name + " is not in the build yet", false);
            return null;
        }
        intent.setClassName(app(), name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper while requests travel to the stand-in server, until done or 8 s. */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Whether a shown text view of the screen holds the text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
