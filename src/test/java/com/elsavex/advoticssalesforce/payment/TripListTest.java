/*
 * Checks the delivery order trip lists below the screen level: a CompletedTripViewModel paging
 * completed trips, and SalesApi calls that approve a trip and list trips by status. setUp starts
 * the StandInServer directly on StandInCalls.PORT and logs in as sales01 through postLogin. It
 * then writes the token, an expiry one day ahead and the user id into the elsavexSf shared
 * preferences. Each test waits through settle for replies that arrive in callbacks or LiveData.
 */
package com.elsavex.advoticssalesforce.payment;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.api.SalesApi;
import app.api.response.TripListResponse;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.c.CompletedTripViewModel;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Trip;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The trip tabs of the delivery orders: completed trips ("3") paged and appended as the tab asks
 * for more, and an approved assigned trip that then shows among the trips in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class TripListTest {

    /**
     * Set in setUp for each test and stopped in tearDown.
     */
    private StandInServer server;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void setUp() throws Exception {
        // Started without PaymentSupport, so no permissions are granted and the session is written
        // by hand below.
        server = StandInServer.start(StandInCalls.PORT);
        AppPreferences.getInstance().initialize(app());
        JSONObject login = StandInCalls.call(null, "postLogin", null,
                new JSONObject().put("username", "sales01").put("password", "sales01pass"));
        // commit writes synchronously, so the session is stored before any test body runs;
        // 86400000 ms puts the expiry 24 hours ahead.
        app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("token", login.getString("token"))
                .putLong("expiryDate", System.currentTimeMillis() + 86400000L)
                .putInt("userId", login.getInt("userId"))
                .commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reduces trips to their numbers so whole lists, order included, compare with List.of.
     */
    private static List<String> numbers(List<Trip> trips) {
        List<String> numbers = new ArrayList<>();
        for (Trip trip : trips) {
            numbers.add(trip.getTripNo());
        }
        return numbers;
    }

    @Test
    public void completedTripsArePagedAndAppended() throws Exception {
        CompletedTripViewModel viewModel = new CompletedTripViewModel(app());
        // Page 1, two per page, statuses "3"; the other arguments stay the same in the second
        // call.
        viewModel.fetchTrips(1, 2, null, "3", 20191217, 20261231, null);
        assertTrue("no first page", settle(() -> viewModel.getTrips().getValue() != null));
        assertEquals(List.of("TRP-1003", "TRP-1004"), numbers(viewModel.getTrips().getValue()));
        // Two trips came back while a third completed trip exists, so more remain.
        assertTrue(viewModel.hasMoreTrips());

        viewModel.fetchTrips(2, 2, null, "3", 20191217, 20261231, null);
        // Page 2 adds its single trip to the same LiveData list instead of replacing it, giving
        // three; the wait is on the size because the list is already non-null.
        assertTrue("no second page", settle(() -> viewModel.getTrips().getValue().size() == 3));
        assertEquals(List.of("TRP-1003", "TRP-1004", "TRP-1005"), numbers(viewModel.getTrips().getValue()));
        assertFalse(viewModel.hasMoreTrips());
    }

    @Test
    public void approvedTripShowsInProgressAndCannotBeApprovedTwice() throws Exception {
        SalesApi api = AppConfig.getInstance().createDialogHandler(app());
        AtomicReference<JSONObject> approved = new AtomicReference<>();
        // The error callback stores an empty object, so settle ends either way and the status code
        // check tells success from failure.
        api.approveTrip("TRP-1001", approved::set, error -> approved.set(new JSONObject()));
        assertTrue("no reply", settle(() -> approved.get() != null));
        assertEquals(200, approved.get().optInt("statusCode"));

        AtomicReference<JSONObject> list = new AtomicReference<>();
        // Listing statuses "2" after the approval returns TRP-1001 before TRP-1002, so the
        // approved trip now shows among those in progress.
        api.deliveryOrder(null, "2", 20191217L, 20261231L, null, 10, 1, list::set, error -> list.set(new JSONObject()));
        assertTrue("no list", settle(() -> list.get() != null));
        assertEquals(List.of("TRP-1001", "TRP-1002"), numbers(new TripListResponse(list.get()).getTrips()));

        AtomicReference<String> failure = new AtomicReference<>();
        // A second approval of the same trip must end in the error callback; the success callback
        // writes the marker "accepted" that the last assertion rules out.
        api.approveTrip("TRP-1001", reply -> failure.set("accepted"), error -> failure.set(String.valueOf(error)));
        assertTrue("no reply", settle(() -> failure.get() != null));
        assertNotNull(failure.get());
        assertFalse("accepted".equals(failure.get()));
    }
}
