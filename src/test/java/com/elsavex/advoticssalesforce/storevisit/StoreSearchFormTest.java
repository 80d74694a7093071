/*
 * Tests the store search form opened with check-in not needed, the VSO right and the visit-less
 * flag. JakartaGeocoder makes every reverse geocode answer DKI Jakarta and Jakarta Pusat. The form
 * is expected to turn those names into the province and regency codes of the results intent. open
 * builds the activity stage by stage so the regency list arrives before layout, while one test
 * holds the list until after layout. Each test presses search and reads the intent the form
 * starts.
 */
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
import android.widget.CheckBox;
import android.widget.EditText;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.obroza.ui.edittext.AdvoEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import server.StandInServer;

/**
 * The v3 store search form as the home menu's sales-order tile opens it: a keyword is needed, and
 * the search hands keyword, province, regency and the visit-less sales-order option to the results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreSearchFormTest.JakartaGeocoder.class)
public class StoreSearchFormTest {

    /** The device geocodes its position to its province and regency. */
    @Implements(Geocoder.class)
    public static class JakartaGeocoder {
        /**
         * Ignores the coordinates and the result limit and always returns one address, so the
         * form's area does not depend on where the run happens.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only the admin and sub-admin area names are set; matching those names is what leads
            // to the codes asserted below.
            Address address = new Address(Locale.getDefault());
            address.setAdminArea("DKI Jakarta");
            address.setSubAdminArea("Jakarta Pusat");
            return Collections.singletonList(address);
        }
    }

    private static final String SCREEN = "com.elsavex.advoticssalesforce.advowork.search.SearchStoreActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        StoreVisitSupport.screen(SCREEN);
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private Activity open() throws Exception {
        // The same extras the home menu's sales-order tile would pass; the results intent is
        // expected to carry the right and the visit-less flag onward.
        Intent intent = new Intent()
                .putExtra("isCheckinNeeded", false)
                .putExtra("right", "VSO")
                .putExtra("isVisitLess", true);
        // Gives the intent the screen's component, the same class Robolectric builds.
        intent.setClassName(StandInCalls.app(), SCREEN);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(StoreVisitSupport.screen(SCREEN), intent).create();
        // Cast to BaseActivity for isLoading; only create has run at this point, so the form is
        // not laid out yet.
        BaseActivity form = (BaseActivity) controller.get();
        // The regency list comes from the server; it is awaited before the form is laid out.
        assertTrue("no regency list", StandInCalls.settle(() -> !form.isLoading()));
        // postCreate(null) runs onPostCreate, which create alone does not, and visible attaches
        // the window so the views get laid out.
        controller.start().postCreate(null).resume().visible();
        return form;
    }

    /**
     * tv_keyword is an AdvoEditText wrapping an EditText; the typed text and the error both live
     * on that inner field.
     */
    private static EditText keyword(Activity form) {
        return ((AdvoEditText) form.findViewById(R.id.tv_keyword)).getEditText();
    }

    @Test
    public void aKeywordIsNeededBeforeSearching() throws Exception {
        Activity form = open();
        form.findViewById(R.id.button_search_store).performClick();

        // String.valueOf turns a null error into the text null, so a missing error fails the
        // equality instead of throwing; with an empty keyword, nothing may start.
        assertEquals(form.getString(R.string.fill_the_column), String.valueOf(keyword(form).getError()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theSearchOpensTheResultsInTheGeocodedRegency() throws Exception {
        Activity form = open();
        keyword(form).setText("Maju");
        form.findViewById(R.id.button_search_store).performClick();

        // getNextStartedActivity also takes the intent off Robolectric's queue.
        Intent results = shadowOf(form).getNextStartedActivity();
        assertEquals("com.elsavex.advoticssalesforce.advowork.search.SearchStoreResultActivity", results.getComponent().getClassName());
        assertEquals("Maju", results.getStringExtra("keyword"));
        // The expected codes for the geocoded names come from the province and regency lists the
        // form loaded from the server.
        assertEquals("31", results.getStringExtra("provinceCode"));
        assertEquals("3171", results.getStringExtra("regencyCode"));
        assertEquals("VSO", results.getStringExtra("right"));
        assertTrue(results.getBooleanExtra("isVisitLess", false));
    }

    @Test
    public void aRegencyListArrivingAfterTheFirstLayoutFillsTheRegencies() throws Exception {
        // The server answers the regency list only once the form is laid out.
        CountDownLatch laidOut = StoreVisitSupport.holdRegencies(server);
        // Launched through StoreVisitSupport with the full lifecycle, unlike open, and without the
        // visit-less flag.
        BaseActivity form = (BaseActivity) StoreVisitSupport.launch(SCREEN,
                new Intent().putExtra("isCheckinNeeded", false).putExtra("right", "VSO")).get();
        // Releasing the latch lets the held regency reply go out only now, after launch has
        // returned with the form laid out.
        laidOut.countDown();
        assertTrue("no regency list", StandInCalls.settle(() -> !form.isLoading()));
        // Idling after loading ends lets the main-thread work that fills the regencies from the
        // late reply run before the search.
        shadowOf(Looper.getMainLooper()).idle();
        keyword(form).setText("Maju");
        form.findViewById(R.id.button_search_store).performClick();

        // The regency code still comes out as 3171, so the late list was applied to the already
        // laid-out form.
        assertEquals("3171", shadowOf(form).getNextStartedActivity().getStringExtra("regencyCode"));
    }

    @Test
    public void theWholeProvinceBoxSearchesWithoutTheRegency() throws Exception {
        Activity form = open();
        keyword(form).setText("Maju");
        CheckBox wholeProvince = form.findViewById(R.id.cb_search_all);
        assertEquals(form.getString(R.string.layout_search_whole_province), wholeProvince.getText().toString());
        // One click toggles the box; after it, the results carry the province code but no regency
        // code.
        wholeProvince.performClick();
        form.findViewById(R.id.button_search_store).performClick();

        Intent results = shadowOf(form).getNextStartedActivity();
        assertEquals("31", results.getStringExtra("provinceCode"));
        assertNull(results.getStringExtra("regencyCode"));
    }
}
