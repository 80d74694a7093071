/*
 * Checks the asset detail screen against the server from AssetSupport.start. setUp saves the asset
 * in SharedPrefsHelper before any test launches the screen, because the intent carries only the
 * name. Each test stores manifests first, then launches the activity, waits with settle for the
 * loaded texts, and drives taps or the sort sheet.
 */
package com.elsavex.advoticssalesforce.asset;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.StandInServer;

/**
 * The asset detail screen (AssetDetailPresenter) as the asset list opens it, with the asset saved
 * to the preferences: the title from ASSET_NAME, the asset's info from the server, and in the
 * events tab the manifests that name the asset, one of which opens its detail sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AssetDetailTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AssetSupport.start();
        // Saved before any launch. 502 is the id that the tests' manifests list, and
        // AssetEventManifestTest ties it to Chiller Satu Pintu.
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(StandInCalls.app());
        prefs.putInt("ASSET_ID", 502);
        prefs.putString("ASSET_NAME", "Chiller Satu Pintu");
        prefs.putString("CLIENT_REF_ID", "AST-0002");
        prefs.putInt("REPORT_TEMPLATE_ID", 31);
    }

    @After
    public void tearDown() {
        AssetSupport.stop(server);
    }

    @Test
    public void theDetailShowsTheAssetAndItsEvents() throws Exception {
        // Type 1 lists as Pengecekan Aset, the row tapped below. The ids 502 and 503 make the
        // manifest name this asset among others.
        AssetSupport.manifest(1, "502,503");
        AssetDetailsActivity detail = AssetSupport.launch(AssetDetailsActivity.class,
                new Intent().putExtra("ASSET_NAME", "Chiller Satu Pintu")).get();

        // The title shows the saved name in upper case.
        assertEquals("CHILLER SATU PINTU", String.valueOf(detail.getSupportActionBar().getTitle()));
        // CH-100 is not in the preferences, so seeing it shows that the info request has returned.
        assertTrue("info not shown", settle(() -> StandInCalls.texts(detail).contains("CH-100")));
        assertTrue("events not shown", settle(() -> StandInCalls.texts(detail).contains("Pengecekan Aset")));

        // clickable climbs from the label to its nearest parent with a click listener, so the tap
        // lands on the row.
        AssetSupport.clickable(detail.getWindow().getDecorView(), "Pengecekan Aset").performClick();
        // The sheet is a dialog in its own window, so it is found through ShadowDialog and must be
        // showing, not just created.
        assertTrue("no event sheet", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(StandInCalls.texts(sheet.getWindow().getDecorView()).contains("Sales One"));
    }

    @Test
    public void oldestFirstPutsTheEarlierEventOnTop() throws Exception {
        // The later time goes to type 1, which is stored first. Creation order is then opposite to
        // time order, so only a real sort can put type 2 on top.
        int later = AssetSupport.manifest(1, "502");
        int earlier = AssetSupport.manifest(2, "502");
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT);
        for (JSONObject record : server.records("assetEventManifests")) {
            // later goes back 1 day and earlier 3 days. Any other record gets 0 and keeps its
            // stored time.
            int days = record.optInt("activityId") == later ? 1 : record.optInt("activityId") == earlier ? 3 : 0;
            if (days > 0) {
                // In long, 3 days is 3 * 86400000 = 259200000 ms before now. Locale.ROOT keeps the
                // pattern's digits fixed.
                record.put("eventTime", format.format(new Date(System.currentTimeMillis() - days * 86400000L)));
            }
        }
        AssetDetailsActivity detail = AssetSupport.launch(AssetDetailsActivity.class,
                new Intent().putExtra("ASSET_NAME", "Chiller Satu Pintu")).get();
        RecyclerView list = detail.findViewById(R.id.recyclerView_asset_management_list);
        // Both rows must be loaded before sorting, so any later change in order comes from the
        // sort and not from late loading.
        assertTrue("events not shown", settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));

        detail.findViewById(R.id.btn_sort).performClick();
        assertTrue("no sort sheet", settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The ascending-time choice is looked up in the dialog, because the sheet's views are not
        // in the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_sort_time_asc).performClick();
        // Child 0 is the top row. Pemasangan Aset is the type 2 manifest with the earlier time.
        assertTrue("not oldest first", settle(() -> list.getChildCount() > 0
                && StandInCalls.texts(list.getChildAt(0)).contains("Pemasangan Aset")));
    }
}
