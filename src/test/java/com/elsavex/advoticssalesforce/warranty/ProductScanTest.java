/*
 * Covers the marketing flavor's product scans: the palette and carton tabs, a palette's detail,
 * the multi-scan screen and the palette filter dialog. Each test signs in as an AST user and
 * writes the rights SCP and SCC into the elsavexSf preferences, so both scan tabs appear. It seeds
 * scans through the server's postMultipleScanQR call before launching a screen by class name. tab
 * finds a tab's fragment and its data binding, so lists inside fragments can be counted.
 * Multi-scan tests run under ShadowFusedLocation at a fixed point and check the location the
 * server recorded.
 */
package com.elsavex.advoticssalesforce.warranty;

import com.elsavex.advoticssalesforce.storevisit.ShadowFusedLocation;
import com.elsavex.advoticssalesforce.StandInCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.os.Looper;
import android.widget.TextView;

import com.elsavex.advmulia.R;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CategoryBinding;
import app.databinding3.FilterBinding;
import app.databinding3.SwipeListBinding2;
import app.scan.product.ui.ChildProductScanFragment;
import app.scan.product.ui.ParentProductScanFragment;

import com.bobekos.bobek.scanner.BarcodeView;
import com.elsavex.advoticssalesforce.models.SummaryParentModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import server.StandInServer;

/** Palette and carton product scans of the marketing flavor. */
@RunWith(RobolectricTestRunner.class)
public class ProductScanTest {

    static final String PKG = "com.elsavex.advoticssalesforce.marketing.view.activities.brarerel.activities.";

