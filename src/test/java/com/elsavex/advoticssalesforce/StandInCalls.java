package com.elsavex.advoticssalesforce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RequestQueueManager;
import app.security.CredentialCodec;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.amazonaws.services.s3.AmazonS3Client;
import com.elsavex.advoticssalesforce.base.ElsavexApplication;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** What the tests share for talking to the stand-in server and reading a screen. */
public final class StandInCalls {
    public static final int PORT = 8089;
    /** The requests of the app's queue not finished yet (not answered and handed to their screen). */
    private static final Set<Request<?>> IN_FLIGHT = ConcurrentHashMap.newKeySet();

    private StandInCalls() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in server on loopback and gives the app its preferences; requests go through the app's own queue. */
    public static StandInServer start() throws Exception {
        StandInServer server = StandInServer.start(PORT);
        AppPreferences.getInstance().initialize(app());
        IN_FLIGHT.clear();
        if (app() instanceof ElsavexApplication) {
            // The queue the app's own Application builds for this test.
            RequestQueueManager.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                    IN_FLIGHT.add(request);
                } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                    IN_FLIGHT.remove(request);
                }
            });
        }
        return server;
    }

    /**
     * Stops the server once the app's requests have been answered: a screen's load still in flight
     * would answer, or fail once the server stops, into the next test (a failed load's error dialog,
     * drawn with the ended test's screen, broke the next one).
     */
    public static void stop(StandInServer server) throws InterruptedException {
        settle(IN_FLIGHT::isEmpty);
        server.stop();
    }

    /** Logs the user in on the stand-in server and keeps the session and rights where the app reads them; the login answer. */
    public static JSONObject signIn(String username) throws Exception {
        JSONObject login = call(null, "postLogin", null, new JSONObject()
                .put("username", username).put("password", username + "pass"));
        app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", login.getString("token"))
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .putInt("userId", login.getInt("userId"))
                .putString("rights", login.getJSONArray("rights").toString())
                .commit();
        return login;
    }

    public static String token() {
        return app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).getString("token", null);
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

    /**
     * A finger's down and up at the view's middle, sent to its window, once the view is scrolled into it
     * as a user would: the view must have a size and lie on the screen.
     */
    public static void touch(View view) {
        org.junit.Assert.assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        org.junit.Assert.assertTrue(view + " lies below the screen", at[1] + view.getHeight() <= view.getRootView().getHeight());
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while requests travel to the stand-in server, until done or 20 s (a loaded machine answers slowly). */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Starts an object store on loopback that refuses every upload, counting its PUTs in {@code puts}, and points the
     * app's S3 client at it.
     */
    public static HttpServer refusingObjectStore(AtomicInteger puts) throws java.io.IOException {
        HttpServer store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            if (exchange.getRequestMethod().equals("PUT")) {
                puts.incrementAndGet();
            }
            byte[] refusal = "<Error><Code>AccessDenied</Code><Message>Access Denied</Message></Error>".getBytes();
            exchange.sendResponseHeaders(403, refusal.length);
            exchange.getResponseBody().write(refusal);
            exchange.close();
        });
        store.start();
        ((AmazonS3Client) AppConfig.getInstance().getS3Client()).setEndpoint("http://127.0.0.1:" + store.getAddress().getPort());
        return store;
    }

    /** Runs the main looper for three seconds, so that any further retry has time to come. */
    public static void idleThreeSeconds() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Ends a reference download (ArmDbSyncService) a test started: wakes it where it waits on the starting
     * thread, destroys the service and waits for its worker, so the worker does not outlive the test.
     */
    public static void endReferenceDownload(org.robolectric.android.controller.ServiceController<?> sync)
            throws InterruptedException {
        synchronized (Thread.currentThread()) {
            Thread.currentThread().notifyAll();
        }
        sync.destroy();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("IntentService[ArmDbSyncService]")) {
                thread.join(5000);
            }
        }
    }

    /** The intent of the newest start of the app's service of this class, waited for; null when none came. */
    public static android.content.Intent startedService(Class<?> type) throws InterruptedException {
        android.content.Intent[] start = new android.content.Intent[1];
        settle(() -> {
            android.content.Intent next;
            while ((next = shadowOf(app()).getNextStartedService()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    start[0] = next;
                }
            }
            return start[0] != null;
        });
        return start[0];
    }

    /**
     * Ends a service that polls for as long as the process lives (an interrupt is only logged): its
     * worker, asleep between rounds, is ended from outside, then the service is destroyed.
     */
    public static void endPollingService(org.robolectric.android.controller.ServiceController<?> service, Class<?> type)
            throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("IntentService[" + type.getName() + "]")) {
                thread.stop();
                thread.join(5000);
            }
        }
        service.destroy();
    }

    /** Runs database work off the main thread, which the app's database refuses, and waits for it (10 s at most). */
    public static void onDatabase(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join(10000);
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

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View view) {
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

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A date picker's day cell of the day (the cell's tag is its date), or null. */
    public static View dayCell(View view, java.util.Date day) {
        if (view instanceof TextView && day.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayCell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view that holds exactly the text, or null. */
    public static View withText(View view, String text) {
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

    /**
     * The shown text view that holds exactly the text, scrolling each list under the view through
     * its rows as a user does when the row lies below the screen; null when no row holds it.
     */
    public static View scrolledTo(View view, String text) {
        View found = withText(view, text);
        if (found != null || view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                found = withText(list, text);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && found == null; i++) {
                found = scrolledTo(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return found;
    }
}
