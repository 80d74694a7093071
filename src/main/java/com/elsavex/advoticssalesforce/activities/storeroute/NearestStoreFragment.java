/*
 * Shows the stores near the user in a child StoreListFragment, with a text field that filters that
 * list, a button that opens new-outlet entry and a floating button that opens a full store search.
 * The host activity must implement NavigationListener: onAttach stores it, and onViewCreated
 * reports this fragment to it after installing the child list. Callers outside push data in.
 * setLastLocation supplies the position that the search button sends along, and updateStores
 * replaces the list, sends adapter change notices, sorts by distance and reapplies the current
 * filter text. filterText is shared state: the text watcher writes it on each edit and the search
 * button forwards it.
 */
package com.elsavex.advoticssalesforce.activities.storeroute;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import app.api.response.RegencyListResponse;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.noo.NewOutletActivity;
import com.elsavex.advoticssalesforce.activities.i3.StoreListFragment;
import com.elsavex.advoticssalesforce.activities.storescheckin.neareststore.SearchStoreActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.ElsavexEditText;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fragment untuk menampilkan nearest store related objects seperti SearchView, NearestStoresListView, QuerySearchStoreButton, AddStoreButton etc.
 */
public class NearestStoreFragment extends BaseFragment implements Refreshable {
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private NavigationListener navigationListener;

    private Button addStoreButton;

    private StoreListFragment storeListFragment;

    private ElsavexEditText storeFilterField;

    /**
     * Null until setLastLocation is called; while it is null the search button shows a snackbar
     * instead of opening the search screen.
     */
    private Location lastLocation;

    private FloatingActionButton searchFab;

    /**
     * Replaced in onViewCreated by the stored rights list; it is only checked for "CAD" to decide
     * whether the add-store button stays visible.
     */
    private List<String> rights = new ArrayList<>();

