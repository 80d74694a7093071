/*
 * Drives ScanAssetQRActivity in its two modes, chosen by the scanType extra. In "chooseAssetFrag"
 * mode, scanned codes are looked up on the server, listed and returned as a JSON array. In
 * "listAsset" mode, a code opens that asset's details. Codes are fed straight into the screen's
 * BarcodeView, and the outcome is read from the screen text, from the result or started intents,
 * or from the latest showing dialog. The refusal test runs two scanners in order and sets the
 * visit state only between them, so the second scanner checks which customer the asset belongs to.
 */
package com.elsavex.advoticssalesforce.asset;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.ScanAssetQRActivity;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;
import com.elsavex.advoticssalesforce.models.Store;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServer;

/**
 * The asset scanner as the event stepper and the asset list open it: scanned codes are checked
 * by the server and collected for the step, a code from the list opens that asset's detail, and
 * an unregistered code or, during a visit, another customer's asset is refused with its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanAssetTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AssetSupport.start();
    }

    @After
    public void tearDown() {
        AssetSupport.stop(server);
    }

    /**
     * eventTypeSeq is fixed at 1, and scanType selects the mode.
     */
    private static ScanAssetQRActivity scanner(String scanType) {
        return AssetSupport.launch(ScanAssetQRActivity.class, new Intent().putExtra("eventTypeSeq", 1).putExtra("scanType", scanType)).get();
    }

    /**
     * Hands the code to the screen's BarcodeView as a scan result, so the screen handles it as it
     * would a camera read.
     */
    private static void scan(ScanAssetQRActivity scanner, String code) {
        ((BarcodeView) scanner.findViewById(R.id.barcodeView)).deliver(code);
    }

    /**
     * Returns an empty string when no dialog is showing. A contains check then simply fails rather
     * than throwing.
     */
    private static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? String.valueOf(StandInCalls.texts(dialog.getWindow().getDecorView())) : "";
    }

    @Test
    public void scannedAssetsAreCollectedForTheStep() throws Exception {
        ScanAssetQRActivity scanner = scanner("chooseAssetFrag");
        scan(scanner, "AST-0001");
        // On this server, AST-0001 resolves to an asset named "Chiller Dua Pintu".
        assertTrue("first asset not listed", settle(() -> StandInCalls.texts(scanner).contains("Chiller Dua Pintu")));
        // The scanner takes the next code after its pause: five seconds of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        scan(scanner, "AST-0003");
        assertTrue("second asset not listed", settle(() -> StandInCalls.texts(scanner).contains("Rak Display")));
        // The list header counts the collected assets, so two scans give "List Asset (2)".
        assertTrue(StandInCalls.texts(scanner).contains("List Asset (2)"));

        // Start check returns result code 3113 with the collected assets as a JSON array in the
        // "resultCode" extra, in scan order: AST-0001 becomes 501 and AST-0003 becomes 503.
        scanner.findViewById(R.id.tvStartCheck).performClick();
        assertEquals(3113, shadowOf(scanner).getResultCode());
        JSONArray assets = new JSONArray(shadowOf(scanner).getResultIntent().getStringExtra("resultCode"));
        assertEquals(2, assets.length());
        assertEquals(501, assets.getJSONObject(0).getInt("assetId"));
        assertEquals(503, assets.getJSONObject(1).getInt("assetId"));
    }

    @Test
    public void aCodeScannedFromTheListOpensItsAsset() throws Exception {
        ScanAssetQRActivity scanner = scanner("listAsset");
        scan(scanner, "AST-0002");
        // In list mode the scanner closes itself after a recognised code.
        assertTrue(settle(scanner::isFinishing));
        Intent next;
        // Skips any other started activities until AssetDetailsActivity is reached. The loop also
        // stops when the queue runs out.
        while ((next = shadowOf(scanner).getNextStartedActivity()) != null
                && !AssetDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
            // the loading screen
        }
        assertEquals(AssetDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen is handed the asset through shared preferences, so the id 502 and
        // reference AST-0002 are checked there.
        assertEquals(502, SharedPrefsHelper.getInstance(scanner).getInt("ASSET_ID", 0));
        assertEquals("AST-0002", SharedPrefsHelper.getInstance(scanner).getString("CLIENT_REF_ID", ""));
    }

    @Test
    public void anUnregisteredCodeOrAnotherCustomersAssetIsRefused() throws Exception {
        ScanAssetQRActivity scanner = scanner("chooseAssetFrag");
        // AST-9999 is a code the server does not know.
        scan(scanner, "AST-9999");
        assertTrue("unregistered not told", settle(() -> dialogTexts().contains(scanner.getString(R.string.qr_code_unregistered))));
        // The first scanner is closed before the visit state is set, so only the second one runs
        // with a visit in place.
        scanner.finish();

        // With store 1001 on a visit, the scanner checks that a scanned asset belongs to that
        // customer. AST-0003 is refused here even though the first test accepted it outside a
        // visit.
        Store store = new Store();
        store.setStoreId(1001);
        store.setAddressSeq(1L);
        AppPreferences.getInstance().setStore(store);
        AppPreferences.getInstance().setVisitId(5001);
        AppPreferences.getInstance().setVisiteeId(1001);
        ScanAssetQRActivity visitScanner = scanner("chooseAssetFrag");
        scan(visitScanner, "AST-0003");
        assertTrue("other customer not told", settle(() -> dialogTexts().contains(visitScanner.getString(R.string.asset_not_in_this_customer))));
        // A refused asset is neither counted nor shown, so the header stays at "List Asset (0)"
        // and no view carries its name.
        assertTrue(StandInCalls.texts(visitScanner).contains("List Asset (0)"));
        assertNull(StandInCalls.withText(visitScanner.getWindow().getDecorView(), "Rak Display"));
    }
}
