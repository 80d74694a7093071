/*
 * Launches AssetManagementActivity on the server from AssetSupport.start and checks both tabs and
 * what their taps start. Manifests are stored before launch, or before the create screen's result
 * is handed back, so the list's load sees them. Taps go through AssetSupport.clickable. The
 * activity a tap starts is read from Robolectric's shadow and never created. The last test plays
 * the create screen's part itself: it stores a manifest and then delivers that screen's result
 * code.
 */
package com.elsavex.advoticssalesforce.asset;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetEventListFragment;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetDetailsActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.EventActivityDetail;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The asset management screen as the home menu opens it (AssetManagementPresenter): the assets of
 * the server in the first tab and, with the ELV right, the stored event manifests in the second;
 * tapping an asset opens its detail screen with the asset saved for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AssetManagementTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AssetSupport.start();
    }

    @After
    public void tearDown() {
        AssetSupport.stop(server);
    }

    @Test
    public void theScreenListsTheAssetsAndTheEventManifests() throws Exception {
        AssetSupport.manifest(1, "501");
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();

        // Chiller Dua Pintu and Rak Display are server assets, which the other tests tie to ids
        // 501 and 503.
        assertTrue("assets not listed", settle(() -> StandInCalls.texts(screen).contains("Chiller Dua Pintu")));
        assertTrue(StandInCalls.texts(screen).contains("Rak Display"));
        assertTrue("events not listed", settle(() -> StandInCalls.texts(screen).contains("Pengecekan Aset")));
    }

    @Test
    public void tappingAnEventOpensItsDetail() throws Exception {
        int eventId = AssetSupport.manifest(1, "501");
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();
        assertTrue("events not listed", settle(() -> StandInCalls.texts(screen).contains("Pengecekan Aset")));

        View row = AssetSupport.clickable(screen.getWindow().getDecorView(), "Pengecekan Aset");
        // The class's h1200dp qualifier gives a tall window, so the row is laid out with a height
        // and its click is meaningful.
        assertTrue("row has no height", row.getHeight() > 0);
        row.performClick();
        // getNextStartedActivity only reads the intent that the tap started. The detail screen
        // itself is never created.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventActivityDetail.class.getName(), next.getComponent().getClassName());
        // The intent carries the eventId that the server returned when the manifest was stored.
        assertEquals(eventId, next.getIntExtra("eventId", 0));
    }

    @Test
    public void tappingAnAssetOpensItsDetail() throws Exception {
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Rak Display")));

        AssetSupport.clickable(screen.getWindow().getDecorView(), "Rak Display").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AssetDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped asset's id, 503 for Rak Display, is saved to SharedPrefsHelper, where
        // AssetDetailTest puts it by hand.
        assertEquals(503, SharedPrefsHelper.getInstance(screen).getInt("ASSET_ID", 0));
    }

    @Test
    public void anEventCreatedOnAnEmptyEventListShowsWhenTheCreateScreenReturns() throws Exception {
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Rak Display")));
        // Gives the event list time to finish loading, so the absence checked below is not just a
        // load still in progress.
        settle(() -> false);
        assertFalse(StandInCalls.texts(screen).contains("Pengecekan Aset"));

        screen.findViewById(R.id.create_button).performClick();
        // The create screen is started for a result, so its intent is kept and the result can be
        // returned against it.
        Intent create = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Stores the manifest the create screen would have submitted, before its result arrives.
        AssetSupport.manifest(1, "501");
        // CREATE_RESULT_CODE with no data. The list's reload on this result is what makes the new
        // event appear.
        shadowOf(screen).receiveResult(create, AssetEventListFragment.CREATE_RESULT_CODE, null);

        assertTrue("new event not listed", settle(() -> StandInCalls.texts(screen).contains("Pengecekan Aset")));
    }
}
