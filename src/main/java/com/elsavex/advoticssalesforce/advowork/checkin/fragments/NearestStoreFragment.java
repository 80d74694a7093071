/*
 * Lets the user search a store list and pushes refreshed store data into it. A child
 * StoreListFragment is created and placed in the frame in onViewCreated, and every edit of the
 * search field is forwarded to the child's filter. updateStores hands a new list to the child,
 * notifies the adapter of changed and appended positions, sorts the list by distance and
 * re-applies the current search text. The host context must implement NavigationListener and is
 * told this screen is current each time the view is created.
 */
package com.elsavex.advoticssalesforce.advowork.checkin.fragments;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding3.SearchFieldBinding;
import app.util.ResourceResolver;

import com.obroza.ui.edittext.AdvoEditText;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.storeroute.Refreshable;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NearestStoreFragment extends BaseFragment implements Refreshable {
    /**
     * Only clears the child's swipe spinner; storeListFragment is assigned in onViewCreated, so
     * calling this earlier throws NullPointerException.
     */
    @Override public void refresh() {
        storeListFragment.stopRefreshing();
    }

    public interface NavigationListener{
        void navigateTo(Class clazz);
    }

    /**
     * Orders stores by ascending distance, with stores lacking a distance first: distances null, 3
     * and 1 sort as null, 1, 3. Two null distances compare equal.
     */
    public class StoreDistanceComparator implements Comparator<Store>{
        @Override
        public int compare(Store o1, Store o2) {
            if (o1.getDistance() == null) {
                return o2.getDistance() == null ? 0 : -1;
            }
            if (o2.getDistance() == null) {
                return 1;
            }
            return o1.getDistance().compareTo(o2.getDistance());
        }
    }
    private AdvoEditText searchField;

    private NavigationListener listener;

    private StoreListFragment storeListFragment;
    private SearchFieldBinding binding;
    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before the child exists are not recorded in searchText.
                if (storeListFragment != null && s != null) {
                    searchText = s.toString();
                    storeListFragment.searchStores(searchText);
                }
            }
        };
    }

    public static NearestStoreFragment newInstance() {
        NearestStoreFragment fragment = new NearestStoreFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Written only by the search watcher, so it stays null until the first edit.
     */
    String searchText;

    public String getSearchText() {
        return searchText;
    }
    public StoreListFragment getStoreListFragment() {
        return storeListFragment;
    }

    /**
     * Empties the child's list in place, redraws it and resets the endless-scroll listener's
     * state. With no adapter, getStores returns a new empty list, so the clear changes nothing.
     */
    public void resetStoreList() {
        if (storeListFragment != null) {
            if(storeListFragment.getStores() != null) storeListFragment.getStores().clear();
            if(storeListFragment.getAdapter() != null) storeListFragment.getAdapter().notifyDataSetChanged();;
            if(storeListFragment.getScrollListener() != null) storeListFragment.getScrollListener().resetState();
        }
    }

    public NearestStoreFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        AppPreferences.getInstance().getRights();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;

    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advowork_nearest_store, container, false
        );

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        AppPreferences.getInstance().getRights();



        // Fills the inherited contentView and loadingView fields from this layout's binding.
        contentView = binding.contentLayout;
        loadingView = binding.toolbarBinding.container;
        searchField = binding.searchInput;

        searchField.getEditText().addTextChangedListener(createSearchWatcher());

        // The hint is looked up at runtime by the resource name "search_store_name" rather than
        // through an R.string constant.
        int resourceId = ResourceResolver.getInstance(getContext()).getResourceId("search_store_name", ResourceResolver.ResourceType.STRING);
        searchField.getEditText().setHint(resourceId);

        storeListFragment = StoreListFragment.newInstance();

        // When getActivity() reports finishing, the list is never added. storeListFragment still points at
        // the new, unattached instance.
        if (!getActivity().isFinishing()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

            // replace removes whatever fragment already sits in frameLayout_stores, so a recreated
            // view does not stack lists.
            fragmentTransaction.replace(R.id.frameLayout_stores, storeListFragment);

            fragmentTransaction.commit();
        }

        // mark this screen as the current destination
        listener.navigateTo(NearestStoreFragment.class);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement NavigationListener makes attaching fail with a
        // RuntimeException.
        if (context instanceof NavigationListener) {
            listener = (NavigationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    public void onLocationUpdated(Location location) {
    }


    /**
     * Needs onViewCreated to have run, since storeListFragment and searchField are used without
     * null checks.
     */
    public void updateStores(List<Store> freshStores, StoreListFragment.StoreListListener storeListListener){
        // The old contents are copied before setStores replaces them, so the loop below can
        // compare previous and new store IDs position by position.
        List<Store> oldStores = new ArrayList<>(storeListFragment.getStores());
        // make sure the store list is set first
        storeListFragment.setStores(freshStores, storeListListener);

        // Only positions present in both lists are compared. Example: old A, B, C and fresh A, D,
        // C, E notifies position 1, then calls addItems(3, 4) for the appended E. A null store ID
        // in freshStores throws NullPointerException at equals.
        for(int i = 0 ; i < freshStores.size() && i < oldStores.size() ;  i++){
            Store freshStore = freshStores.get(i);
            Store oldStore = oldStores.get(i);
            if(freshStore.getStoreId().equals(oldStore.getStoreId())){

            }else{

                // setStores has already created an adapter if none existed, so getAdapter() is
                // non-null here.
                storeListFragment.getAdapter().updateItem(i);
            }
        }

        if(freshStores.size() > oldStores.size()){
            storeListFragment.getAdapter().addItems(oldStores.size(), freshStores.size());
        }

        // Sorts the caller's freshStores list in place, null distances first.
        Collections.sort(freshStores, new StoreDistanceComparator());

        // re-filter the updated list everytime the we refresh the store list
        String searchTxt = searchField.getText().toString();
        // The text is read from the field rather than from searchText, so the filter is reapplied
        // even when no edit has happened yet.
        storeListFragment.searchStores(searchTxt);

    }
}
