/*
 * Robolectric tests launch two scanner screens by class name, feed codes through the BarcodeView
 * found in their window, and check what each screen hands back. Each test waits with
 * StandInCalls.settle until the screen finishes or starts another screen. It then reads the result
 * code and extras, or the started intent, through the Robolectric shadows.
 */
package com.elsavex.advoticssalesforce.warranty;

import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advmulia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The generic scanners return the first accepted code to the screen that opened them. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    /**
     * Package-visible so that WarrantyTest can check the scanner the warranty list starts against
     * this same class name.
     */
    static final String QR_SCANNER = "com.elsavex.advoticssalesforce.base.feature.scanner.ElsavexQRScannerActivity";
    static final String ADVO_SCAN = "com.obroza.ui.scan.AdvoScanActivity";

    @Test
    public void qrScannerReturnsTheFirstCodeWithResultCode14() throws Exception {
        Activity scanner = WarrantySupport.launch(QR_SCANNER, new Intent()).get();
        BarcodeView view = WarrantySupport.find(scanner, BarcodeView.class);
        // Two codes arrive in a row, and the asserts expect SN-1001 in the "barcode" extra, so the
        // second code must not replace the first.
        view.deliver("SN-1001");
        view.deliver("SN-1002");
        // The result is read only after the screen reports it is finishing, because the finish can
        // come after deliver returns.
        StandInCalls.settle(scanner::isFinishing);

        assertTrue(scanner.isFinishing());
        assertEquals(14, shadowOf(scanner).getResultCode());
        assertEquals("SN-1001", shadowOf(scanner).getResultIntent().getStringExtra("barcode"));
    }

    @Test
    public void singleScanReturnsTheCodeToTheCaller() throws Exception {
        // The camera grant is made before setup, so the screen starts as it would on a device that
        // already allowed the camera.
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA);
        // isSingleScan true selects the path that returns the code to the caller; the next test
        // leaves it out and gets the loading screen instead.
        Activity scanner = WarrantySupport.launch(ADVO_SCAN, new Intent().putExtra("isSingleScan", true)).get();
        WarrantySupport.find(scanner, BarcodeView.class).deliver("SN-2001");
        StandInCalls.settle(scanner::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("SN-2001", shadowOf(scanner).getResultIntent().getStringExtra("scanData"));
    }

    @Test
    public void multiScanOpensTheLoadingScreenForACode() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = WarrantySupport.launch(ADVO_SCAN, new Intent()).get();
        WarrantySupport.find(scanner, BarcodeView.class).deliver("SN-2001");
        // A one-element array lets the lambda keep the intent it polled, because nextStarted
        // removes each intent it returns and a captured local must be effectively final.
        Intent[] opened = new Intent[1];
        assertTrue(StandInCalls.settle(() -> (opened[0] = WarrantySupport.nextStarted()) != null));

        assertEquals("com.obroza.ui.scan.ScanLoadingActivity", opened[0].getComponent().getClassName());
    }
}
