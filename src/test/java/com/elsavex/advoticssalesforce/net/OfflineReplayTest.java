/*
 * Logs in against a StandInServer before each test and stores the token. It then queues
 * submissions through OfflineQueueService and finds the resulting QueueModel row through the
 * request handler's getQueues. Each row is replayed with OfflineRequestManager.syncRequest. A
 * replayed live-tracking row must reach the server with the logged-in user as submitter. A
 * replayed new store must be created there and also saved in the local database with the server's
 * id. The last test expires sessions, replays, and hands the error to QueueExecutorService's
 * private error listener through reflection.
 */
package com.elsavex.advoticssalesforce.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import app.api.OfflineRequestManager;
import app.api.response.LoginResponse2;
import app.mock.OfflineQueueService;
import app.mock.SalesApiService;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.models.Store;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** A submission made offline becomes a queue row; the replay sends it, and a 463 on replay ends the session. */
@RunWith(RobolectricTestRunner.class)
public class OfflineReplayTest {

    private StandInServer server;
    private Application context;

    @Before
    public void loginAndQueue() throws Exception {
        server = StandInServer.start();
        context = RuntimeEnvironment.getApplication();
        AtomicReference<JSONObject> login = new AtomicReference<>();
        // Login passes null coordinates and ignores errors, so a failed login surfaces as the
        // await below timing out.
        new SalesApiService(context).login(null, null, "sales01", "sales01pass", "imei-1", 80, "Demo Client", "push-1",
                login::set, error -> { });
        assertTrue(Net.await(() -> login.get() != null));
        // Keeps the session token; the later checks that a replayed record names its submitter,
        // and that the session ends with no token, rest on this login.
        AppPreferences.getInstance().setToken(new LoginResponse2(login.get()).getToken());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Queues one live-tracking point and returns its row. The queue service reports "ok" once the
     * row is written, before anything reaches the server, as the empty record list checked in the
     * first test shows.
     */
    private QueueModel queueLiveTracking() throws Exception {
        AtomicReference<Object> queued = new AtomicReference<>();
        OfflineQueueService.getInstance().sendLiveTracking(-6.2, 106.8, 80, "WIFI", 1.5, "2026-12-15 10:00:00",
                response -> queued.set("ok"), error -> queued.set(error));
        assertTrue(Net.await(() -> queued.get() != null));
        assertEquals("ok", queued.get());
        return queuedRow("postLiveTracking");
    }

    /** The queue row of that type, read the way the replay loop reads the queue. */
    private QueueModel queuedRow(String queueType) throws Exception {
        AtomicReference<List<QueueModel>> rows = new AtomicReference<>();
        // The error callback is left empty: if the read fails, rows stays null and the await below
        // fails instead.
        AppConfig.getInstance().createRequestHandler(context).getQueues(new ResultCallback<List<QueueModel>>() {
            @Override
            public void onSuccessResponse(List<QueueModel> result) {
                rows.set(result);
            }
        }, new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
            }
        });
        assertTrue(Net.await(() -> rows.get() != null));
        // Returns the first row of the wanted type; with several queued of one type, whichever the
        // handler lists first wins.
        for (QueueModel row : rows.get()) {
            if (queueType.equals(row.getQueueType())) {
                return row;
            }
        }
        // Fails the test rather than returning null, so callers can use the row directly.
        throw new AssertionError("no " + queueType + " row in the queue");
    }

    @Test
    public void aQueuedSubmissionIsReplayedToTheServer() throws Exception {
        QueueModel row = queueLiveTracking();
        // Nothing has reached the server yet, because queueing alone sends no request.
        assertTrue(server.records("liveTracking").isEmpty());

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        // Replays the single row directly, without the executor service, so only the request
        // rebuilt from the row is under test.
        OfflineRequestManager.getInstance().syncRequest(context, row, answer::set, failure::set);

        assertTrue(Net.await(() -> answer.get() != null || failure.get() != null));
        assertNotNull(answer.get());
        assertEquals(200, answer.get().getInt("statusCode"));
        List<JSONObject> stored = server.records("liveTracking");
        assertEquals(1, stored.size());
        // The latitude reads back as the text "-6.2" and the submitter as the logged-in user, so
        // the stored record kept both the queued value and the session's identity.
        assertEquals("-6.2", stored.get(0).getString("latitude"));
        assertEquals("sales01", stored.get(0).getString("submittedBy"));
    }

    @Test
    public void aQueuedNewStoreIsCreatedOnTheServerAndSavedWithItsFields() throws Exception {
        AtomicReference<Object> queued = new AtomicReference<>();
        OfflineQueueService.getInstance().createStore("req-1", 0L, "Toko Maju", "RTL", "Budi", "0211234567",
                "081234567890", "Jl. Merdeka 1", 31, 3171, "Gambir", "10110", -6.17, 106.82, "1,3,5", "1,2,3,4",
                null, response -> queued.set("ok"), error -> queued.set(error));
        assertTrue(Net.await(() -> queued.get() != null));
        QueueModel row = queuedRow("postCreateStore");

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        OfflineRequestManager.getInstance().syncRequest(context, row, answer::set, failure::set);
        assertTrue(Net.await(() -> answer.get() != null || failure.get() != null));
        assertNotNull(answer.get());
        List<JSONObject> created = server.records("stores");
        // Takes the last stored record, since the server may already hold other stores. The
        // regency code queued as the int 3171 reads back as the string "3171".
        JSONObject onServer = created.get(created.size() - 1);
        assertEquals("Toko Maju", onServer.getString("storeName"));
        assertEquals("3171", onServer.getString("regencyCode"));

        // The store the chain saves locally carries the queued fields and the server's id.
        AtomicReference<Store> saved = new AtomicReference<>();
        // The Room lookup runs on its own thread, joined inside the polling lambda, so Net.await
        // can idle the main looper between attempts while the chain that saves the store
        // completes.
        assertTrue(Net.await(() -> {
            Thread reader = new Thread(() -> saved.set(AppConfig.getInstance().getDatabase().getStoreDao().findByName("Toko Maju")));
            reader.start();
            try {
                reader.join();
            } catch (InterruptedException e) {
                return false;
            }
            return saved.get() != null;
        }));
        // The local store must carry the id the server assigned; intValue is needed because
        // getStoreId returns a boxed value.
        assertEquals(onServer.getInt("storeId"), saved.get().getStoreId().intValue());
        assertEquals("Budi", saved.get().getContactName());
        assertEquals("Jl. Merdeka 1", saved.get().getAddress());
        assertEquals(Integer.valueOf(3171), saved.get().getRegencyCode());
        assertEquals("1,3,5", saved.get().getScheduleDaysOfWeek());
    }

    @Test
    public void anExpiredSessionDuringReplayEndsTheSession() throws Exception {
        QueueModel row = queueLiveTracking();
        // Sessions are expired only after the row is queued, so queueing still succeeds and the
        // failure comes from the replay itself.
        server.expireSessions();

        AtomicReference<VolleyError> failure = new AtomicReference<>();
        OfflineRequestManager.getInstance().syncRequest(context, row, response -> { }, failure::set);
        assertTrue(Net.await(() -> failure.get() != null));
        assertEquals(463, new JSONObject(failure.get().getMessage()).getInt("statusCode"));
        // The rejected replay leaves no live-tracking record on the server.
        assertTrue(server.records("liveTracking").isEmpty());

        // The replay loop of QueueExecutorService hands each item's error to its listener.
        Class<? extends Service> serviceClass = com.elsavex.advoticssalesforce.services.QueueExecutorService.class;
        // The service is created but given no start command. The error listener is then driven by
        // hand below, in the state a replay run would be in.
        Service service = Robolectric.buildService(serviceClass).create().get();
        Field syncing = serviceClass.getDeclaredField("syncing");
        syncing.setAccessible(true);
        // Sets the private syncing flag, so the listener is checked in the state it sees while a
        // replay run is under way.
        syncing.setBoolean(service, true);
        // createErrorListener is private and takes the row, so reflection builds the listener for
        // that same row.
        Method listenerFor = serviceClass.getDeclaredMethod("createErrorListener", QueueModel.class);
        listenerFor.setAccessible(true);
        ((Response.ErrorListener) listenerFor.invoke(service, row)).onErrorResponse(failure.get());

        // After the 463 error the stored token is gone, and the next started activity must match
        // the login intent from FeatureRouter. Only components are compared, so flags and extras
        // on the intent do not matter.
        assertNull(AppPreferences.getInstance().getToken());
        Intent next = shadowOf(context).getNextStartedActivity();
        assertNotNull(next);
        Intent login = new app.feature.FeatureRouter().getLoginIntent(context);
        assertEquals(login.getComponent(), next.getComponent());
    }
}
