package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.SalesApi;
import app.api.response.StoreListResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The nearby-store search the v3 result screen sends (5 km around the user, paged), as the app's
 * request service sends it and its reply class reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private List<String> search(Integer pageNo, Integer pageSize, String keyword) throws Exception {
        SalesApi api = AppConfig.getInstance().createDialogHandler(StandInCalls.app());
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        // A user in central Jakarta, as the screen sends the last known location.
        api.getSearchStore(-6.1760, 106.8270, (double) 5 * 1000, null, pageNo, pageSize, keyword, null, null,
                reply::set, error -> failure.set(String.valueOf(error)));
        assertTrue("no reply", StandInCalls.settle(() -> reply.get() != null || failure.get() != null));
        assertEquals(null, failure.get());
        StoreListResponse response = new StoreListResponse(reply.get());
        assertTrue(response.isOk());
        List<String> names = new ArrayList<>();
        for (Store store : response.getStores()) {
            names.add(store.getStoreName());
        }
        return names;
    }

    @Test
    public void nearbyStoresComeNearestFirstAndFarOnesAreLeftOut() throws Exception {
        List<String> names = search(1, 10, null);
        // Toko Bandung Abadi is some 120 km away, outside the 5 km the screen asks for.
        assertEquals(List.of("Toko Maju", "Sumber Jaya"), names);
    }

    @Test
    public void keywordAndPagingNarrowTheList() throws Exception {
        assertEquals(List.of("Sumber Jaya"), search(1, 10, "Jaya"));
        assertEquals(List.of("Sumber Jaya"), search(2, 1, null));
        assertEquals(List.of(), search(3, 1, null));
    }
}
