/*
 * Shows pending offline requests grouped per store or activity and lets the user resend failed
 * ones, one group or all at once. On start it loads the pending queues, then one page of queue
 * records. populateItems turns the accumulated records into QueueWorkItem groups using dependant
 * ids, and the binders wire each row and its nested sub-item list. A sync marks a failed sub-item
 * as loading and sends it through OfflineRequestManager; when it finishes, the sub-item is
 * replaced in the adapter's list and its bindings are notified. pendingSyncCount tracks groups
 * still syncing and decides when the reload button is enabled again.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OfflineRequestManager;
import app.databinding3.QueueBinding;
import app.databinding3.QueueItemBinding3;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueWorkListActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView emptyView;
    private List<QueueWorkItem> queueItems;
    QueueWorkListAdapter adapter;
    Button reloadButton;
    ArrayList<QueueModel> queueModels = new ArrayList<>();
    /**
     * Offset passed to getQueuePage, set by populateItems to the number of groups before the
     * load-more placeholder; above 0 it makes an empty page remove the placeholder instead of
     * showing the empty view.
     */
    int loadedCount = 0;

    /**
     * Number of groups with a sync still running, plus one held by syncAllItems while it loops;
     * when it reaches 0 the reload button is enabled again.
     */
    private final AtomicInteger pendingSyncCount = new AtomicInteger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.label_synchronization);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        screenName = "Queue List";

        contentView = findViewById(R.id.container);
        loadingLayout = findViewById(R.id.progress);

        recyclerView = (RecyclerView) findViewById(R.id.list);
        emptyView = (TextView) findViewById(R.id.emptyView);
        reloadButton = (Button) findViewById(R.id.button_reload);

        recyclerView.setLayoutManager(new LinearLayoutManager(QueueWorkListActivity.this));

        showLoading(true);

        AppConfig.getInstance()
                .createRequestHandler(this)
                .getPendingQueues(new ResultCallback<List<QueueModel>>() {
                    @Override
                    public void onSuccessResponse(List<QueueModel> response) {
                        // A load-more row is wanted only when more than 100 pending queues exist,
                        // matching the page size of 100 requested next.
                        boolean hasMore = (ValidationUtils.isNotEmpty(response) && response.size() > 100);

                        AppConfig.getInstance()
                                .createRequestHandler(QueueWorkListActivity.this)
                                .getQueuePage(loadedCount, 100, buildQueueListener(hasMore), createErrorListener());
                    }
                }, createErrorListener());

        reloadButton.setOnClickListener((e) -> syncAllItems());
    }

    private void setEmptyViewVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    ResultCallback<List<QueueModel>> buildQueueListener(final boolean appendLoadMoreToList) {
        return new ResultCallback<List<QueueModel>>() {
            @Override
            public void onSuccessResponse(final List<QueueModel> response) {
                // Views and lists are changed on the UI thread, which runOnUiThread ensures
                // whatever thread the callback arrives on.
                runOnUiThread(() -> {
                    if (ValidationUtils.isNotEmpty(response)) {
                        if (response.isEmpty()) {
                            setEmptyViewVisible(true);
                        } else {
                            setEmptyViewVisible(false);

                            // Records accumulate across pages and populateItems regroups all of
                            // them, replacing queueItems and the adapter, which is then attached
                            // again.
                            queueModels.addAll(response);

                            populateItems(queueModels, appendLoadMoreToList);

                            recyclerView.setAdapter(adapter);
                        }
                        showLoading(false);

                    } else {
                        showLoading(false);

                        // An empty later page only drops the placeholder row; an empty first load
                        // shows the empty view.
                        if (loadedCount > 0) {
                            removeLoadMoreItem();
                        } else {
                            setEmptyViewVisible(true);
                        }
                    }
                });
            }
        };
    }

    private RecyclerAdapter.Binder<QueueWorkItem> createSyncItemBinder() {
        return (holder, item) -> {
            // Binder for the load-more row: binding it issues a getAllQueues request whose result
            // goes to QueueCountCallback.
            SalesforceApi api = AppConfig.getInstance().createRequestHandler(QueueWorkListActivity.this);
            api.getAllQueues(new QueueCountCallback(this, holder, api), new QueueCountErrorListener(this));
        };
    }

    final ErrorCallback createErrorListener() {
        return new ErrorCallback() {
            @Override
            public void onErrorResponseListener() {
                setEmptyViewVisible(true);
                showLoading(false);
            }
        };
    }

    private RecyclerAdapter.Binder<QueueWorkItem> createItemBinder() {
        return (holder, item) -> {
            QueueBinding queueBinding = DataBindingUtil.bind(holder.itemView);
            if (queueBinding == null) {
                return;
            }

            // QueueWorkItem recounts and updates its row only once a binding is set, so this must
            // happen before any sync changes its flags.
            item.setBinding(queueBinding);

            queueBinding.itemsList.setLayoutManager(new LinearLayoutManager(QueueWorkListActivity.this));
            RecyclerAdapter.Binder<QueueItemViewModel> queueItemBinder = createSubItemBinder();

            // A fresh nested adapter over the group's own subItems list is built on every bind.
            queueBinding.itemsList.setAdapter(new QueueItemAdapter(item.subItems, R.layout.queue_sub_item_list, queueItemBinder));
            queueBinding.itemsList.getAdapter().notifyDataSetChanged();

            queueBinding.titleView.setSelected(true);
            queueBinding.iconView.setOnClickListener((e) -> {
                Boolean newValue = !item.expanded.get();
                item.expanded.set(newValue);
            });
            queueBinding.actionIconView.setOnClickListener((e) -> toggleVisibility(queueBinding.rootLayout));

            queueBinding.arrowIconView.setOnClickListener((e) -> {
                Logger.getInstance().logDebug(QueueWorkListActivity.class.getCanonicalName(),
                        String.format("Refresh item - %s", item.getStoreName()));
                // The reload button stays disabled until pendingSyncCount returns to 0; the
                // adapter position is used as the index into queueItems to find the sub-items
                // again when their sync starts.
                reloadButton.setEnabled(false);
                syncSubItems(item.subItems, holder.getAdapterPosition(), item);
            });

            queueBinding.setVariable(305, item);
            queueBinding.executePendingBindings();
        };
    }

    private void removeLoadMoreItem() {
        if (!ValidationUtils.isNotEmpty(queueItems)) {
            return;
        }

        // The last group is taken to be the load-more placeholder appended by populateItems.
        int lastIndex = queueItems.size() - 1;
        queueItems.remove(lastIndex);
        adapter.notifyItemRemoved(lastIndex);
    }

    private RecyclerAdapter.Binder<QueueItemViewModel> createSubItemBinder() {
        return (holder, subItem) -> {

            final QueueItemBinding3 binding = DataBindingUtil.bind(holder.itemView);

            if (binding == null) {
                return;
            }

            binding.setQueueItem(subItem);
            // The binding is kept on the view model so refreshSubItem can move it to a replacement
            // view model and notify it.
            subItem.setBinding(binding);

            binding.setVariable(8, subItem);

            binding.iconStart.setOnClickListener((e) -> toggleVisibility(binding.containerLayout));

            binding.executePendingBindings();
        };
    }

    public void syncAllItems() {
        if (ValidationUtils.isNotEmpty(queueItems)) {
            reloadButton.setEnabled(false);

            // Held while the items are sent so the check in syncSubItems waits for the whole list.
            pendingSyncCount.incrementAndGet();
            for (int i = 0, size = queueItems.size(); i < size; i++) {
                QueueWorkItem item = queueItems.get(i);
                syncSubItems(item.subItems, i, item);
            }
            // Releases the held count; if no group started a sync, it reaches 0 here and the
            // no-updates toast is shown once for the whole list.
            if (pendingSyncCount.decrementAndGet() == 0) {
                reloadButton.setEnabled(true);
                Toast.makeText(QueueWorkListActivity.this, getString(R.string.no_items_update), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    private void populateItems(ArrayList<QueueModel> queueModelList, boolean addLoadMoreItem) {
        // Groups are rebuilt from the whole record list on every call; a parent must come before
        // the queues that depend on it, because dependants look their parent up in the map as the
        // loop goes.
        queueItems = new ArrayList<>();

        String dateItem = "";
        Map<Long, Integer> map = new HashMap<>();

        int i = 0;
        for (QueueModel queueModel : queueModelList) {
            // Visit queues open their own group even when they have a positive dependant id; any
            // other queue with a positive dependant id can only join an existing group further
            // down.
            boolean isVisitPayloadInBody = queueModel.getDependantId() != null
                    && queueModel.getDependantId() > 0
                    && (queueModel.getQueueType().equals("postCreateVisit")
                    || queueModel.getQueueType().equals("postCreateVisitLessSalesOrder"));
            if (queueModel.getDependantId() == null || queueModel.getDependantId() == 0 || isVisitPayloadInBody) {
                QueueWorkItem queueWorkItem = new QueueWorkItem(new ArrayList<>());

                try {
                    // The group name comes from the request body: a body with storeType is a new
                    // customer, one with storeName uses that name, and one without storeName gets
                    // the visit-less format string, filled in further down.
                    JSONObject jsonBody = new JSONObject(queueModel.getBody());
                    if (jsonBody.has("storeName")) {
                        String storeName = jsonBody.getString("storeName");
                        if (jsonBody.has("storeType")) //indicate store creation
                            queueWorkItem.setStoreName("Create New Customer");
                        else
                            queueWorkItem.setStoreName(storeName);
                    } else {
                        queueWorkItem.setStoreName(getString(R.string.visitless_activity_text_format));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                queueWorkItem.setId(queueModel.getId());

                if (queueModel.getCreatedAt() != null) {
                    String createdAt = queueModel.getCreatedAt();
                    // Removes everything after the first ten characters of createdAt to get the
                    // date part; createdAt needs at least ten characters for substring to succeed.
                    String dateString = createdAt.replace(createdAt.substring(10, createdAt.length()), "");
                    // Only the first group in a run of consecutive groups with the same date part
                    // shows the date header.
                    if (!dateItem.equals(dateString)) {
                        queueWorkItem.setDate(dateString);
                        queueWorkItem.dateVisible.set(true);
                        dateItem = dateString;
                    }
                }

                queueItems.add(queueWorkItem);

                QueueItemViewModel itemViewModel = new QueueItemViewModel(queueModel);

                String storeName = queueWorkItem.getStoreName();
                // The visit-less name is a format string completed with the sub-item's label.
                if (storeName.contains(getString(R.string.visitless_activity_text_format))) {
                    storeName = String.format(storeName, itemViewModel.getLabel());
                    queueWorkItem.setStoreName(storeName);
                }
                if (queueWorkItem.isCustomerItem()) {
                    queueWorkItem.setErrorMessage(itemViewModel.getResponse());
                }
                // Maps the queue id to its group index so dependants found later can join the
                // group.
                map.put(queueModel.getId(), i);

                addSubItemToGroup(i, itemViewModel);
                i++;
            }

            if (queueModel.getDependantId() != null
                    && queueModel.getDependantId() > 0
                    && (queueModel.getQueueType().equals("postCreateProject")
                    || queueModel.getQueueType().equals("postCreateTransaction")
                    || queueModel.getQueueType().equals("uploadTransactionImage")
                    || queueModel.getQueueType().equals("postEditProject")
                    || queueModel.getQueueType().equals("uploadProductEducationImg")
                    || queueModel.getQueueType().equals("postCreateProductEducation")
            ) && map.get(queueModel.getDependantId()) != null) {
                // The listed types pass their parent's group on to their own id, so queues
                // depending on them join the same group. A parent that is not loaded gives no group.
                int parentPosition = map.get(queueModel.getDependantId());
                map.put(queueModel.getId(), parentPosition);
            }

            // Any record whose dependant id maps to a group is added there, including a visit
            // queue that also opened its own group. E.g. A (id 5, no dependant) opens group 0; B
            // (postCreateTransaction, id 7, depends on 5) maps 7 to 0 and joins group 0; C
            // (uploadTransactionImage, id 9, depends on 7) then joins group 0 too.
            if (!map.isEmpty() && map.get(queueModel.getDependantId()) != null) {
                QueueItemViewModel itemViewModel = new QueueItemViewModel(queueModel);
                addSubItemToGroup(map.get(queueModel.getDependantId()), itemViewModel);
            }
        }

        if (addLoadMoreItem) {
            // loadedCount takes the number of real groups before the placeholder, an empty group
            // with no store name, is appended.
            loadedCount = queueItems.size();
            queueItems.add(new QueueWorkItem(new ArrayList<>()));
        }

        // The list gets one layout and binder for groups and a second pair for the load-more row.
        adapter = new QueueWorkListAdapter(queueItems,
                R.layout.queue_item_list2,
                createItemBinder(),
                R.layout.queue_item_list_load_more,
                createSyncItemBinder());
    }

    final void finishItemSync(QueueItemViewModel subItem,
                              QueueModel newQueue,
                              int itemIndex,
                              int subItemIndex, Runnable callback) {
        // The result is applied on the UI thread: the returned queue replaces the old one, loading
        // clears, the row refreshes, and then the callback reports completion.
        runOnUiThread(() -> {
            subItem.setQueue(newQueue);
            subItem.loading.set(false);

            refreshSubItem(itemIndex, subItemIndex, subItem);

            callback.run();
        });
    }

    private void toggleVisibility(View view) {
        boolean isVisible = view.getVisibility() == View.VISIBLE;

        if (isVisible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void addSubItemToGroup(int index, QueueItemViewModel itemViewModel) {
        QueueWorkItem queueWorkItem = queueItems.get(index);
        queueWorkItem.subItems.add(itemViewModel);

        if (!queueWorkItem.getStoreName().contains("Aktivitas Tanpa Kunjungan") ||
                !queueWorkItem.getStoreName().equals("Create New Customer")) {
            itemViewModel.setItem(queueWorkItem);
        }

        // A failed sub-item flags the whole group as erroneous; a successful one adds to the
        // group's synced count.
        if (!itemViewModel.isSuccess()) {
            queueWorkItem.showError.set(true);
        } else {
            queueWorkItem.incrementSyncedCount();
        }
    }

    private void syncSubItems(List<QueueItemViewModel> subItems, int itemIndex, QueueWorkItem item) {
        // One-element arrays give the per-sub-item callbacks a shared, mutable success flag and
        // finish count.
        boolean isAllSuccess[] = {true};
        // A group already syncing is skipped, so a second tap cannot start duplicate requests or
        // count the group twice.
        if (item.syncing.get()) {
            return;
        }

        if (ValidationUtils.isNotEmpty(subItems)) {
            int[] finishCount = {0};
            for (int i = 0, size = subItems.size(); i < size; i++) {
                QueueItemViewModel subItem = subItems.get(i);

                if (subItem.isFailed()) {
                    // Only the first failed sub-item counts the group in pendingSyncCount, because
                    // syncing is set to true right after.
                    if(!item.syncing.get()) {
                        pendingSyncCount.incrementAndGet();
                    }

                    item.showError.set(true);
                    item.syncing.set(true);

                    int finalI = i;

                    syncSubItem(itemIndex, finalI, subItem.getQueue(), new SubItemSyncCallback(this,finishCount, isAllSuccess, subItem, size, item));
                } else {
                    // Sub-items that need no resend count as finished at once, so the group
                    // completes when the resent ones bring the count to size. E.g. size 3 with one
                    // success starts at 1 and completes after two finished syncs.
                    finishCount[0] ++;
                }
            }
        }

        // This is 0 only when nothing is pending, such as a refresh tap on a group with no failed
        // sub-items while no other group syncs; under syncAllItems the held count keeps it above
        // 0.
        if (pendingSyncCount.get() == 0) {
            reloadButton.setEnabled(true);
            Toast.makeText(QueueWorkListActivity.this, getString(R.string.no_items_update), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Takes the same counters, sub-item, size and group that syncSubItems hands to
     * SubItemSyncCallback.
     */
    public void onSubItemSyncFinished(int[] finishCount, boolean[] isAllSuccess, QueueItemViewModel subItem, int size, QueueWorkItem item) {
        finishCount[0] ++;

        // A conflict counts as not successful, so the group keeps showing an error after the sync.
        isAllSuccess[0] &= subItem.isSuccess() && !subItem.isConflict();

        // When the last sub-item finishes, the group stops syncing, its error flag follows the
        // combined result, and it leaves pendingSyncCount.
        if (finishCount[0] == size) {
            item.syncing.set(false);
            item.showError.set(!isAllSuccess[0]);

            pendingSyncCount.decrementAndGet();
        }

        if (pendingSyncCount.get() == 0) {
            reloadButton.setEnabled(true);
        }
    }

    private void syncSubItem(int itemIndex, int subItemIndex, QueueModel queueModel, final Runnable callback) {

        // The view model is fetched by index from queueItems, so the indices must still match the
        // list built by populateItems.
        QueueItemViewModel queueItemViewModel = queueItems.get(itemIndex).subItems.get(subItemIndex);
        queueItemViewModel.setQueue(queueModel);
        queueItemViewModel.loading.set(true);
        Logger.getInstance().logDebug("queueModel type", queueModel.getQueueType());
        Logger.getInstance().logDebug("queueModel body", queueModel.getBody());

        // Refreshing before the request puts the loading state on the row.
        refreshSubItem(itemIndex, subItemIndex, queueItemViewModel);

        QueueItemViewModel finalViewModel = queueItemViewModel;
        OfflineRequestManager.getInstance()
                .syncRequest(QueueWorkListActivity.this,
                        queueModel,
                        response -> {
                            Logger.getInstance().logDebug("queueModel response", response.toString());
                            // optInt gives 0 when the response has no statusCode.
                            queueModel.setStatus(response.optInt("statusCode"));
                            finishItemSync(finalViewModel, queueModel, itemIndex, subItemIndex, callback);
                        }, error -> {
                            Logger.getInstance().logDebug("queueModel error", "" + error.getLocalizedMessage());
                            // On error the queue is fetched again by id; QueueSyncCallback
                            // receives the error, the indices and the completion callback for this
                            // sub-item.
                            SalesforceApi api = AppConfig.getInstance().createRequestHandler(getApplicationContext());
                            api.getQueueById(queueModel.getId(),
                                    new QueueSyncCallback(this, queueModel, finalViewModel, itemIndex, subItemIndex, callback, error, api),
                                    new QueueSyncErrorListener(this));

                        });
    }

    private void refreshSubItem(int itemIndex, int subItemIndex, QueueItemViewModel queueItemViewModel) {
        // Nothing happens before the adapter exists or when the target group has no sub-items.
        if (adapter != null && ValidationUtils.isNotEmpty(adapter.getItems())
                && ValidationUtils.isNotEmpty(adapter.getItems().get(itemIndex).subItems)) {
            // The replacement takes over the binding of the view model it replaces; then the row
            // binding and the parent group are both notified so their bound values are read again.
            queueItemViewModel.setBinding(adapter.getItems().get(itemIndex).subItems.get(subItemIndex).getBinding());
            adapter.getItems().get(itemIndex).subItems.set(subItemIndex, queueItemViewModel);

            if (queueItemViewModel.getBinding() != null) {
                queueItemViewModel.getBinding().notifyChange();
            }

            if (queueItemViewModel.getItem() != null) {
                queueItemViewModel.getItem().notifyChange();
            }
        }
    }
}
