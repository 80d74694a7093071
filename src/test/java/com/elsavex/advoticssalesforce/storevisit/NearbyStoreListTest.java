/*
 * Hosts StoreListFragment in CheckInHost, a FragmentActivity that implements the fragment's
 * StoreListListener, so each listener call is logged as a string in the host's calls list. Stores
 * reach the fragment through setStores, and the adapter is then notified and the looper idled
 * before any row is read. shownNames forces a fixed measure and layout so the RecyclerView creates
 * its visible rows, then reads each row's store name. Filtering is driven through search, and the
 * rows are read the same way after each query. The second test checks that delivering a page ends
 * an active refresh spinner.
 */
package com.elsavex.advoticssalesforce.storevisit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.i3.StoreListFragment;
import com.elsavex.advoticssalesforce.models.ICheckinable;
import com.elsavex.advoticssalesforce.models.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby-store list of the legacy check-in screen: the stores found, the name filter over
 * name, address and client id, a tap that checks in, and pull-to-refresh asking for page 1 again.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreListTest {

    /** The check-in screen as the list reaches it. */
    public static class CheckInHost extends FragmentActivity implements StoreListFragment.StoreListListener {
        /**
         * Each listener call appends one entry in call order, and the tests read the last one.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onCheckin(ICheckinable selectedItem) {
            // Casts to Store, the only ICheckinable type these tests hand to the list.
            calls.add("check in " + ((Store) selectedItem).getStoreName());
        }

        @Override
        public void onLoadStores(boolean isRefresh, int page) {
            calls.add("load " + isRefresh + " " + page);
        }

        @Override
        public void onSearchDatabase() {
            calls.add("search database");
        }

        @Override
        public void onSearchFinished() {
            calls.add("search finished");
        }
    }

    /**
     * Builds a Store with the fields the row shows or the filter searches: id, name, address,
     * client id and distance.
     */
    private static Store store(int id, String name, String address, String clientRefId, double distance) {
        Store store = new Store();
        store.setStoreId(id);
        store.setStoreName(name);
        store.setAddress(address);
        store.setClientRefId(clientRefId);
        store.setDistance(distance);
        return store;
    }

    /**
     * RecyclerView creates child rows only when laid out, so the list is measured and laid out at
     * exactly 1080 by 1920 before its children are read; only rows that fit in that height are
     * returned.
     */
    private List<String> shownNames(CheckInHost host) {
        RecyclerView list = host.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.store_name_tv)).getText()));
        }
        return names;
    }

    @Test
    public void foundStoresAreListedFilteredAndCheckedInto() {
        CheckInHost host = Robolectric.buildActivity(CheckInHost.class).setup().get();
        StoreListFragment stores = StoreListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, stores).commitNow();
        stores.setStores(List.of(
                store(1001, "Toko Maju", "Jl. Merdeka 10", "C-1001", 120.0),
                store(1002, "Sumber Jaya", "Jl. Thamrin 5", "C-1002", 1650.0),
                store(1003, "Warung Bu Sri", "Gang Jaya 3", "C-1003", 2400.0)), host);
        // As the nearest-store screen does when the list grows from none to three.
        stores.getAdapter().notifyItemRangeInserted(0, 3);
        // The idle lets the insert notification take effect before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Toko Maju", "Sumber Jaya", "Warung Bu Sri"), shownNames(host));

        // "jaya" is in one name and one address; "c-1001" is a client id.
        stores.search("jaya");
        assertEquals(List.of("Sumber Jaya", "Warung Bu Sri"), shownNames(host));
        // Lowercase c-1001 matches Toko Maju's client id C-1001, so the filter ignores case on the
        // client id as well.
        stores.search("c-1001");
        assertEquals(List.of("Toko Maju"), shownNames(host));
        // An empty query brings back all three stores.
        stores.search("");
        assertEquals(3, shownNames(host).size());

        RecyclerView list = host.findViewById(R.id.list);
        // With the filter cleared, row 1 is Sumber Jaya, and its check-in button must call
        // onCheckin with that store.
        list.getChildAt(1).findViewById(R.id.button_checkin).performClick();
        assertEquals("check in Sumber Jaya", host.calls.get(host.calls.size() - 1));
    }

    @Test
    public void aDeliveredPageEndsTheRefreshSpinner() {
        CheckInHost host = Robolectric.buildActivity(CheckInHost.class).setup().get();
        StoreListFragment stores = StoreListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, stores).commitNow();

        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = host.findViewById(R.id.swipeRefreshLayout);
        // Turned on by hand; delivering a page through setStores must turn it off again.
        refresh.setRefreshing(true);
        stores.setStores(List.of(store(1001, "Toko Maju", "Jl. Merdeka 10", "C-1001", 120.0)), host);
        assertEquals(false, refresh.isRefreshing());
    }
}
