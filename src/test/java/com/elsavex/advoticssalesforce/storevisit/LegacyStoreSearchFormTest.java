package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import app.helper.main.listener.AppListener;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import server.StandInServer;

/**
 * The legacy store search form the visit-less sales order opens: a keyword is needed, and the
 * search hands keyword, province, location and the sales-order options to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyStoreSearchFormTest.JakartaGeocoder.class)
public class LegacyStoreSearchFormTest {

    /** The device geocodes the coordinates the form gets to their province and regency. */
    @Implements(Geocoder.class)
    public static class JakartaGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAdminArea("DKI Jakarta");
            address.setSubAdminArea("Jakarta Pusat");
            return Collections.singletonList(address);
        }
    }

    private static final String SCREEN = "com.elsavex.advoticssalesforce.activities.storescheckin.neareststore.SearchStoreActivity";
    private static final String RESULTS = "com.elsavex.advoticssalesforce.activities.storescheckin.neareststore.SearchStoreResultActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        StoreVisitSupport.screen(SCREEN);
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        AppConfig.getInstance().setListener(new AppListener(MixpanelAPI.getInstance(StandInCalls.app(), "test")));
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Opens the form with the VSO right and a fixed latitude and longitude, the same values the
     * results test expects to see passed on.
     */
    private Activity open() throws Exception {
        Intent intent = new Intent()
                .putExtra("right", "VSO")
                .putExtra("latitude", -6.1760)
                .putExtra("longitude", 106.8270);
        Activity form = StoreVisitSupport.launch(SCREEN, intent).get();
        // The regency list comes from the server.
        StandInCalls.settle(() -> false);
        return form;
    }

    @Test
    public void aRegencyListArrivingAfterTheFirstLayoutFillsTheRegencies() throws Exception {
        // The server answers the regency list only once the form is laid out.
        CountDownLatch laidOut = StoreVisitSupport.holdRegencies(server);
        // The form is launched while the reply is held and released only afterwards, so the list
        // arrives after the first layout.
        Activity form = StoreVisitSupport.launch(SCREEN, new Intent().putExtra("right", "VSO")
                .putExtra("latitude", -6.1760).putExtra("longitude", 106.8270)).get();
        laidOut.countDown();
        Spinner regencies = form.findViewById(R.id.spinner_city);
        // Waits until the spinner has an adapter, then idles so any selection posted with it is
        // applied before searching.
        assertTrue("no regencies", StandInCalls.settle(() -> regencies.getAdapter() != null));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.tv_keyword)).setText("Maju");
        form.findViewById(R.id.button_search_store).performClick();

        // The search must pass regencyCode 3171, showing that the late list still took effect.
        assertEquals("3171", shadowOf(form).getNextStartedActivity().getStringExtra("regencyCode"));
    }

    @Test
    public void aKeywordIsNeededBeforeSearching() throws Exception {
        Activity form = open();
        form.findViewById(R.id.button_search_store).performClick();
        EditText keyword = form.findViewById(R.id.tv_keyword);
        assertEquals(form.getString(R.string.fill_the_column), String.valueOf(keyword.getError()));
        // Checked through the application's shadow, so a start from any context would be seen.
        assertNull(shadowOf(StandInCalls.app()).getNextStartedActivity());
    }

    @Test
    public void theSearchOpensTheResultsWithKeywordLocationAndRight() throws Exception {
        Activity form = open();
        ((EditText) form.findViewById(R.id.tv_keyword)).setText("Maju");
        form.findViewById(R.id.button_search_store).performClick();

        // getNextStartedActivity removes the intent from the queue as it returns it.
        Intent results = shadowOf(form).getNextStartedActivity();
        assertEquals(RESULTS, results.getComponent().getClassName());
        assertEquals("Maju", results.getStringExtra("keyword"));
        assertEquals("VSO", results.getStringExtra("right"));
        assertEquals(-6.1760, results.getDoubleExtra("latitude", 0), 1e-9);
        // Only the presence of provinceCode is checked, not its value.
        assertTrue(results.hasExtra("provinceCode"));
    }
}
