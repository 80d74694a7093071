/*
 * Shows notifications grouped under month headers, with pull-to-refresh and an empty-state view,
 * and leaves all loading to the host activity through NotificationFragmentListener. The host is
 * captured in onAttach and asked for data in onActivityCreated unless a saved list is restored. It
 * hands the models back through setNotifications, which turns them into CatalogItem rows. Data
 * that arrives before onCreateView has built the adapter is kept in pendingModels with
 * pendingRefresh set, and onViewCreated moves it into the adapter. notificationsById keeps the
 * current models in arrival order so onSaveInstanceState can parcel them.
 */
package app.notification.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.CatalogItem;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.NotificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NotificationListFragment extends Fragment {

    private NotificationListAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout noDataLayout;
    private LinearLayoutManager layoutManager;
    /**
     * Set when setNotifications ran before the adapter existed; compareAndSet makes sure the
     * parked rows are applied at most once.
     */
    private AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    private List<CatalogItem> pendingModels = new ArrayList<>();
    /**
     * Keyed by notification id as text; rebuilt on each setNotifications call and the source of
     * the saved-state list.
     */
    private Map<String,NotificationModel> notificationsById;
    private NotificationFragmentListener listener;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {


        // Reports only when scrolling stops. index is one past the last visible position, so it
        // equals the item count exactly when the final row is on screen: with 20 items and
        // position 19 visible, index is 20 and isLast is true.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Integer index= layoutManager.findLastVisibleItemPosition()+1;
            if(newState== RecyclerView.SCROLL_STATE_IDLE)
                if(listener!=null)
                    listener.onScrollPositionChanged(index==recyclerView.getAdapter().getItemCount(), index);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * The item goes into binding variable 118 of the row layout, and executePendingBindings
     * applies it at once so a recycled view shows the new item before it is drawn.
     */
    private RecyclerAdapter.Binder<CatalogItem> createBinder() {
        return (holder, item) -> {
            ViewDataBinding itemBinding = DataBindingUtil.bind(holder.itemView);
            if (itemBinding != null) {
                itemBinding.setVariable(118, item);
                itemBinding.executePendingBindings();
            }
        };
    }

    public static NotificationListFragment newInstance() {
        NotificationListFragment fragment = new NotificationListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void setListVisible(boolean listVisible) {
        refreshLayout.setVisibility(listVisible?View.VISIBLE:View.GONE);
    }
    private void setNoDataVisible(boolean visible) {
        noDataLayout.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * isEmpty is true when the adapter has at least one row; the list is then shown and the
     * no-data layout hidden, and the reverse otherwise. The layouts are found in onCreateView, so
     * this must not run before it.
     */
    public void updateEmptyState() {
        boolean isEmpty = adapter!=null && adapter.getItemCount() > 0;
        setListVisible(isEmpty);
        setNoDataVisible(!isEmpty);
    }

    /**
     * Returns 0 before onCreateView has created the adapter.
     */
    public int getItemCount() {
        return adapter!=null?adapter.getItemCount():0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when there is at least one model. The map holds one entry per distinct id, so
        // a duplicated id is saved once, with the later model in the earlier position.
        if(ValidationUtils.isMapNotEmpty(notificationsById))
            outState.putParcelableArrayList("savedList", new ArrayList(notificationsById.values()));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the host means refresh and scroll callbacks are skipped until onAttach sets it
        // again.
        if(listener!=null) listener = null;

    }

    public void setRefreshing(boolean refreshing) {
        if(refreshLayout!=null)
            refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Rebuilds the rows and the id map from models, then either shows them or parks them until the
     * view exists.
     */
    public void setNotifications(List<NotificationModel> models) {
        List<CatalogItem> viewModels;
        boolean hasModels= ValidationUtils.isNotEmpty(models);
        Logger.getInstance().logDebug("viewModelsSize", String.valueOf(models.size()));
        Logger.getInstance().logDebug("viewModelsSize3", String.valueOf(pendingModels.size()));
        if(hasModels) {
            viewModels = new ArrayList(models.size());
            notificationsById = new LinkedHashMap<>(models.size());
            Logger.getInstance().logDebug("viewModelsSize2", String.valueOf(notificationsById.size()));
            String previousDate="";
            for(NotificationModel model :models) {
                CatalogItem viewModel = new CatalogItem(model);
                String digest = model.getReadableMonth();
                String id_notification = model.getNotificationId()+"";
                // A header is flagged on each item whose readable month differs from the one
                // before it, so months Jan, Jan, Feb, Jan flag items 0, 2 and 3; the incoming
                // order alone decides the grouping.
                if(!previousDate.equals(digest)) {
                    viewModel.setShowMonthHeader((Boolean) true);
                    previousDate = digest;
                }
                viewModels.add(viewModel);
                notificationsById.put(id_notification,model);
            }
        } else {
            viewModels = new ArrayList();
            notificationsById = new HashMap<>();
        }


        // Before onCreateView the rows are parked for onViewCreated; another call before then
        // replaces the parked list.
        if(adapter==null) {
            pendingModels = viewModels;
            pendingRefresh.set(true);
        } else if(hasModels) {
            // Drops any deferred rows so they are not added again later.
            pendingRefresh.compareAndSet(true, false);
            adapter.clear();
            adapter.addAll(viewModels);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        Context context = view.getContext();

        noDataLayout = view.findViewById(R.id.no_data_layout);
        ((ImageView)view.findViewById(R.id.no_data_image)).setImageResource(R.drawable.ic_tab_notification_no_data);

        SwipeRefreshLayout noDataRefreshLayout = view.findViewById(R.id.no_data_refresh_layout);
        // The no-data view's spinner is stopped right away; the list changes only when
        // setNotifications is called later.
        noDataRefreshLayout.setOnRefreshListener(() -> {
            if(listener!=null)
                listener.refreshNotifications();
            noDataRefreshLayout.setRefreshing(false);
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        layoutManager = new LinearLayoutManager(context);
        adapter = new NotificationListAdapter(new ArrayList(), R.layout.notification_list_item, createBinder());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        updateEmptyState();

        refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.elsavexColors));
        // Clears the shown rows before asking the host to reload; this spinner stays on until
        // setRefreshing(false) is called.
        refreshLayout.setOnRefreshListener(() -> {
                    if (listener != null) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        listener.refreshNotifications();
                    }
                }
        );

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so a restored list goes straight into the adapter. The host is
        // asked for fresh data only when no non-empty saved list exists.
        boolean gotModelsFromSavedInstanced = savedInstanceState!=null;
        if(gotModelsFromSavedInstanced) {
            if(savedInstanceState.containsKey("savedList")) {
                ArrayList<NotificationModel> notifications = savedInstanceState.getParcelableArrayList("savedList");
                if(ValidationUtils.isNotEmpty(notifications)) {
                    setNotifications(notifications);
                } else {
                    gotModelsFromSavedInstanced = false;
                }
            } else {
                gotModelsFromSavedInstanced = false;
            }
        }

        if(!gotModelsFromSavedInstanced && listener!=null) {
            listener.requestNotifications();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies rows that setNotifications parked before the adapter existed; compareAndSet
        // clears the flag so they are added only once.
        if(pendingRefresh.compareAndSet(true, false)) {
            adapter.addAll(pendingModels);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host context must implement NotificationFragmentListener; any other host makes
        // attaching fail with a RuntimeException.
        super.onAttach(context);
        if (context instanceof NotificationFragmentListener) {
            listener = (NotificationFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * requestNotifications serves the first load, refreshNotifications the pull-to-refresh
     * gestures, and onScrollPositionChanged each stop of scrolling.
     */
    public interface NotificationFragmentListener {
        void requestNotifications();
        void refreshNotifications();
        void onScrollPositionChanged(Boolean isLast, Integer position);
    }
}
