/*
 * Lists redeemed items in a RecyclerView with pull-to-refresh, and leaves all data loading to the
 * host activity. The host must implement MyPointsCallback, or onAttach throws. The host is asked
 * for data once on the first view creation, again on each refresh, and each time scrolling
 * settles, when it is told whether the end was reached. The host sends results back through
 * showItems, which appends them to the adapter. Tapping an item that has a non-empty URL opens it
 * in WebViewActivity.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.points.redeemed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.WebViewActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.models.RedeemedItemModel;

import java.util.ArrayList;

public class MyPointsFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private RedeemedItemAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * A boxed Boolean, so the host is asked for initial data only on the first onViewCreated of
     * this instance.
     */
    private Boolean firstLoad = true;

    private SwipeRefreshLayout swipeRefreshLayout;
    private MyPointsCallback callback;
    private LinearLayout emptyPromoLayout;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The list is cleared before the host reloads, so items that come back through
            // showItems are not added after stale ones. The spinner is stopped at once instead of
            // waiting for the data.
            logout();
            swipeRefreshLayout.setRefreshing(false);
            callback.onRefresh();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Adding one turns the last visible position into a count of rows up to it. If rows 0
            // to 9 are visible, this gives 10, which is then compared with the adapter's item
            // count. With nothing visible, NO_POSITION (-1) gives 0.
            int lastItemPosition = layoutManager.findLastVisibleItemPosition() + 1;

            // Reporting only when the scroll comes to rest calls the host once per gesture instead
            // of for every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                boolean endHasBeenReached = lastItemPosition == recyclerView.getAdapter().getItemCount();
                // The same count is passed as the pagination value, so the host gets both the
                // end-reached flag and how many rows the user has passed.
                callback.onScrolledToEnd(endHasBeenReached, lastItemPosition);

                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * The Bundle it attaches is empty, and onCreate reads the arguments without using them.
     */
    public static MyPointsFragment newInstance() {
        MyPointsFragment fragment = new MyPointsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void setupItemClick() {
        adapter.setItemClickListener(item -> {
            // Taps on items with a null or empty URL do nothing.
            if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);

                if (item.getPin() != null) {
                    // The pin, when it is present, is sent as the page title extra. Without it,
                    // only the URL is sent.
                    intent.putExtra("param_title", item.getPin());
                }

                intent.putExtra("param_webUrl", item.getUrl());

                startActivity(intent);
            }
        });
    }

    /**
     * Only clears the adapter, and does nothing if onCreateView has not yet created one.
     */
    public void logout() {
        if (adapter != null) {
            adapter.clear();
        }
    }

    public RedeemedItemAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, the callback is null, so the refresh and scroll listeners must not fire
        // after this.
        this.callback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_points, container, false);
        emptyPromoLayout = view.findViewById(R.id.linearLayout_emptyPromo);

        // A new adapter is made each time the view is created. contentView and loadingView are not
        // declared in this class, so they are fields inherited from BaseFragment.
        adapter = new RedeemedItemAdapter();
        contentView = view.findViewById(R.id.linearLayout_content);
        loadingView = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.redeemed_list);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        setupItemClick();

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // The refresh spinner takes its colours from an integer array resource.
        swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.elsavexColors));
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        return view;
    }

    /**
     * Items are appended, not replaced, which lets pages from onScrolledToEnd add up. A null or
     * empty list only shows the empty layout and leaves the rows already in the list where they
     * are.
     */
    public void showItems(ArrayList<RedeemedItemModel> items) {
        if (items != null) {
            if (items.isEmpty()) {
                emptyPromoLayout.setVisibility(View.VISIBLE);
            } else {
                adapter.addItems(items);
                recyclerView.setVisibility(View.VISIBLE);
                emptyPromoLayout.setVisibility(View.GONE);
            }
        } else {
            emptyPromoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.tab_title_my_point);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstLoad) {
            firstLoad = false;
            callback.loadInitialData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Activity is the only source of the callback. A Context that does not implement
        // MyPointsCallback fails fast here.
        if (context instanceof MyPointsCallback) {
            callback = (MyPointsCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    public interface MyPointsCallback {
        void onRefresh();

        /**
         * lastItemsVisible is true when the last visible row is the adapter's last item.
         * pagination is that row's position plus one.
         */
        void onScrolledToEnd(Boolean lastItemsVisible, Integer pagination);

        void loadInitialData();
    }
}
