/*
 * Robolectric tests drive the warranty screens by class name against StandInServer. setUp starts
 * the server and signs in a seeded user for the AST channel, and tearDown clears the faked
 * location and stops the server. Helpers seed warranties and claims straight through server calls
 * and read them back from the history, so screen tests start from server-side records rather than
 * from earlier UI steps. Each screen is launched with the extras its opener puts in the intent.
 * The test then waits with StandInCalls.settle for the asynchronous answers before it checks
 * views, dialogs, started intents or server records.
 */
package com.elsavex.advoticssalesforce.warranty;

import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.FormBinding4;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ImageItem;
import com.bobekos.bobek.scanner.BarcodeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elsavex.advmulia.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.StandInServer;
import warranty.model.TreatmentInfo;

/** Warranty activation and claims of the marketing flavor, started with the extras their openers give. */
@RunWith(RobolectricTestRunner.class)
public class WarrantyTest {

    /**
     * Ends with a dot, so PKG plus a simple class name gives the full name that launch loads and
     * that getClassName is compared with.
     */
    static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.warranty.activities.";

    /**
     * A new server for each test; records(...) reads what it stored, and one test stops it
     * mid-test to cut the app off.
     */
    private StandInServer server;
    /**
     * The session token from signIn, which the seeding helpers send with each server call.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = WarrantySupport.startServer();
        // Channel AST and visitee id 0 are written into the elsavexSf preferences along with the
        // login.
        token = WarrantySupport.signIn("AST", 0);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Clears the position ShadowFusedLocation.at set, so a location from one test does not
        // reach the next.
        ShadowFusedLocation.clear();
        StandInCalls.stop(server);
    }

    /**
     * Seeds an activation for store 3001 and product P-001 through postWarrantyActivation, and
     * returns the warrantyId the server assigned so that claim can refer to it.
     */
    private int activate(String serial) throws Exception {
        return StandInCalls.call(token, "postWarrantyActivation", "activate", new JSONObject()
                .put("serialNumber", serial).put("storeId", 3001).put("productCode", "P-001")
                .put("purchaseDate", "2026-12-01")).getInt("warrantyId");
    }

    /**
     * Files a claim on that warranty with type STD and treatment RPR; the tests below find it in
     * the history in its in-process status until a matching scan closes it.
     */
    private void claim(int warrantyId, String serial) throws Exception {
        StandInCalls.call(token, "postWarrantyClaim", "claim", new JSONObject().put("warrantyId", warrantyId)
                .put("serialNumber", serial).put("storeId", 3001).put("consumerId", 101)
                .put("warrantyTypeCode", "STD").put("treatmentCode", "RPR"));
    }

    private JSONObject firstClaim() throws Exception {
        // Each test seeds at most one claim, so the last history entry is the claim it filed.
        JSONArray histories = StandInCalls.call(token, "getHistoryWarranties", "history", new JSONObject()).getJSONArray("histories");
        // With an empty array this asks for index -1, and org.json throws; the polling in
        // aScannedActiveWarrantysClaimFormFilesTheClaim catches that as "not there yet".
        return histories.getJSONObject(histories.length() - 1);
    }

    private static Intent scanResult(String serial, String type) {
        // These are the two extras the warranty list itself puts on the result screen after a
        // scan: the code, and "activation" or "claim" as the scan type.
        return new Intent().putExtra("TAG_CONTENT_INTENT", serial).putExtra("TAG_WARRANTY_SCAN_TYPE", type);
    }

