/*
 * Shows history rows built from ActivityUserModel values, with an empty-state layout,
 * pull-to-refresh and scroll signals sent to a host activity that must implement
 * HistoryListListener. Models can arrive through setItems before the view exists; they are then
 * kept in items with pendingUpdate set, and onViewCreated moves them into the adapter.
 * onSaveInstanceState stores the last models, and onActivityCreated restores them or, when nothing
 * was restored, asks the listener for the first page. updateEmptyState switches between the list
 * and the empty layout according to the adapter's row count.
 */
package app.history.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.HistoryItem;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.ActivityUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HistoryListFragment extends Fragment {

    private LinearLayout emptyLayout;

    private ArrayList<ActivityUserModel> userModels;

    private SwipeRefreshLayout swipeRefresh;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private HistoryListAdapter adapter;

    private HistoryListListener listener;

    private List<HistoryItem> items = new ArrayList<>();

    /**
     * Set when setItems runs before the adapter exists, and cleared when a list is next handed to
     * the adapter, so a kept list is applied at most once.
     */
    private AtomicBoolean pendingUpdate = new AtomicBoolean(false);

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // findLastVisibleItemPosition is a 0-based index, so adding 1 gives a count: if rows 0
            // to 9 are visible, visibleItems is 10, and an empty list gives -1 + 1 = 0.
            Integer visibleItems = layoutManager.findLastVisibleItemPosition() + 1;
            if (newState == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
                // Reports only once scrolling has stopped. bottom is true when the last visible
                // row is the adapter's last row, e.g. with 20 items and last visible index 19, 20
                // == 20.
                boolean bottom = visibleItems == recyclerView.getAdapter().getItemCount();
                listener.onPageScrolled(bottom, visibleItems);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private void updateEmptyState(){
        // A null adapter counts as no content. The refresh layout and the empty layout are never
        // shown together.
        boolean contentExists = adapter != null && adapter.getItemCount() > 0;
        setRefreshLayoutVisible(contentExists);
        setEmptyLayoutVisible(!contentExists);
    }

    public static HistoryListFragment newInstance() {
        Bundle args = new Bundle();
        HistoryListFragment fragment = new HistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerAdapter.Binder<HistoryItem> createItemBinder() {
        return (vh, historyItem) -> {
            ViewDataBinding binder = DataBindingUtil.bind(vh.itemView);
            if (binder != null) {
                // Binds the item to the row layout's variable with id 318, then runs the binding
                // at once so the row shows this item before it is drawn. A row view that yields no
                // binding is left as inflated.
                binder.setVariable(318, historyItem);
                binder.executePendingBindings();
            }
        };
    }

    private void setRefreshLayoutVisible(boolean visible) {
        swipeRefresh.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setEmptyLayoutVisible(boolean visible) {
        emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Depends on onCreateView having built the adapter, which is null before that.
     */
    public void refreshData() {
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns 0 until onCreateView has created the adapter.
     */
    public int getItemCount() {
        if (adapter != null) {
            return adapter.getItemCount();
        } else{
            return 0;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the models from the last setItems are saved. An unset or empty list saves nothing,
        // so restoring falls back to loading the first page.
        if(ValidationUtils.isNotEmpty(userModels)) {
            outState.putParcelableArrayList("savedList", userModels);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener means scroll and refresh callbacks that arrive after detach reach
        // no activity, since each of them checks for null first.
        if(listener != null) {
            listener = null;
        }
    }

    public void setRefreshing(boolean refreshing) {
        // Can be called before onCreateView, while swipeRefresh is still null.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(refreshing);
        }
    }

    /**
     * Builds one HistoryItem per model and keeps the models for saving. Null or empty input clears
     * the kept models; once the adapter exists, it leaves the shown list unchanged.
     */
    public void setItems(List<ActivityUserModel> items) {

        boolean page = ValidationUtils.isNotEmpty(items);

        // Presized to the model count when there are models.
        List<HistoryItem> view = page ? new ArrayList<>(items.size()) : new ArrayList<>();

        // Copies the caller's list, so later changes to it do not change what onSaveInstanceState
        // stores.
        userModels = page ? new ArrayList<>(items) : new ArrayList<>();

        if (page) {
            for (ActivityUserModel userModel : items) {
                view.add(new HistoryItem(userModel));
            }
        }

        if (adapter == null) {
            // Keep the list so it can be shown once the view is created
            this.items = view;
            // onViewCreated sees this flag and applies the kept list to the new adapter.
            pendingUpdate.set(true);
        } else {
            if (page) {
                // Both branches replace the adapter's list. The compareAndSet also clears a flag
                // left by an earlier call made before the view existed, so a later onViewCreated
                // does not reapply that older kept list.
                if(pendingUpdate.compareAndSet(true, false)) {
                    adapter.setItems(view);
                    adapter.notifyDataSetChanged();
                    updateEmptyState();
                } else {
                    adapter.setItems(view);
                    adapter.notifyDataSetChanged();
                    updateEmptyState();
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment system adds the returned root
        // itself.
        View root = inflater.inflate(R.layout.fragment_history_list, container, false);
        emptyLayout = root.findViewById(R.id.no_data_layout);

        ImageView noDataImage = root.findViewById(R.id.no_data_image);
        noDataImage.setImageResource(R.drawable.ic_tab_history_no_data);
        // The empty layout has its own refresh control. It asks the listener to reload and stops
        // its spinner at once, without waiting for data.
        final SwipeRefreshLayout mSwipeRefreshLayout  = root.findViewById(R.id.no_data_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if(listener != null) {
                listener.refresh();
            }
            mSwipeRefreshLayout.setRefreshing(false);
        });

        recyclerView = root.findViewById(R.id.list);
        swipeRefresh = root.findViewById(R.id.swipeRefreshLayout);

        layoutManager = new LinearLayoutManager(root.getContext());
        // The adapter starts empty; rows arrive later through setItems or onViewCreated.
        adapter = new HistoryListAdapter(new ArrayList<>(), R.layout.history_list_item, createItemBinder());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // With no rows yet, this shows the empty layout first.
        updateEmptyState();

        swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.elsavexColors));
        // Clears the rows before asking the listener to reload; with no listener, nothing is
        // cleared. This spinner keeps running until setRefreshing(false) is called.
        swipeRefresh.setOnRefreshListener(() -> {
            if (listener != null) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                listener.refresh();
            }
        });

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        boolean loaded = false;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("savedList")) {
                ArrayList<ActivityUserModel> dataModels = savedInstanceState.getParcelableArrayList("savedList");
                // Only a non-empty saved list counts as restored. Otherwise, as on first creation,
                // the listener loads the first page below.
                if(ValidationUtils.isNotEmpty(dataModels)){
                    loaded = true;
                    setItems(dataModels);
                }
            }

        }

        if(!loaded && listener != null) {
            listener.loadFirstPage();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies a list given to setItems before onCreateView built the adapter; the flag ensures
        // this happens only once.
        if(pendingUpdate.compareAndSet(true, false)){
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any context that does not implement HistoryListListener fails at once with
        // a RuntimeException.
        if (context instanceof HistoryListListener) {
            listener = (HistoryListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }
}
