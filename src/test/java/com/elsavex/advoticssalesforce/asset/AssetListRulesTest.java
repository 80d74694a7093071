/*
 * Drives the two tab fragments of the asset management screen directly. Each test launches
 * AssetManagementActivity on the server from AssetSupport.start and finds its fragment through the
 * activity's fragment manager. It then calls the fragment's public callbacks, onRefresh and
 * onSortSelected, or types into its search field. The lists load asynchronously, so the asserts
 * read adapter counts and shown texts only after settle.
 */
package com.elsavex.advoticssalesforce.asset;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetEventListFragment;
import com.elsavex.advoticssalesforce.activities.assetforms.AssetListFragment;
import com.elsavex.advoticssalesforce.activities.assetmanagement.activity.AssetManagementActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StandInServer;

/**
 * The rules the asset management lists rest on: the event list pages by 10 and a short page ends
 * paging, the asset list's name search filters the loaded rows and tells when nothing matches, and
 * a sort by name reloads the list in that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AssetListRulesTest {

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
     * Returns the first attached fragment of the type. Throwing AssertionError turns a missing tab
     * into a clear test failure instead of a later null dereference.
     */
    private static <T extends Fragment> T fragment(AssetManagementActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theEventListPagesByTenAndAShortPageEndsPaging() throws Exception {
        // Counts the manifests already stored, so the expected total holds whatever the server
        // starts with.
        int before = server.records("assetEventManifests").size();
        for (int i = 0; i < 12; i++) {
            // 1 + i % 3 cycles the event types 1, 2, 3, 1 and so on, so the twelve manifests mix
            // the types. All of them name asset 501.
            AssetSupport.manifest(1 + i % 3, "501");
        }
        // With before = 0 the total is 12: a first page of 10, then a short second page of 2.
        int total = before + 12;
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();
        AssetEventListFragment events = fragment(screen, AssetEventListFragment.class);
        RecyclerView list = events.getView().findViewById(R.id.recycler_view);
        // Only 10 rows come first even though more are stored, which is the page size.
        assertTrue("first page not shown", settle(() -> list.getAdapter().getItemCount() == 10));

        // The bottom pull is what the fragment treats as loading and appending the next page.
        events.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue("second page not added", settle(() -> list.getAdapter().getItemCount() == total));
        // The second page was short, so this pull must add nothing. settle(() -> false) never
        // succeeds and only gives any stray load time to land before the count is checked.
        events.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        settle(() -> false);
        assertEquals(total, list.getAdapter().getItemCount());
    }

    @Test
    public void theNameSearchFiltersTheRowsAndTellsWhenNoneMatch() throws Exception {
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Chiller Dua Pintu")));
        AssetListFragment assets = fragment(screen, AssetListFragment.class);
        EditText search = assets.getView().findViewById(R.id.edt_search_service_ticket);

        // The filter works on rows that are already loaded, and the lower-case rak still matches
        // Rak Display.
        search.setText("rak");
        // This settle's result is not asserted. The asserts below check the filtered texts
        // themselves.
        settle(() -> !StandInCalls.texts(screen).contains("Chiller Dua Pintu"));
        List<String> shown = StandInCalls.texts(assets.getView());
        assertTrue(shown.contains("Rak Display"));
        assertFalse(shown.contains("Chiller Dua Pintu"));

        search.setText("lemari");
        // lemari matches no asset, so the fragment shows a not-found message that contains the
        // typed word.
        assertTrue(settle(() -> StandInCalls.texts(assets.getView()).contains("Aset lemari tidak ditemukan")));
        assertFalse(StandInCalls.texts(assets.getView()).contains("Rak Display"));
    }

    @Test
    public void sortingByNameReloadsTheListInThatOrder() throws Exception {
        AssetManagementActivity screen = AssetSupport.launch(AssetManagementActivity.class, new Intent()).get();
        assertTrue(settle(() -> StandInCalls.texts(screen).contains("Rak Display")));
        AssetListFragment assets = fragment(screen, AssetListFragment.class);

        // The argument is a field name and a direction, separated by a comma: here, names in
        // descending order.
        assets.onSortSelected("assetName, DESC");
        RecyclerView list = assets.getView().findViewById(R.id.recyclerView_asset_management_list);
        // With three assets, descending by name puts Rak Display at position 0 and Chiller Dua
        // Pintu at position 2.
        assertTrue(settle(() -> list.getChildCount() == 3
                && StandInCalls.texts(list.getChildAt(0)).contains("Rak Display")
                && StandInCalls.texts(list.getChildAt(2)).contains("Chiller Dua Pintu")));
    }
}
