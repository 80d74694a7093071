/*
 * Drives DashboardActivity against the local server. Signed in as member01, it checks that the
 * options grid holds exactly the expected options in order. It also checks that a launch flagged
 * isNotification shows a notification text, and that choosing scan product and feeding the scanner
 * a decoded QR code ends in a result screen carrying that serial. Cells are found by scrolling the
 * RecyclerView and idling so each row gets bound. Activity results are passed by hand, because
 * Robolectric records started activities without running them.
 */
package com.elsavex.advoticssalesforce.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuOption;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.marketing.view.activities.dashboard.DashboardActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRRedeemActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import server.StandInServer;

/** The marketing home: the seeded member's options; opened from a tapped push, the user's notifications. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSeededMembersDashboardOffersAnOptionForEachOfItsRights() throws Exception {
        StandInCalls.signIn("member01");
        DashboardActivity dashboard = HomeSupport.launch(DashboardActivity.class, new Intent());
        // The grid is the first RecyclerView inside the fragment tagged DASHBOARD_FRAGMENT.
        RecyclerView grid = HomeSupport.first(dashboard.getSupportFragmentManager().findFragmentByTag("DASHBOARD_FRAGMENT").getView(), RecyclerView.class);
        // member01's rights in their order; point of sale is offered on tablets only.
        MenuOption[] options = {MenuOption.OPT_POINT_REWARD, MenuOption.OPT_DDS, MenuOption.OPT_BILL_INVOICE, MenuOption.OPT_CLAIM_VOUCHER,
                MenuOption.OPT_PRODUCTS_CATALOGUE, MenuOption.OPT_SKP, MenuOption.OPT_WARRANTY, MenuOption.OPT_CLAIM_WARRANTY,
                MenuOption.OPT_SCAN_PRODUCT, MenuOption.OPT_SCAN_PRODUCT_BATCH, MenuOption.OPT_NEWS, MenuOption.OPT_COMMUNITY,
                MenuOption.OPT_ORDERING_PRODUCT, MenuOption.OPT_SERVICE_TICKET, MenuOption.OPT_PLANOGRAM, MenuOption.OPT_SURVEY,
                MenuOption.OPT_SURVEY_REVAMP};
        // The adapter must hold exactly the 17 listed options, so any extra or missing right fails
        // here.
        assertEquals(options.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < options.length; i++) {
            // Only bound rows exist as views, so each position is scrolled to and the looper idled
            // before its title is looked for. The option's name is the failure message.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(options[i].name(), StandInCalls.shows(dashboard, dashboard.getString(options[i].getTitleRes())));
        }
    }

    @Test
    public void openedFromAPushTheDashboardShowsTheNotifications() throws Exception {
        // There is no member sign-in here; the session is the sales user that HomeSupport.start
        // signed in.
        DashboardActivity dashboard = HomeSupport.launch(DashboardActivity.class, new Intent().putExtra("isNotification", true));
        assertTrue(HomeSupport.texts(dashboard.getWindow().getDecorView()),
                StandInCalls.settle(() -> StandInCalls.shows(dashboard, "Points added")));
    }

    @Test
    public void aSerialReadByTheScannerOfScanProductOpensItsResult() throws Exception {
        // Camera permission is granted on the application before the scanner screen is built.
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA);
        StandInCalls.signIn("member01");
        DashboardActivity dashboard = HomeSupport.launch(DashboardActivity.class, new Intent());
        RecyclerView grid = HomeSupport.first(dashboard.getSupportFragmentManager().findFragmentByTag("DASHBOARD_FRAGMENT").getView(), RecyclerView.class);
        // Position 8 is OPT_SCAN_PRODUCT in the order the first test checks, so scrolling there
        // gets its row bound.
        grid.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = HomeSupport.withText(grid, dashboard.getString(MenuOption.OPT_SCAN_PRODUCT.getTitleRes()));
        // The match is the title text view inside the cell. Walking up the parents reaches the
        // first view with a click listener.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        // The cell starts the scanner for a result, and Robolectric only records that request.
        ShadowActivity.IntentForResult scan = shadowOf(dashboard).getNextStartedActivityForResult();
        // the host plays no sound: the scanner's beep is off (its sound file can't be closed on Java 17 here)
        Activity scanner = Robolectric.buildActivity(QRRedeemActivity.class, new Intent(scan.intent).putExtra("BEEP_ENABLED", false)).setup().get();
        // the camera's decoder hands the code it read to the scanner view, as on a device
        BarcodeView camera = HomeSupport.first(scanner.getWindow().getDecorView(), BarcodeView.class);
        // The scanner view's resultHandler field is reached by reflection. Posting
        // zxing_decode_succeeded to it with a BarcodeResult for SN-2001 plays the part of the
        // camera's decoder.
        Field decoded = BarcodeView.class.getDeclaredField("resultHandler");
        decoded.setAccessible(true);
        ((Handler) decoded.get(camera)).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result("SN-2001", null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        // After a read, the scanner sets its result and finishes itself.
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are delivered to the dashboard as the reply to the
        // recorded request.
        shadowOf(dashboard).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        // The next start is read from the application's shadow.
        Intent opened = shadowOf(StandInCalls.app()).getNextStartedActivity();
        assertEquals("com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.QRResultActivity",
                opened.getComponent().getClassName());
        // The serial the decoder read is passed on under CONTENT_REDEEM_TAG.
        assertEquals("SN-2001", opened.getStringExtra("CONTENT_REDEEM_TAG"));
    }
}