    /**
     * A depth-first search for the first Button whose text equals the given string exactly. It
     * returns null when nothing matches, so a caller's performClick then throws.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aScannedSerialOpensTheActivationFormWithItsProduct() throws Exception {
        WarrantySupport.launch(PKG + "WarrantyScanResultActivity", scanResult("SN-1001", "activation"));
        Intent[] form = new Intent[1];
        // The result screen looks the serial up on the server, so the test polls until the form
        // intent appears and then checks the product fields the answer filled in.
        assertTrue(StandInCalls.settle(() -> (form[0] = WarrantySupport.nextStarted()) != null));

        assertEquals(PKG + "WarrantyActivationFormActivity", form[0].getComponent().getClassName());
        assertEquals("SN-1001", form[0].getStringExtra("warrantySerialNumber"));
        assertEquals("Fresh Farm", form[0].getStringExtra("warrantyProductBrand"));
        assertEquals("P-001", form[0].getStringExtra("warrantyProductCode"));
    }

    @Test
    public void theActivationFormShowsTheScannedProductAndTheStores() throws Exception {
        // The form is launched with all five product extras, as the result screen sends them.
        Activity form = WarrantySupport.launch(PKG + "WarrantyActivationFormActivity", new Intent()
                .putExtra("warrantySerialNumber", "SN-1001").putExtra("warrantySKU", "Milk 1L")
                .putExtra("warrantyProductBrand", "Fresh Farm").putExtra("warrantyProductGroup", "Milk")
                .putExtra("warrantyProductCode", "P-001")).get();

        // The form stays hidden behind its loading view until the store request ends.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(form, "SN-1001") && StandInCalls.shows(form, "Toko Elektronik Jaya")));
    }

    /**
     * Like button, but it accepts any TextView, Buttons included, whose text only contains the
     * string, so a message inside a longer dialog text still matches.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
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
    public void anActivationWithoutTheBuyersNameNamesTheMissingFieldAndSendsNothing() throws Exception {
        // Only the serial and the product code are given; the missing product extras play no part
        // in this check.
        Activity form = WarrantySupport.launch(PKG + "WarrantyActivationFormActivity", new Intent()
                .putExtra("warrantySerialNumber", "SN-1001").putExtra("warrantyProductCode", "P-001")).get();
        // The binding is taken from the first child of android.R.id.content, the root the
        // activity's layout was inflated into, where DataBindingUtil keeps it.
        FormBinding4 fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // The form shows once the stores have come (their request would otherwise answer, or fail, into the next test).
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(form, "Toko Elektronik Jaya")));
        // etDiscount is left empty while these three fields are filled, so the dialog should name
        // only the empty-name error.
        fields.etPrice.setText("Jl. Melati 5");
        fields.etTax.setText("0812345678");
        fields.etTotal.setText("12345");

        // performClick runs the click listener even on a disabled view, so the form's own check
        // must answer with the dialog and send nothing.
        assertEquals(false, fields.btnAction.isEnabled());
        fields.btnAction.performClick();
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null));
        View message = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(holds(message, form.getString(R.string.error_name_empty)));
        assertTrue(!holds(message, form.getString(R.string.error_address_empty)));
        assertTrue(server.records("warranties").isEmpty());
    }

    @Test
    @Config(shadows = ShadowFusedLocation.class)
    public void anActivationWithTwoPhotosIsStoredAndOpensTheSuccessScreen() throws Exception {
        // Offline mode is turned off; the test expects the activation to reach server.records
        // below.
        AppPreferences.getInstance().setOfflineMode(false);
        // A fixed position that the form reads through the shadowed fused location client.
        ShadowFusedLocation.at(-6.2, 106.8);
        Activity form = WarrantySupport.launch(PKG + "WarrantyActivationFormActivity", new Intent()
                .putExtra("warrantySerialNumber", "SN-1002").putExtra("warrantySKU", "Milk 1L")
                .putExtra("warrantyProductBrand", "Fresh Farm").putExtra("warrantyProductGroup", "Milk")
                .putExtra("warrantyProductCode", "P-001")).get();
        FormBinding4 fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(form, "Toko Elektronik Jaya")));
        // Each pass fills one photo slot: the slot is scrolled into view, its image is tapped to
        // start the camera screen, an 8x8 PNG is written into the app's files directory, and the
        // captured intent is answered as if the camera had returned that file.
        for (int i = 0; i < 2; i++) {
            // slot copies i because the lambda below needs an effectively final value.
            int slot = i;
            fields.rvItems.scrollToPosition(slot);
            // scrollToPosition only asks for a layout, so the view holder can be null until that
            // layout pass has run.
            assertTrue(StandInCalls.settle(() -> fields.rvItems.findViewHolderForAdapterPosition(slot) != null));
            fields.rvItems.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.imageView_photoImage).performClick();
            ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
            File photo = new File(StandInCalls.app().getFilesDir(), "warranty" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageItem taken = new ImageItem();
            taken.setLocalImageUrl(photo.getAbsolutePath());
            // The remote path comes from the bucketPath extra the form put on the camera intent,
            // so the reply names the upload location the form chose.
            taken.setRemoteImageUrl(camera.intent.getStringExtra("bucketPath"));
            taken.setDescription("");
            // The reply carries result code 301 and an imageItems JSON array that holds the one
            // ImageItem.
            shadowOf(form).receiveResult(camera.intent, 301,
                    new Intent().putExtra("imageItems", new JSONArray().put(taken.getAsJsonObject()).toString()));
        }
        fields.etDiscount.setText("Budi");
        fields.etPrice.setText("Jl. Melati 5");
        fields.etTax.setText("0812345678");
        fields.etInput.setText("Hadiah");
        fields.etTotal.setText("12345");
        // With two photos and all five fields filled, the button is enabled, unlike the earlier
        // test where it stayed disabled.
        assertTrue(fields.btnAction.isEnabled());
        fields.btnAction.performClick();

        assertTrue(StandInCalls.settle(() -> !server.records("warranties").isEmpty()));
        JSONObject stored = server.records("warranties").get(0);
        assertEquals("SN-1002", stored.getString("serialNumber"));
        assertTrue(String.valueOf(stored).contains("Budi"));
        // activationData is a JSON string nested inside the stored record, so it is parsed a
        // second time.
        JSONObject buyer = new JSONObject(stored.getString("activationData"));
        // The spinner keeps its default entry, and the record must carry the province and regency
        // codes that go with that entry.
        assertEquals("Aceh", String.valueOf(fields.spinnerStatus.getSelectedItem()));
        assertEquals("11", buyer.getString("provinceCode"));
        assertEquals("1171", buyer.getString("regencyCode"));
        // The success screen follows the stored activation (a camera screen the photo rows started may come first).
        assertTrue(StandInCalls.settle(() -> {
            // Each pass takes the next queued intent, and an empty queue returns false so that
            // settle polls again.
            for (Intent next = WarrantySupport.nextStarted(); next != null; next = WarrantySupport.nextStarted()) {
                if ((PKG + "WarrantyActivationSuccessActivity").equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void anUnknownSerialShowsTheServersMessageAndOpensNothing() throws Exception {
        Activity result = WarrantySupport.launch(PKG + "WarrantyScanResultActivity", scanResult("SN-9999", "activation")).get();

        // The server's text for an unknown serial must appear on the screen, and no next screen
        // may be started.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(result, "Produk tidak teridentifikasi")));
        assertNull(WarrantySupport.nextStarted());
    }

    @Test
    public void theWarrantyListShowsActivatedProducts() throws Exception {
        // Seeded before launch, so the list's first load already includes the activation.
        activate("SN-1001");
        Activity list = WarrantySupport.launch(PKG + "WarrantyListActivity", new Intent()).get();

        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(list, "Milk 1L")));
    }

    @Test
    public void theClaimListShowsTheClaimsInProcess() throws Exception {
        // The warranty and the claim are filed before the list opens, so the claim list shows the
        // claim on its first load.
        claim(activate("SN-1002"), "SN-1002");
        Activity list = WarrantySupport.launch(PKG + "WarrantyMerchantListActivity", new Intent()).get();

        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(list, "SN-1002")));
    }

    @Test
    public void aClaimDetailShowsTheStoredClaim() throws Exception {
        claim(activate("SN-1001"), "SN-1001");
        JSONObject claim = firstClaim();
        // The id and seq come from the history entry, just as the list row passes them to the
        // detail screen.
        Activity detail = WarrantySupport.launch(PKG + "WarrantyDetailHistoryActivity", new Intent()
                .putExtra("warrantyId", claim.getInt("warrantyId")).putExtra("warrantySeq", claim.getInt("seq"))
                .putExtra("showClaimButton", true)).get();

        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(detail, claim.optString("warrantyRefId"))));
        // Checked without a new wait, because it is expected once the reference id has shown.
        assertTrue(StandInCalls.shows(detail, "Toko Elektronik Jaya"));
        // showClaimButton true must make the claim button visible on the detail screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnClaim).getVisibility());
    }

    @Test
    public void scanningTheClaimedSerialFinishesTheClaim() throws Exception {
        claim(activate("SN-1001"), "SN-1001");
        JSONObject claim = firstClaim();
        Activity scan = WarrantySupport.launch(PKG + "WarrantyClaimQRScanActivity", new Intent()
                .putExtra("warrantyId", claim.getInt("warrantyId")).putExtra("warrantySeq", claim.getInt("seq"))).get();
        // The serial that was claimed, so the screen should confirm the claim with a dialog.
        WarrantySupport.find(scan, BarcodeView.class).deliver("SN-1001");
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null));

        Dialog popup = ShadowDialog.getLatestDialog();
        // The result code is only expected to be set once the dialog's OK is pressed.
        button(popup.getWindow().getDecorView(), "OK").performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The server's status for the claim changes from in-process to finished.
        assertEquals("Klaim Selesai", firstClaim().getString("statusClaim"));
    }

    @Test
    public void scanningAnotherSerialLeavesTheClaimInProcess() throws Exception {
        claim(activate("SN-1001"), "SN-1001");
        JSONObject claim = firstClaim();
        Activity scan = WarrantySupport.launch(PKG + "WarrantyClaimQRScanActivity", new Intent()
                .putExtra("warrantyId", claim.getInt("warrantyId")).putExtra("warrantySeq", claim.getInt("seq"))).get();
        WarrantySupport.find(scan, BarcodeView.class).deliver("SN-1002");
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null));

        // RESULT_CANCELED is also what an activity reports when setResult was never called, so
        // this asserts that no OK was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        // A wrong serial leaves the stored claim in its in-process status.
        assertEquals("Dalam Proses", firstClaim().getString("statusClaim"));
    }

    @Test
    public void aClaimScanThatCannotReachTheServerShowsThePopup() throws Exception {
        claim(activate("SN-1001"), "SN-1001");
        JSONObject claim = firstClaim();
        Activity scan = WarrantySupport.launch(PKG + "WarrantyClaimQRScanActivity", new Intent()
                .putExtra("warrantyId", claim.getInt("warrantyId")).putExtra("warrantySeq", claim.getInt("seq"))).get();
        // The server is stopped after the screen is up, so the request the scan starts fails.
        server.stop();
        WarrantySupport.find(scan, BarcodeView.class).deliver("SN-1001");
        assertTrue(StandInCalls.settle(() -> ShadowDialog.getLatestDialog() != null));

        assertTrue(holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Produk Tidak Teridentifikasi"));
        // The failed request shows a dialog and sets no OK result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }

    @Test
    public void grantingTheScannersPermissionsOpensTheScannerOnce() throws Exception {
        Activity list = WarrantySupport.launch(PKG + "WarrantyListActivity", new Intent()).get();
        // setUp granted camera and location but not storage, so this tap is expected to ask for
        // permissions instead of opening the scanner.
        WarrantySupport.find(list, FloatingActionButton.class).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        // Takes the permission prompt off the queue, so the next nextStarted returns what the
        // grant leads to.
        WarrantySupport.nextStarted(); // the permission prompt

        shadowOf(StandInCalls.app()).grantPermissions(asked.requestedPermissions);
        // Two granted results are passed, which assumes the request asked for two permissions.
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(ScannerTest.QR_SCANNER, WarrantySupport.nextStarted().getComponent().getClassName());
        // A second poll returning null shows the grant started the scanner only once.
        assertNull(WarrantySupport.nextStarted());
    }

    @Test
    public void theListsScanButtonOpensTheScannerAndItsCodeOpensTheActivationResult() throws Exception {
        // Unlike the test above, storage is granted beforehand, so the tap is expected to start
        // the scanner at once.
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = WarrantySupport.launch(PKG + "WarrantyListActivity", new Intent()).get();
        WarrantySupport.find(list, FloatingActionButton.class).performClick();

        Intent scanner = WarrantySupport.nextStarted();
        assertEquals(ScannerTest.QR_SCANNER, scanner.getComponent().getClassName());
        // Result code 14 with a "barcode" extra is what ScannerTest shows the QR scanner returns.
        shadowOf(list).receiveResult(scanner, 14, new Intent().putExtra("barcode", "SN-1001"));
        Intent result = WarrantySupport.nextStarted();
        assertEquals(PKG + "WarrantyScanResultActivity", result.getComponent().getClassName());
        assertEquals("SN-1001", result.getStringExtra("TAG_CONTENT_INTENT"));
        assertEquals("activation", result.getStringExtra("TAG_WARRANTY_SCAN_TYPE"));
    }

    @Test
    public void aScannedActiveWarrantysClaimFormFilesTheClaim() throws Exception {
        // An active warranty must exist before its serial can be scanned for a claim.
        activate("SN-1001");
        WarrantySupport.launch(PKG + "WarrantyScanResultActivity", scanResult("SN-1001", "claim"));
        Intent[] opened = new Intent[1];
        assertTrue(StandInCalls.settle(() -> (opened[0] = WarrantySupport.nextStarted()) != null));
        assertEquals(PKG + "WarrantyClaimFormActivity", opened[0].getComponent().getClassName());

        // The captured intent is relaunched as it is, so the form gets exactly the extras the
        // result screen gave it.
        Activity form = WarrantySupport.launch(PKG + "WarrantyClaimFormActivity", opened[0]).get();
        form.findViewById(R.id.buttonClaim).performClick();

        // Polls until the history holds an entry; a failed call or an empty array throws and
        // counts as not yet.
        assertTrue(StandInCalls.settle(() -> {
            try {
                return firstClaim() != null;
            } catch (Exception none) {
                return false;
            }
        }));
        assertEquals("Dalam Proses", firstClaim().getString("statusClaim"));
        // displayData carries the scanned serial.
        assertEquals("SN-1001", firstClaim().getString("displayData"));
        // The form ends by opening the dashboard on the answer; it must not open in the next test.
        assertTrue(StandInCalls.settle(() -> WarrantySupport.nextStarted() != null));
    }

    @Test
    public void aClaimFormWithoutTreatmentsOpens() throws Exception {
        activate("SN-1001");
        WarrantySupport.launch(PKG + "WarrantyScanResultActivity", scanResult("SN-1001", "claim"));
        Intent[] opened = new Intent[1];
        assertTrue(StandInCalls.settle(() -> (opened[0] = WarrantySupport.nextStarted()) != null));
        // A client with no treatments: the opener hands on an empty list.
        opened[0].putExtra("warrantyTreatmentList", new ArrayList<TreatmentInfo>());

        // Even with the empty treatment list, the form must open and show its claim button.
        Activity form = WarrantySupport.launch(PKG + "WarrantyClaimFormActivity", opened[0]).get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.buttonClaim).getVisibility());
    }

    @Test
    public void aTappedOpenClaimInTheHistoryTabOpensItsDetailWithTheClaimButton() throws Exception {
        claim(activate("SN-1001"), "SN-1001");
        JSONObject claim = firstClaim();
        Activity list = WarrantySupport.launch(PKG + "WarrantyListActivity", new Intent()).get();
        RecyclerView claims = list.findViewById(R.id.recylerViewWarrantyHistory);
        // The adapter is set after the list's request answers, and the first row needs a layout
        // pass, so both are awaited.
        assertTrue(StandInCalls.settle(() -> claims.getAdapter() != null && claims.findViewHolderForAdapterPosition(0) != null));
        claims.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.warrantyHistoryDetail).performClick();

        Intent detail = WarrantySupport.nextStarted();
        assertEquals(PKG + "WarrantyDetailHistoryActivity", detail.getComponent().getClassName());
        assertEquals(claim.getInt("warrantyId"), detail.getIntExtra("warrantyId", 0));
        assertEquals(claim.getInt("seq"), detail.getIntExtra("warrantySeq", 0));
        // The row passes showClaimButton true for this claim, which is still open.
        assertTrue(detail.getBooleanExtra("showClaimButton", false));
    }

    @Test
    public void anActiveWarrantyOpensWithOneTapWhileAnotherIsOpen() throws Exception {
        activate("SN-1001");
        activate("SN-1002");
        Activity list = WarrantySupport.launch(PKG + "WarrantyListActivity", new Intent()).get();
        RecyclerView active = list.findViewById(R.id.recylerViewWarrantyActive);
        assertTrue(StandInCalls.settle(() -> active.getAdapter() != null && active.findViewHolderForAdapterPosition(0) != null));
        View first = active.findViewHolderForAdapterPosition(0).itemView;
        // The first row is expanded and left open before the second row is tapped.
        first.findViewById(R.id.warrantyHistoryExpand).performClick();
        assertTrue(StandInCalls.settle(() -> first.findViewById(R.id.warrantyHistoryLayoutAttribute).getVisibility() == View.VISIBLE));
        active.scrollToPosition(1);
        assertTrue(StandInCalls.settle(() -> active.findViewHolderForAdapterPosition(1) != null));
        View second = active.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.warrantyHistoryExpand).performClick();

        // One tap on the second row must expand it even though the first row is still open.
        assertTrue(StandInCalls.settle(() -> second.findViewById(R.id.warrantyHistoryLayoutAttribute).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theWarrantyCaptureScreenShowsTheBarcodeView() throws Exception {
        shadowOf(StandInCalls.app()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity capture = WarrantySupport.launch(PKG + "WarrantyScanQRActivity", new Intent()).get();

        // This screen uses the journeyapps DecoratedBarcodeView, not the BarcodeView used by the
        // other scanners.
        assertTrue(WarrantySupport.find(capture, com.journeyapps.barcodescanner.DecoratedBarcodeView.class) != null);
    }

    @Test
    public void theActivationConfirmationReturnsToTheWarrantyList() throws Exception {
        Activity success = WarrantySupport.launch(PKG + "WarrantyActivationSuccessActivity", new Intent()).get();
        success.findViewById(R.id.buttonOK).performClick();

        // The OK button on the confirmation screen starts the warranty list.
        assertEquals(PKG + "WarrantyListActivity", WarrantySupport.nextStarted().getComponent().getClassName());
    }
}