    /**
     * Shows loading and fetches the regency list, then opens NewOutletActivity for a result with
     * request code 31 whether the fetch succeeds or fails.
     */
    private View.OnClickListener addStoreClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLoading(true);
                final Intent intent = new Intent(getActivity(), NewOutletActivity.class);
                AppConfig.getInstance().createDialogHandler(getContext()).getRegency(response -> {
                    toggleLoading(false);
                    RegencyListResponse regencyListResponse = new RegencyListResponse(response);
                    // Regencies are attached under "argRegencies" only when the response reports
                    // OK; otherwise the screen opens without them.
                    if (regencyListResponse.isOk()) {
                        intent.putParcelableArrayListExtra("argRegencies", (ArrayList) regencyListResponse.getRegencies());
                    }
                    startActivityForResult(intent, 31);
                }, error -> {
                    // On error the loading view is hidden and the same screen opens, just with no
                    // regency extra.
                    toggleLoading(false);
                    startActivityForResult(intent, 31);
                });
            }
        };
    }

    /**
     * Last text typed in the filter field; it stays null until the first edit, so the search
     * intent can carry a null filterText.
     */
    String filterText;

    public NearestStoreFragment() {
    }

    private TextWatcher filterTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before the list fragment exists are ignored and leave filterText
                // unchanged; the filtering itself is done by the list fragment's search.
                if (storeListFragment != null && s != null) {
                    filterText = s.toString();
                    storeListFragment.search(filterText);
                }
            }
        };
    }

    /**
     * Create new instance from this Fragment class. This call should preferably be use
     * as opposed to the Fragment() constructor
     * @return NearestStoreFragment fragment.
     */
    public static NearestStoreFragment newInstance() {
        NearestStoreFragment fragment = new NearestStoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private View.OnClickListener searchFabClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the filter text, coordinates and feature flags; only the snapshot and
                // discount flags come from boolean resources, and the rest are fixed values.
                if (lastLocation != null) {
                    Intent searchStoreIntent = new Intent(getActivity(), SearchStoreActivity.class);
                    searchStoreIntent.putExtra("filterText", getFilterText());
                    searchStoreIntent.putExtra("latitude", lastLocation.getLatitude());
                    searchStoreIntent.putExtra("longitude", lastLocation.getLongitude());
                    searchStoreIntent.putExtra("isAdvanceEnabled", true);
                    searchStoreIntent.putExtra("isBarcodeEnabled", true);
                    searchStoreIntent.putExtra("isSnapshotEnabled", getResources().getBoolean(R.bool.module_snapshot));
                    searchStoreIntent.putExtra("isDiscountEnabled", getResources().getBoolean(R.bool.module_salesorder_discount));
                    searchStoreIntent.putExtra("isTaxEnabled", true);
                    searchStoreIntent.putExtra("isMerchandiseEnabled", true);
                    searchStoreIntent.putExtra("isUnitEnabled", true);
                    searchStoreIntent.putExtra("isVisitLess", false);
                    getActivity().startActivity(searchStoreIntent);

                } else {
                    // The snackbar is anchored on contentView, which onViewCreated sets from the
                    // layout.
                    Snackbar.make(contentView, "Masih menunggu lokasi anda ...", Snackbar.LENGTH_SHORT).show();
                }
            }
        };
    }

    public String getFilterText() {
        return filterText;
    }

    public StoreListFragment getStoreListFragment() {
        return this.storeListFragment;
    }

    /**
     * Empties the child's store list in place and resets its adapter and scroll listener; each
     * part is null-checked separately, so whatever exists is reset.
     */
    public void resetStoreList() {
        if (storeListFragment != null) {
            if (storeListFragment.getStores() != null)
                storeListFragment.getStores().clear();
            if (storeListFragment.getAdapter() != null)
                storeListFragment.getAdapter().notifyDataSetChanged();
            if(storeListFragment.getScrollListener() != null)
                storeListFragment.getScrollListener().resetState();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here navigationListener stays null until onAttach(Context) runs again.
        navigationListener = null;
    }

    @Override
    public void refresh() {
        // A no-op until onViewCreated(View, Bundle) has created the list fragment.
        if (storeListFragment!=null) {
            storeListFragment.stopRefreshing();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearest_store, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read on every view creation, so a change in stored rights applies the next time the view
        // is built.
        rights = AppPreferences.getInstance().getRights();
        contentView = view.findViewById(R.id.linearLayout_content);
        loadingView = view.findViewById(R.id.progress_nearestStoreFragment);

        searchFab = (FloatingActionButton) view.findViewById(R.id.fabSearchStore);
        searchFab.setOnClickListener(searchFabClickListener());
        addStoreButton = (Button) view.findViewById(R.id.button_add_store);
        addStoreButton.setOnClickListener(addStoreClickListener());
        // Without the "CAD" right the button is removed from the layout, although its click
        // listener is still set above.
        if (!rights.contains("CAD")) {
            addStoreButton.setVisibility(View.GONE);
        }
        storeFilterField = (ElsavexEditText) view.findViewById(R.id.editText_storeFilter);
        storeFilterField.addTextChangedListener(filterTextWatcher());
        // The hint is looked up by resource name at run time rather than by a compiled id.
        int resid = ResourceResolver.getInstance(getContext()).getResourceId("search_store_name",ResourceResolver.ResourceType.STRING);
        storeFilterField.setHint(resid);

        // A new list fragment is created on every view creation. It is committed only while the
        // activity is not finishing, but the field is set either way.
        storeListFragment = StoreListFragment.newInstance();
        if (!getActivity().isFinishing()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout_stores, storeListFragment);
            transaction.commit();
        }

        // Needs onAttach(Context) to have run first; otherwise navigationListener is null here.
        navigationListener.navigateTo(NearestStoreFragment.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationListener) {
            navigationListener = (NavigationListener) context;
        } else {
            // Attaching to a host that is not a NavigationListener fails at once with a
            // RuntimeException.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Method to refresh existing store data with whatever new data available
     * @param stores store data to update.
     * @param storeListListener listener for store click
     */
    public void updateStores(List<Store> stores, StoreListFragment.StoreListListener storeListListener) {
        if (storeListFragment != null) {
            // A copy is taken before setStores so that the old entries can still be compared by
            // position with the new ones.
            List<Store> oldStores = new ArrayList<>(storeListFragment.getStores());
            storeListFragment.setStores(stores, storeListListener);
            // Update stores
            for (int i = 0; i < stores.size() && i < oldStores.size(); i++) {
                Store newStore = stores.get(i);
                Store oldStore = oldStores.get(i);
                if (!newStore.getStoreId().equals(oldStore.getStoreId())) {
                    storeListFragment.getAdapter().notifyItemChanged(i);
                }
            }
            // When the list grows, the added range is passed as (old size, added count), e.g. 3 old
            // and 5 new stores gives (3, 2). Nothing is done for a shrinking list.
            if (stores.size() > oldStores.size()) {
                storeListFragment.getAdapter().notifyItemRangeInserted(oldStores.size(), stores.size() - oldStores.size());
            }
            // Sorting runs after the notifications and on the list passed in; the field's current
            // text is then reapplied through search.
            Collections.sort(stores, new StoreDistanceComparator());
            String currentSearchText = storeFilterField.getText().toString();
            storeListFragment.search(currentSearchText);
        }
    }

    /**
     * Stored as given; passing null sends the search button back to showing its snackbar.
     */
    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    /**
     * DistanceComparator objects used for comparating two stores based on distance between currently stored location.
     */
    public class StoreDistanceComparator implements Comparator<Store> {
        /**
         * Orders stores by ascending distance with the ones that have no distance placed first:
         * null against 2.5 gives -1, 2.5 against null gives 1, and two nulls give 0.
         */
        @Override
        public int compare(Store store, Store nextStore) {
            if (store.getDistance() == null) {
                return nextStore.getDistance() == null ? 0 : -1;
            }
            if (nextStore.getDistance() == null) {
                return 1;
            }
            return store.getDistance().compareTo(nextStore.getDistance());
        }
    }

    /**
     * Listener for Activitiy or Fragment who wish to handle navigation in order to change the Fragment's state accordingly.
     */
    public interface NavigationListener {
        /**
         * Method to navigate to specific Class attached to this listener
         * @param source the fragment class that is being shown
         */
        void navigateTo(Class source);
    }
}
