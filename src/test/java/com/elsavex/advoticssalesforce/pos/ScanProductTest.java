/*
 * Drives ScanProductActivity in the tablet landscape configuration against a server that
 * PosSupport.start brings up with the seller signed in. Each test opens the screen with an empty
 * basket and feeds a serial straight into the barcode view. It then checks the basket's text, the
 * latest dialog, or the intent the Pay button starts. The serial picks the case: SN-TV-0001 and
 * SN-AC-0001 are accepted, and SN-TV-0002 is refused.
 */
package com.elsavex.advoticssalesforce.pos;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static com.elsavex.advoticssalesforce.StandInCalls.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding3.SaleOrderFormBinding;
import app.util.CurrencyFormatter;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.PaymentActivity;
import com.elsavex.advoticssalesforce.marketing.view.activities.pos.craete.activity.ScanProductActivity;
import com.elsavex.advoticssalesforce.models.pos.ProductModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.StandInServer;

/**
 * Scanning units into the basket as the product list opens the scanner: a scanned unit is added
 * with its price, a unit sold before is refused, and a short phone number stops the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PosSupport.TABLET)
public class ScanProductTest {

    /**
     * A new server for each test, set in setUp and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PosSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ScanProductActivity open() {
        // Granted before the activity is built, so the screen already holds the camera permission
        // when setup runs.
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA);
        // The empty LIST_PRODUCT starts the basket with nothing in it, so any product shown later
        // came from the scan.
        Intent intent = new Intent()
                .putExtra("POS_NUMBER", "POS-T-SCAN")
                .putExtra("CHANNEL_REF_ID", "REF-T-SCAN")
                .putParcelableArrayListExtra("LIST_PRODUCT", new ArrayList<ProductModel>());
        // setup() runs the whole create, start and resume sequence and returns the live activity.
        return PosSupport.launch(ScanProductActivity.class, intent).get();
    }

    /**
     * Hands the serial to the barcode view's deliver method in place of a camera read.
     */
    private static void scan(ScanProductActivity activity, String serial) {
        ((BarcodeView) activity.findViewById(app.databinding2.ViewIds.barcodeView)).deliver(serial);
    }

    @Test
    public void aScannedUnitGoesIntoTheBasketAndOnToPayment() throws Exception {
        ScanProductActivity activity = open();
        scan(activity, "SN-TV-0001");
        // The product name can appear after the scan call returns, so it is awaited with settle.
        // The 2500000.0 price is then matched in the same rupiah format the app uses.
        assertTrue("not in basket", settle(() -> shows(activity, "LED TV 32 inch")));
        assertTrue(shows(activity, CurrencyFormatter.getInstance().formatIndonesianRupiah(2500000.0)));

        activity.findViewById(R.id.btn_pay).performClick();
        // The intent the Pay button started must name PaymentActivity and carry on the POS number
        // and the scanned unit's serial.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("POS-T-SCAN", next.getStringExtra("POS_NUMBER"));
        ArrayList<ProductModel> sent = next.getParcelableArrayListExtra("LIST_PRODUCT");
        assertEquals("SN-TV-0001", sent.get(0).getSerialNumber());
    }

    @Test
    public void aUnitSoldBeforeIsRefused() throws Exception {
        ScanProductActivity activity = open();
        scan(activity, "SN-TV-0002");
        // The refusal is searched for in the latest dialog's own window, because a dialog's views
        // are not in the activity's view tree.
        assertTrue("no refusal", settle(() -> ShadowDialog.getLatestDialog() != null
                && StandInCalls.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Scan Gagal") != null));
        // The refused unit must not reach the basket.
        assertFalse(shows(activity, "LED TV 32 inch"));
    }

    @Test
    public void aShortPhoneNumberStopsThePayment() throws Exception {
        ScanProductActivity activity = open();
        scan(activity, "SN-AC-0001");
        assertTrue("not in basket", settle(() -> shows(activity, "Air Conditioner 1 PK")));
        // The basket form is the first child of the basket_fragment container, and its binding
        // gives codeInput, the field filled here with a four-digit number.
        SaleOrderFormBinding basket = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(R.id.basket_fragment)).getChildAt(0));
        basket.codeInput.setText("0812");
        activity.findViewById(R.id.btn_pay).performClick();
        // A null next activity means Pay started nothing. The reason must show in
        // consumer_phone_error with the minimum-phone message.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView error = activity.findViewById(R.id.consumer_phone_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.error_minimum_phone), error.getText().toString());
    }
}
