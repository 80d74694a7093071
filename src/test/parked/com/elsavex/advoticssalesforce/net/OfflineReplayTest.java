package com.elsavex.advoticssalesforce.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.api.OfflineRequestManager;
import app.api.response.LoginResponse2;
import app.feature.FeatureRouter;
import app.mock.OfflineQueueService;
import app.mock.SalesApiService;
import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.elsavex.advoticssalesforce.services.QueueExecutorService;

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
        new SalesApiService(context).login(null, null, "sales01", "sales01pass", "imei-1", 80, "Demo Client", "push-1",
                login::set, error -> { });
        assertTrue(Net.await(() -> login.get() != null));
        AppPreferences.getInstance().setToken(new LoginResponse2(login.get()).getToken());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private QueueModel queueLiveTracking() throws Exception {
        AtomicReference<Object> queued = new AtomicReference<>();
        OfflineQueueService.getInstance().sendLiveTracking(-6.2, 106.8, 80, "WIFI", 1.5, "2026-12-15 10:00:00",
                response -> queued.set("ok"), error -> queued.set(error));
        assertTrue(Net.await(() -> queued.get() != null));
        assertEquals("ok", queued.get());

        AtomicReference<List<QueueModel>> rows = new AtomicReference<>();
        AppConfig.getInstance().createRequestHandler(context).getAllQueues(new ResultCallback<List<QueueModel>>() {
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
        for (QueueModel row : rows.get()) {
            if ("postLiveTracking".equals(row.getQueueType())) {
                return row;
            }
        }
        throw new AssertionError("no postLiveTracking row in the queue");
    }

    @Test
    public void aQueuedSubmissionIsReplayedToTheServer() throws Exception {
        QueueModel row = queueLiveTracking();
        assertTrue(server.records("liveTracking").isEmpty());

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        OfflineRequestManager.getInstance().syncRequest(context, row, answer::set, failure::set);

        assertTrue(Net.await(() -> answer.get() != null || failure.get() != null));
        assertNotNull(answer.get());
        assertEquals(200, answer.get().getInt("statusCode"));
        List<JSONObject> stored = server.records("liveTracking");
        assertEquals(1, stored.size());
        assertEquals("-6.2", stored.get(0).getString("latitude"));
        assertEquals("sales01", stored.get(0).getString("submittedBy"));
    }

    @Test
    public void anExpiredSessionDuringReplayEndsTheSession() throws Exception {
        QueueModel row = queueLiveTracking();
        server.expireSessions();

        AtomicReference<VolleyError> failure = new AtomicReference<>();
        OfflineRequestManager.getInstance().syncRequest(context, row, response -> { }, failure::set);
        assertTrue(Net.await(() -> failure.get() != null));
        assertEquals(463, new JSONObject(failure.get().getMessage()).getInt("statusCode"));
        assertTrue(server.records("liveTracking").isEmpty());

        // The replay loop of QueueExecutorService hands each item's error to its listener.
        QueueExecutorService service = Robolectric.buildService(QueueExecutorService.class).create().get();
        Field syncing = QueueExecutorService.class.getDeclaredField("syncing");
        syncing.setAccessible(true);
        syncing.setBoolean(service, true);
        Method listenerFor = QueueExecutorService.class.getDeclaredMethod("createErrorListener", QueueModel.class);
        listenerFor.setAccessible(true);
        ((Response.ErrorListener) listenerFor.invoke(service, row)).onErrorResponse(failure.get());

        assertNull(AppPreferences.getInstance().getToken());
        Intent next = shadowOf(context).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(new FeatureRouter().getLoginIntent(context).getComponent(), next.getComponent());
    }
}
