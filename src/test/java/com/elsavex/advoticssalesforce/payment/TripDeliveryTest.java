/*
 * Exercises the visitless delivery screens under Robolectric against the StandInServer started
 * through PaymentSupport.start for each test. Trips TRP-1001 to TRP-1005 and cargo note CN-2004
 * are not created here, so they are records the server already holds. Tests check both what
 * screens show and, through PaymentSupport.call on the deliveryOrder endpoint, what the server
 * holds afterward. Screens are started by intent, and the next screen is read from the
 * application's started-intent queue. Private members such as bottomSheetBinding and
 * getLocationProvider are reached by reflection, to press a sheet button and to feed location
 * fixes without a device.
 */
package com.elsavex.advoticssalesforce.payment;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.StatusCardBinding;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.cargoNote.ListCargoNoteActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.trip.TripActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripCompletition.TripCompletitionActivity;
import com.elsavex.advoticssalesforce.activities.deliveryorder.visitless.tripScanner.ScanDeliveryNoteActivity;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

import server.StandInServer;

/**
 * The visitless delivery flow from the trip tabs: trips by status in the three tabs, a trip's cargo
 * notes grouped by customer with its summary, the scanner, and the completion of a trip in progress
 * with the device's location.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDeliveryTest {

    /**
     * Set in setUp for each test and stopped in tearDown; unlike the receipt tests no store is put
     * in the preferences.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsListTripsByStatusAndAnAssignedTripOpensItsCargoNotes() throws Exception {
        TripActivity screen = PaymentSupport.launch(TripActivity.class, new Intent());
        // The first tab lists assigned trips: TRP-1001 must be there and TRP-1003, one of the
        // completed trips in TripListTest, must not.
        assertTrue("assigned trips not listed: " + StandInCalls.texts(screen),
                settle(() -> StandInCalls.texts(screen).contains("Trip. TRP-1001")));
        assertFalse(StandInCalls.texts(screen).contains("Trip. TRP-1003"));

        // PaymentSupport.find walks the decor view depth first and returns the first ViewPager it
        // meets.
        ViewPager pager = PaymentSupport.find(screen.getWindow().getDecorView(), ViewPager.class);
        // Index 2 is the third tab, where the completed trip TRP-1005 is listed.
        pager.setCurrentItem(2);
        assertTrue("completed trips not listed: " + StandInCalls.texts(screen),
                settle(() -> StandInCalls.texts(screen).contains("Trip. TRP-1005")));

        // Back on the first tab the looper is idled so the assigned list is laid out again before
        // its row is clicked.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PaymentSupport.clickRow(screen.getWindow().getDecorView(), "Trip. TRP-1001"));
        Intent next = PaymentSupport.started();
        assertEquals(ListCargoNoteActivity.class.getName(), next.getComponent().getClassName());
        // The clicked trip passes its number and the statuses string "1" of the tab it came from.
        assertEquals("TRP-1001", next.getStringExtra("tripNo"));
        assertEquals("1", next.getStringExtra("statuses"));
    }

    @Test
    public void aTripToConfirmShowsItsCargoNotesByCustomerWithItsSummaryAndIsConfirmed() throws Exception {
        // Opens TRP-1001 with statuses "1" and isConfirmTrip true, the same values the assigned
        // tab passes plus the confirm flag.
        ListCargoNoteActivity screen = PaymentSupport.launch(ListCargoNoteActivity.class, new Intent()
                .putExtra("tripNo", "TRP-1001").putExtra("statuses", "1").putExtra("isConfirmTrip", true));
        assertTrue("customers not listed: " + StandInCalls.texts(screen),
                settle(() -> StandInCalls.texts(screen).contains("Toko Sejahtera")));
        // The store counted here appears exactly once although it can hold several notes, showing
        // notes are grouped by customer; the store checked next belongs to another trip.
        assertEquals(1, Collections.frequency(StandInCalls.texts(screen), "Toko Maju"));
        assertFalse(StandInCalls.texts(screen).contains("Toko Sinar"));
        // The summary reads 2 stores and 3 delivery orders, so one of the two stores holds two
        // notes.
        assertTrue("no summary: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("2 Toko")));
        assertTrue(StandInCalls.texts(screen).contains("3 Delivery Order"));

        // bottomSheetBinding is private, so reflection reaches it to press the confirm button
        // inside the sheet.
        Field sheet = ListCargoNoteActivity.class.getDeclaredField("bottomSheetBinding");
        sheet.setAccessible(true);
        ((StatusCardBinding) sheet.get(screen)).confirmButton.performClick();
        // On screen only a showing dialog is checked; the change of state is checked on the server
        // below.
        assertTrue("no confirmation shown", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Listing statuses "2" with keyword TRP-1001 must return exactly one trip, so confirming
        // moved the trip out of status "1" into "2".
        JSONObject trips = PaymentSupport.call("tripList", new JSONObject().put("statuses", "2").put("keyword", "TRP-1001"));
        assertEquals(1, trips.getJSONArray("trips").length());
    }

    @Test
    public void aScannedTripNumberOpensThatTripsCargoNotes() throws Exception {
        ScanDeliveryNoteActivity screen = PaymentSupport.launch(ScanDeliveryNoteActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // The text TRP-1002 is delivered through the BarcodeView found in the layout, so no camera
        // frame is involved.
        PaymentSupport.find(screen.getWindow().getDecorView(), BarcodeView.class).deliver("TRP-1002");
        // The scanner finishes itself once it has opened the trip, and the intent it started
        // carries isConfirmTrip true.
        assertTrue("nothing opened", settle(screen::isFinishing));
        Intent next = PaymentSupport.started();
        assertEquals(ListCargoNoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRP-1002", next.getStringExtra("tripNo"));
        assertTrue(next.getBooleanExtra("isConfirmTrip", false));
    }

    @Test
    public void theInProgressPickerOpensTheCompletionOfTheChosenTrip() throws Exception {
        TripActivity screen = PaymentSupport.launch(TripActivity.class, new Intent());
        assertTrue("trips in progress not listed", settle(() -> StandInCalls.texts(screen).contains("Trip. TRP-1002")));
        // Fragment index 1 of the activity's fragment manager is taken as the in-progress tab.
        Fragment inProgress = screen.getSupportFragmentManager().getFragments().get(1);
        // btn_scan is looked up inside this fragment's own view, because the completion screen
        // uses the same id for its complete button.
        View container = inProgress.getView().findViewById(com.elsavex.advmulia.R.id.btn_scan);
        assertNotNull(container);
        container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a DialogFragment found by its tag in the fragment's parent manager.
        DialogFragment picker = (DialogFragment) inProgress.getParentFragmentManager().findFragmentByTag("complete_dialog_fragment");
        assertNotNull("no picker", picker);
        // The picker's rows arrive after it opens, so the test waits for the row text before
        // clicking it.
        assertTrue("picker empty", settle(() -> StandInCalls.withText(picker.getDialog().getWindow().getDecorView(), "Trip. TRP-1002") != null));
        assertTrue(PaymentSupport.clickRow(picker.getDialog().getWindow().getDecorView(), "Trip. TRP-1002"));
        Intent next = PaymentSupport.started();
        assertEquals(TripCompletitionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRP-1002", next.getStringExtra("tripNo"));
    }

    @Test
    public void completingATripSendsItWithTheLastKnownLocation() throws Exception {
        // Marks CN-2004 as received on the server first, so the completion screen has a received
        // note to list.
        PaymentSupport.call("receiveCargoNote", new JSONObject().put("cargoNoteNo", "CN-2004").put("recipientName", "Pak Joko"));
        TripCompletitionActivity screen = PaymentSupport.launch(TripCompletitionActivity.class, new Intent().putExtra("tripNo", "TRP-1002"));
        assertTrue("cargo notes not listed: " + StandInCalls.texts(screen), settle(() -> StandInCalls.texts(screen).contains("CN-2004")));
        // A fix at latitude -6.2 and longitude 106.8 is handed straight to the callback the
        // private getLocationProvider returns.
        Location fix = new Location("gps");
        fix.setLatitude(-6.2);
        fix.setLongitude(106.8);
        Method provider = TripCompletitionActivity.class.getDeclaredMethod("getLocationProvider");
        provider.setAccessible(true);
        ((com.google.android.gms.location.LocationCallback) provider.invoke(screen)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));

        // Here btn_scan is the complete button; its click opens a BottomSheetDialog whose Selesai
        // row is then clicked.
        View complete = screen.findViewById(com.elsavex.advmulia.R.id.btn_scan);
        complete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(PaymentSupport.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Selesai"));
        assertTrue("no success shown", settle(() -> ShadowDialog.getLatestDialog().isShowing()
                && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Trip Berhasil Diselesaikan") != null));

        // The trip listed under statuses "3" must carry the fed coordinates to within 1e-9, so the
        // fix reached the server with the completion.
        JSONObject trips = PaymentSupport.call("tripList", new JSONObject().put("statuses", "3").put("keyword", "TRP-1002"));
        JSONObject trip = trips.getJSONArray("trips").getJSONObject(0);
        assertEquals(-6.2, trip.getDouble("latitude"), 1e-9);
        assertEquals(106.8, trip.getDouble("longitude"), 1e-9);
    }

    @Test
    public void anInProgressTripsStoreIsFoundByItsCheckIn() throws Exception {
        // Set on the AppPreferences singleton before the list is built; tearDown does not reset
        // it.
        com.elsavex.advoticssalesforce.configurations.AppPreferences.getInstance().setOfflineMode(false);
        ListCargoNoteActivity trip = PaymentSupport.launch(ListCargoNoteActivity.class, new Intent()
                .putExtra("tripNo", "TRP-1002").putExtra("statuses", "2").putExtra("isConfirmTrip", false));
        assertTrue("customers not listed", settle(() -> StandInCalls.texts(trip).contains("Toko Sinar")));
        // Robolectric only records a started intent, so the SingleCheckInActivity it names is
        // built by hand from that intent.
        assertTrue(PaymentSupport.clickRow(trip.getWindow().getDecorView(), "Check In"));
        android.app.Activity checkIn = PaymentSupport.launch(com.elsavex.advoticssalesforce.advowork.singleCheckIn.SingleCheckInActivity.class,
                PaymentSupport.started());
        // Unlike the completion fix, this one is given the current time as its timestamp.
        Location atTheStore = new Location("gps");
        atTheStore.setLatitude(-6.9175);
        atTheStore.setLongitude(107.6098);
        atTheStore.setTime(System.currentTimeMillis());
        Method provider = checkIn.getClass().getDeclaredMethod("getLocationProvider");
        provider.setAccessible(true);
        ((com.google.android.gms.location.LocationCallback) provider.invoke(checkIn)).onLocationResult(LocationResult.create(Collections.singletonList(atTheStore)));

        // Success is a showing dialog holding both the check-in button and the trip's store name,
        // the store matched from the fix.
        assertTrue("store not found", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.elsavex.advmulia.R.id.abv_checkin_button) != null
                && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Toko Sinar") != null));
    }
}
