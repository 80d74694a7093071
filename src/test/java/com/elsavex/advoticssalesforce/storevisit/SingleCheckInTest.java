/*
 * Drives the single-store check-in screen through its location step. The activity is launched with
 * a store id and name, and a fix is fed straight into its location callback. The test then waits
 * for the check-in dialog, taps its button and waits for a dialog showing the selfie preparation
 * title. setUp starts the server that answers the screen's calls, and dialogShows with holds
 * searches a dialog's view tree for a text.
 */
package com.elsavex.advoticssalesforce.storevisit;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.LocationResultCallback;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.google.android.gms.location.LocationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

import server.StandInServer;

/** The single-store check-in: a location fix, the named store found at the server, the radius check, then the selfie prompt. */
@RunWith(RobolectricTestRunner.class)
public class SingleCheckInTest {

    /**
     * Held as a class name because StoreVisitSupport.launch takes the screen by name.
     */
    private static final String SCREEN = "com.elsavex.advoticssalesforce.advowork.singleCheckIn.SingleCheckInActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreVisitSupport.startServer();
        StoreVisitSupport.signIn();
        // Offline mode is set off explicitly so the screen's calls go to the server rather than
        // depending on a value left from an earlier test.
        AppPreferences.getInstance().setOfflineMode(false);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Only the most recent dialog counts, and only while it is showing, so an earlier dialog that
     * still holds the text cannot satisfy the check.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search: a TextView matches on exactly equal text, and a ViewGroup matches when
     * any child does, so a title nested several layouts deep is still found.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aFixNearTheNamedStoreLeadsThroughTheRadiusCheckToTheSelfiePrompt() throws Exception {
        Activity checkIn = StoreVisitSupport.launch(SCREEN, new Intent().putExtra("storeId", "1001").putExtra("storeName", "Toko Maju")).get();
        Location here = new Location("gps");
        here.setLatitude(-6.1755);
        here.setLongitude(106.8271);
        here.setTime(System.currentTimeMillis());
        // getLocationProvider is private, so reflection reaches the callback it returns, and the
        // fix is delivered directly instead of through a location service.
        Method provider = checkIn.getClass().getDeclaredMethod("getLocationProvider");
        provider.setAccessible(true);
        ((LocationResultCallback) provider.invoke(checkIn)).onLocationResult(LocationResult.create(List.of(here)));

        // The dialog can appear only after the server has answered, so the test waits through
        // settle until a dialog that carries the check-in button exists.
        assertTrue("no check-in dialog", StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.abv_checkin_button) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.abv_checkin_button).performClick();

        // Read from resources so the expected title follows the language the test runs in.
        String prompt = checkIn.getString(R.string.selfie_prepare_title);
        assertTrue("no selfie prompt", StandInCalls.settle(() -> dialogShows(prompt)));
    }
}