    private StandInServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        // the palette screen's scan button pulses for ever: frames run only as the test's clock moves
        ShadowChoreographer.setPaused(true);
        server = WarrantySupport.startServer();
        token = WarrantySupport.signIn("AST", 0);
        // the scan tabs the user's rights give: palette and carton
        StandInCalls.app().getSharedPreferences("elsavexSf", Context.MODE_PRIVATE).edit()
                .putString("rights", "[\"SCP\",\"SCC\"]").commit();
    }

    @After
    public void tearDown() {
        // The shadow's location is set through static calls, so it is cleared after each test to
        // keep it out of the next.
        ShadowFusedLocation.clear();
        server.stop();
    }

    private int scanPalette() throws Exception {
        return scan("PL-01");
    }

    private int scan(String serial) throws Exception {
        // Returns the activityId the server gave the scan, which the detail test hands to the
        // screen.
        return StandInCalls.call(token, "postMultipleScanQR", "scanQR", new JSONObject().put("serialNumber", serial))
                .getInt("activityId");
    }

    /** The scan list of the tab's fragment. */
    private static SwipeListBinding2 tab(Activity activity, Class<? extends Fragment> type) {
        // Walks only the activity's top-level fragments. The result is null until the tab's
        // fragment is attached, which the settle conditions check first.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void thePaletteTabListsTheScannedPalettes() throws Exception {
        scanPalette();
        Activity scans = WarrantySupport.launch(PKG + "BrareRelActivity", new Intent()).get();

        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(scans, "PL-01")));
    }

    @Test
    public void aPaletteDetailListsItsCartons() throws Exception {
        int activityId = scanPalette();
        // Only activityId and serialNumber are set. The model reaches the detail screen under
        // KEY_ACTIVITY_ID.
        SummaryParentModel palette = new SummaryParentModel(new JSONObject()
                .put("activityId", activityId).put("serialNumber", "PL-01"));
        Activity detail = WarrantySupport.launch(PKG + "DetailBrareRelActivity",
                new Intent().putExtra("KEY_ACTIVITY_ID", palette)).get();

        // Both serials are expected among the seeded cartons of palette PL-01. The first is polled
        // while the detail loads.
        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(detail, "SN-9001")));
        assertTrue(StandInCalls.shows(detail, "SN-1001"));
    }

    @Test
    @Config(shadows = ShadowFusedLocation.class)
    public void aMultiScanSendsTheCodeWithTheDevicesLocation() throws Exception {
        ShadowFusedLocation.at(-6.2, 106.8);
        Activity scan = WarrantySupport.launch(PKG + "ScanItemProductMultipleActivity", new Intent()).get();
        // the scanner accepts codes five seconds after it starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Delivered as 00PL-01 but recorded as PL-01, so the two leading characters are dropped
        // before sending.
        WarrantySupport.find(scan, BarcodeView.class).deliver("00PL-01");

        assertTrue(StandInCalls.settle(() -> !server.records("scanActivities").isEmpty()));
        JSONObject sent = server.records("scanActivities").get(0);
        assertEquals("PL-01", sent.getString("serialNumber"));
        // The recorded latitude must equal the shadowed fix to within 1e-9.
        assertEquals(-6.2, sent.getDouble("latitude"), 1e-9);
    }

    @Test
    public void theCartonTabListsTheCartonsOfTheScannedPalettes() throws Exception {
        scanPalette();
        Activity scans = WarrantySupport.launch(PKG + "BrareRelActivity", new Intent()).get();

        assertTrue(StandInCalls.settle(() -> tab(scans, ChildProductScanFragment.class) != null
                && rows(tab(scans, ChildProductScanFragment.class).rvList) == 3));
    }

    @Test
    public void aChosenFilterReloadsThePalettesWithThatResultOnly() throws Exception {
        scanPalette();
        // A second palette scan. Its serial is the one left after the filter.
        scan("XX-77");
        Activity scans = WarrantySupport.launch(PKG + "BrareRelActivity", new Intent()).get();
        assertTrue(StandInCalls.settle(() -> tab(scans, ParentProductScanFragment.class) != null
                && rows(tab(scans, ParentProductScanFragment.class).rvList) == 2));
        SwipeListBinding2 palettes = tab(scans, ParentProductScanFragment.class);

        // The click opens the filter dialog. Pending transactions and looper work are run so the
        // dialog is attached before it is looked up by the tag "parent".
        palettes.layoutSearch.performClick();
        ((FragmentActivity) scans).getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) scans).getSupportFragmentManager().findFragmentByTag("parent");
        CategoryBinding filters = DataBindingUtil.getBinding(dialog.getView());
        assertTrue(StandInCalls.settle(() -> rows(filters.mRecyclerView) == 2
                && filters.mRecyclerView.findViewHolderForAdapterPosition(1) != null));
        // the second parent filter: products not identified
        ((FilterBinding) DataBindingUtil.getBinding(filters.mRecyclerView.findViewHolderForAdapterPosition(1).itemView))
                .container.performClick();
        // The button shows pilih_kategori formatted with 1, the number of filters chosen.
        assertEquals(scans.getString(R.string.pilih_kategori, 1), String.valueOf(filters.mActionButton.getText()));
        filters.mActionButton.performClick();

        // The filter reloads the palette list with XX-77 as its only row.
        assertTrue(StandInCalls.settle(() -> rows(palettes.rvList) == 1));
        assertTrue(StandInCalls.shows(scans, "XX-77"));
    }

    @Test
    @Config(shadows = ShadowFusedLocation.class)
    public void aMultiScanListsTheScannedCodeAndItsSheetButtonGoesBackToTheScans() throws Exception {
        ShadowFusedLocation.at(-6.2, 106.8);
        Activity scan = WarrantySupport.launch(PKG + "ScanItemProductMultipleActivity", new Intent()).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        WarrantySupport.find(scan, BarcodeView.class).deliver("00PL-01");

        assertTrue(StandInCalls.settle(() -> StandInCalls.shows(scan, "PL-01")));
        TextView button = scan.findViewById(R.id.tvStartCheck);
        // On this screen tvStartCheck reads lihat_riwayat, and clicking it finishes the scan
        // screen.
        assertEquals(scan.getString(R.string.lihat_riwayat), String.valueOf(button.getText()));
        button.performClick();
        assertTrue(scan.isFinishing());
    }
}
