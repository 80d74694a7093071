/*
 * Covers product QR redeem in the marketing flavor: typed serial entry, the redeem result screen
 * and the redeem history. Each test signs in as an AST user against a test server. The result
 * screen takes its serial from the CONTENT_REDEEM_TAG extra, checks it at the server and records a
 * redeem with the device's location. The tests check the recorded serial and latitude, and that a
 * missing serial or a timed-out check records nothing. The history test seeds a redeem straight
 * through the server call.
 */
package com.elsavex.advoticssalesforce.warranty;

import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Product QR redeem of the marketing flavor: typed serials and the redeem history. */
@RunWith(RobolectricTestRunner.class)
public class QrRedeemTest {

    static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.scanproducts.activities.";

    private StandInServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = WarrantySupport.startServer();
        token = WarrantySupport.signIn("AST", 0);
    }

    @After
    public void tearDown() {
        ShadowFusedLocation.clear();
        server.stop();
    }

    @Test
    public void aTypedSerialOpensItsRedeemResult() throws Exception {
        Activity redeem = WarrantySupport.launch(PKG + "QRRedeemActivity", new Intent()).get();
        EditText serial = redeem.findViewById(R.id.redeem_freetext);

        serial.setText("");
        // IME_ACTION_DONE acts as the keyboard's done key, which submits the field.
        serial.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // An empty serial sets an error on the field and starts no screen.
        assertNotNull(serial.getError());
        assertNull(WarrantySupport.nextStarted());

        serial.setText("SN-2001");
        serial.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A typed serial opens the result screen with the serial under CONTENT_REDEEM_TAG.
        Intent result = WarrantySupport.nextStarted();
        assertEquals(PKG + "QRResultActivity", result.getComponent().getClassName());
        assertEquals("SN-2001", result.getStringExtra("CONTENT_REDEEM_TAG"));
    }

    @Test
    @Config(shadows = ShadowFusedLocation.class)
    public void aCheckedSerialIsRedeemedWithTheDevicesLocation() throws Exception {
        ShadowFusedLocation.at(-6.2, 106.8);
        Activity result = WarrantySupport.launch(PKG + "QRResultActivity",
                new Intent().putExtra("CONTENT_REDEEM_TAG", "SN-2001")).get();

        // The success text names the product the server holds for SN-2001.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(result, "Scan berhasil: Cheese 200g")));
        JSONObject redeemed = server.records("redeems").get(0);
        assertEquals("SN-2001", redeemed.getString("serialNumber"));
        assertEquals(-6.2, redeemed.getDouble("latitude"), 1e-9);
    }

    @Test
    public void aResultWithoutASerialShowsAnInternalError() throws Exception {
        Activity result = WarrantySupport.launch(PKG + "QRResultActivity", new Intent()).get();

        // Without the extra, the screen shows internal_error_label and redeems nothing.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(result,
                result.getString(R.string.internal_error_label))));
        assertTrue(server.records("redeems").isEmpty());
    }

    @Test
    public void aSerialCheckThatTimesOutShowsAnInternalError() throws Exception {
        // The check answers only after the request's 15 s timeout, so the error has no message.
        CountDownLatch released = new CountDownLatch(1);
        // Replaces the validate handler with one that blocks until released or for up to 30 s,
        // longer than the request waits.
        server.register("postValidateSerialNumber", true, call -> {
            released.await(30, TimeUnit.SECONDS);
            return new JSONObject();
        }, "validate");
        try {
            Activity result = WarrantySupport.launch(PKG + "QRResultActivity",
                    new Intent().putExtra("CONTENT_REDEEM_TAG", "SN-2001")).get();

            assertTrue(StandInCalls.settle(() -> StandInCalls.shows(result,
                    result.getString(R.string.internal_error_label))));
        } finally {
            // Released in finally, so the blocked handler returns even when the assertion fails.
            released.countDown();
        }
        assertTrue(server.records("redeems").isEmpty());
    }

    @Test
    public void theHistoryListsTheRedeemedProducts() throws Exception {
        // Records a valid redeem directly, so the history starts with one entry.
        StandInCalls.call(token, "postNotifyValidatedSerialNumber", "scanQR", new JSONObject()
                .put("serialNumber", "SN-2001").put("isValid", true));
        Activity history = WarrantySupport.launch(PKG + "QRHistoryActivity", new Intent()).get();
        RecyclerView list = history.findViewById(R.id.history_list);

        assertTrue(StandInCalls.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // Polled separately, because the row's product code can appear after the row count.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(history, "Kode Produk P-003")));
    }
}
