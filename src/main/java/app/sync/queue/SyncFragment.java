/*
 * Lists the pending offline request queue as groups of entries and lets the user resend the failed
 * ones. When the view is created it asks for the pending queues and then loads a first page of
 * 100. buildItems turns the models into groups: a parent entry opens a group and dependent entries
 * join their parent's group, and a load-more row is appended when more pages exist. The save
 * button or a group's refresh icon calls syncGroup, which uploads each failed entry. Each reply,
 * or a re-fetch after an error, passes through markItemSynced into onSubItemFinished. inFlight
 * counts groups still uploading and re-enables save when it reaches zero.
 */
package app.sync.queue;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.QueueBinding;
import app.databinding3.QueueItemBinding3;
import app.databinding3.RecyclerLayoutBinding;
import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;
import app.api.OfflineRequestManager;
import app.util.Logger;

import com.obroza.ui.button.ButtonStyles;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.queue.QueueItemAdapter;
import com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel;
import com.elsavex.advoticssalesforce.activities.queue.QueueWorkItem;
import com.elsavex.advoticssalesforce.activities.queue.QueueWorkListAdapter;
import com.elsavex.advoticssalesforce.advowork.home.MainActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncFragment extends BaseFragment {
    private QueueWorkListAdapter adapter;
    /**
     * Rebuilt by buildItems. When more pages exist, the last element is an empty placeholder
     * group. Indexes into this list are the group indexes used by uploads.
     */
    private List<QueueWorkItem> queueItems;
    private RecyclerLayoutBinding binding;
    SalesforceApi api;
    /**
     * All models loaded so far across pages. Each page is appended here and every group is rebuilt
     * from the whole list.
     */
    private ArrayList<QueueModel> queueModels = new ArrayList<>();
    /**
     * Offset of the next page request. buildItems sets it to the number of groups, not models: if
     * 100 entries form 60 groups, the next request starts at 60.
     */
    int loadedCount = 0;
    /**
     * Groups with uploads still running, plus one while syncAllItems is dispatching.
     */
    private final AtomicInteger inFlight = new AtomicInteger();

    /**
     * Each bind of the load-more row issues a request for all queues. GroupCountCallback then
     * shows the count and wires the click that loads the next page.
     */
    private RecyclerAdapter.Binder<QueueWorkItem> createGroupBinder() {
        return (holder, item) -> SyncFragment.this.api.getAllQueues(new GroupCountCallback(SyncFragment.this, holder), new SyncErrorListener(SyncFragment.this));
    }

    /**
     * Used for page loads: a failure shows the empty view and hides loading.
     */
    final ErrorCallback createErrorListener() {
        return new ErrorCallback() {

            @Override
            public void onErrorResponseListener() {
                SyncFragment.this.setEmptyState(true);
                SyncFragment.this.toggleLoading(false);
            }
        };
    }

    /**
     * Binds a group row, gives it a nested list of its entries and wires its icons.
     */
    private RecyclerAdapter.Binder<QueueWorkItem> createItemBinder() {
        return (holder, queueWorkItem) -> {
            QueueBinding queueBinding = DataBindingUtil.bind(holder.itemView);
            if (queueBinding != null) {
                queueWorkItem.setBinding(queueBinding);
                queueBinding.itemsList.setLayoutManager(new LinearLayoutManager(SyncFragment.this.getActivity()));
                RecyclerAdapter.Binder<QueueItemViewModel> createSubItemBinder = SyncFragment.this.createSubItemBinder();
                queueBinding.itemsList.setAdapter(new QueueItemAdapter(queueWorkItem.subItems, R.layout.queue_sub_item_list, createSubItemBinder));
                queueBinding.itemsList.getAdapter().notifyDataSetChanged();
                queueBinding.titleView.setSelected(true);
                // Flips the group's expanded flag; the layout reacts through data binding.
                queueBinding.iconView.setOnClickListener(view -> {
                    Boolean toggled = !queueWorkItem.expanded.get();
                    queueWorkItem.expanded.set(toggled.booleanValue());
                });
                queueBinding.actionIconView.setOnClickListener(view -> SyncFragment.this.toggleVisibility(queueBinding.rootLayout));
                // Disables save and resends only this group, using the holder's current adapter
                // position as the group index.
                queueBinding.arrowIconView.setOnClickListener(view -> {
                    Logger.getInstance().logDebug(SyncFragment.class.getCanonicalName(), String.format("Refresh item - %s", queueWorkItem.getStoreName()));
                    SyncFragment.this.binding.saveButton.setEnabled(false);
                    SyncFragment.this.syncGroup(queueWorkItem.subItems, holder.getAdapterPosition(), queueWorkItem);
                });
                queueBinding.setVariable(305, queueWorkItem);
                // Applies the bound values at once, so a recycled row does not briefly show an
                // older group.
                queueBinding.executePendingBindings();
            }
        };
    }

    /**
     * Resends every group in list order, using each list index as the group index. With no groups
     * loaded, it only schedules the delayed badge refresh.
     */
    private void syncAllItems() {
        if (ValidationUtils.isNotEmpty(this.queueItems)) {
            this.binding.saveButton.setEnabled(false);
            // Held while the groups are sent so the check in syncGroup waits for the whole list.
            this.inFlight.incrementAndGet();
            int size = this.queueItems.size();
            for (int i = 0; i < size; i++) {
                QueueWorkItem queueWorkItem = this.queueItems.get(i);
                syncGroup(queueWorkItem.subItems, i, queueWorkItem);
            }
            // Reaching zero here means no group started an upload, so save is re-enabled and the
            // no-items message is shown at once.
            if (this.inFlight.decrementAndGet() == 0) {
                this.binding.saveButton.setEnabled(true);
                Toast.makeText(getActivity(), getString(R.string.no_items_update), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        returnToMain();
    }

    /**
     * Drops the last group, which is the load-more placeholder when a later page comes back empty.
     */
    private void removeLastItem() {
        if (ValidationUtils.isNotEmpty(this.queueItems)) {
            int size = this.queueItems.size() - 1;
            this.queueItems.remove(size);
            // Notifies with the index that was removed.
            this.adapter.notifyItemRemoved(size);
        }
    }

    private void returnToMain() {
        // Runs 3000 ms later on the looper of the calling thread. Badges refresh only if getActivity() is
        // then non-null and a MainActivity.
        new Handler().postDelayed(() -> {
            if (SyncFragment.this.getActivity() != null && (SyncFragment.this.getActivity() instanceof MainActivity)) {
                ((MainActivity) SyncFragment.this.getActivity()).refreshBadges();
            }
        }, 3000);
    }

    /**
     * Binds one entry row inside a group. The binding is stored on the view model so that
     * replaceItem can refresh it later, and the start icon shows or hides the details container.
     */
    private RecyclerAdapter.Binder<QueueItemViewModel> createSubItemBinder() {
        return (holder, queueItemViewModel) -> {
            QueueItemBinding3 queueItemBinding = DataBindingUtil.bind(holder.itemView);
            if (queueItemBinding != null) {
                queueItemBinding.setQueueItem(queueItemViewModel);
                queueItemViewModel.setBinding(queueItemBinding);
                queueItemBinding.setVariable(8, queueItemViewModel);
                queueItemBinding.iconStart.setOnClickListener(view -> SyncFragment.this.toggleVisibility(queueItemBinding.containerLayout));
                queueItemBinding.executePendingBindings();
            }
        };
    }

    /**
     * hasMore decides whether buildItems appends a load-more row. A non-empty page is appended to
     * queueModels on the UI thread, all groups are rebuilt and a new adapter is set on the list.
     */
    final ResultCallback<List<QueueModel>> createLoadListener(final boolean hasMore) {
        return new ResultCallback<List<QueueModel>>() {

            @Override
            public void onSuccessResponse(final List<QueueModel> list) {
                // When getActivity() returns null, the page is dropped and loading is never turned off.
                if (SyncFragment.this.getActivity() != null) {
                    SyncFragment.this.getActivity().runOnUiThread(() -> {
                        if (ValidationUtils.isNotEmpty(list)) {
                            if (list.isEmpty()) {
                                SyncFragment.this.setEmptyState(true);
                            } else {
                                SyncFragment.this.setEmptyState(false);
                                SyncFragment.this.queueModels.addAll(list);
                                SyncFragment.this.buildItems(SyncFragment.this.queueModels, hasMore);
                                SyncFragment.this.binding.itemList.setAdapter(SyncFragment.this.adapter);
                            }
                            SyncFragment.this.toggleLoading(false);
                        } else {
                            // An empty or null page after earlier pages removes the load-more row.
                            // On the first load it shows the empty view instead.
                            SyncFragment.this.toggleLoading(false);
                            if (SyncFragment.this.loadedCount > 0) {
                                SyncFragment.this.removeLastItem();
                            } else {
                                SyncFragment.this.setEmptyState(true);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
     */
    private void toggleVisibility(View view) {
        boolean visible = view.getVisibility() == View.VISIBLE;
        if (visible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void setEmptyState(boolean empty) {
        this.binding.headerView.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every later method uses binding, so they all rely on onCreateView having run first.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_synchronization, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.summaryView.titleText.setText(getString(R.string.label_synchronization));
        this.binding.summaryView.secondaryView.setVisibility(View.GONE);
        this.contentView = this.binding.itemList;
        this.loadingView = this.binding.footerView.progressView;
        toggleLoading(true);
        // api is the handler reused by the callbacks. The pending-queue and page requests below
        // each get a handler from AppConfig.
        this.api = AppConfig.getInstance().createRequestHandler(getActivity());
        // Held models are reused when the view is created again; the server is asked only when
        // none are held.
        if (!ValidationUtils.isNotEmpty(this.queueModels)) {
            AppConfig.getInstance().createRequestHandler(getActivity()).getPendingQueues(new ResultCallback<List<QueueModel>>() {

                @Override
                public void onSuccessResponse(List<QueueModel> list) {
                    // More than one page of 100 means more to load: 150 pending entries give a
                    // load-more row after the first page, while exactly 100 give none.
                    boolean hasMore = ValidationUtils.isNotEmpty(list) && list.size() > 100;
                    AppConfig.getInstance().createRequestHandler(SyncFragment.this.getActivity()).getQueuePage(SyncFragment.this.loadedCount, 100, SyncFragment.this.createLoadListener(hasMore), SyncFragment.this.createErrorListener());
                }
            }, createErrorListener());
        } else {
            // Rebuilds from the held models without a request; the same more-than-100 rule decides
            // the load-more row.
            boolean hasMore = false;
            if (ValidationUtils.isNotEmpty(this.queueModels) && this.queueModels.size() > 100) {
                hasMore = true;
            }
            buildItems(this.queueModels, hasMore);
            this.binding.itemList.setAdapter(this.adapter);
            toggleLoading(false);
        }
        this.binding.saveButton.setOnClickListener(view1 -> {
            ButtonStyles.disableForOneSecond(view1);
            SyncFragment.this.syncAllItems();
        });
    }

    /**
     * Updates the row on the UI thread. runnable runs after the view model holds the new queue, so
     * the completion check sees the final status. When getActivity() returns null nothing runs, not even
     * runnable.
     */
    final void markItemSynced(final QueueItemViewModel queueItemViewModel, final QueueModel queueModel, final int groupIndex, final int itemIndex, final Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                queueItemViewModel.setQueue(queueModel);
                queueItemViewModel.loading.set(false);
                SyncFragment.this.replaceItem(groupIndex, itemIndex, queueItemViewModel);
                runnable.run();
            });
        }
    }

    /**
     * Groups models in list order. An entry with a null or zero dependant id opens a group, and so
     * does a dependent visit of the two visit types. An entry whose dependant id is already in
     * positions joins that group. positions maps an entry id to its group index, so a parent must
     * come before its dependants; a dependant seen first joins no group.
     */
    private void buildItems(ArrayList<QueueModel> models, boolean hasMore) {
        this.queueItems = new ArrayList();
        HashMap positions = new HashMap();
        String lastDate = "";
        int i = 0;
        Iterator<QueueModel> it = models.iterator();
        while (it.hasNext()) {
            QueueModel model = it.next();
            boolean dependentVisit = model.getDependantId() != null && model.getDependantId().longValue() > 0 && (model.getQueueType().equals("postCreateVisit") || model.getQueueType().equals("postCreateVisitLessSalesOrder"));
            // entries without a parent, and dependent visits, start their own group
            if (model.getDependantId() == null || model.getDependantId().longValue() == 0 || dependentVisit) {
                QueueWorkItem queueWorkItem = new QueueWorkItem(new ArrayList());
                try {
                    // The title comes from the JSON body. It is storeName, or a fixed label when
                    // storeType is also present, or the visit-less format text when storeName is
                    // absent. A body that fails to parse leaves the title unset.
                    JSONObject body = new JSONObject(model.getBody());
                    if (body.has("storeName")) {
                        String string = body.getString("storeName");
                        if (body.has("storeType")) {
                            queueWorkItem.setStoreName("Create New Customer");
                        } else {
                            queueWorkItem.setStoreName(string);
                        }
                    } else {
                        queueWorkItem.setStoreName(getString(R.string.visitless_activity_text_format));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                queueWorkItem.setId(model.getId());
                if (model.getCreatedAt() != null) {
                    String createdAt = model.getCreatedAt();
                    // keep only the date part of the timestamp
                    String date = createdAt.replace(createdAt.substring(10, createdAt.length()), "");
                    // Only the first group of each date shows a date header, because groups follow
                    // the order of the models.
                    if (!lastDate.equals(date)) {
                        queueWorkItem.setDate(date);
                        queueWorkItem.dateVisible.set(true);
                        lastDate = date;
                    }
                }
                this.queueItems.add(queueWorkItem);
                QueueItemViewModel queueItemViewModel = new QueueItemViewModel(model);
                String storeName = queueWorkItem.getStoreName();
                // Visit-less titles are a format string, filled in with the entry's label.
                if (storeName.contains(getString(R.string.visitless_activity_text_format))) {
                    queueWorkItem.setStoreName(String.format(storeName, queueItemViewModel.getLabel()));
                }
                if (queueWorkItem.isCustomerItem()) {
                    queueWorkItem.setErrorMessage(queueItemViewModel.getResponse());
                }
                // Registering the opening entry's id lets its dependants find this group.
                positions.put(model.getId(), Integer.valueOf(i));
                addSubItem(i, queueItemViewModel);
                i++;
            }
            // Project and transaction entries also register their own id under their parent's
            // group, so entries that depend on them join the same group.
            if (model.getDependantId() != null && model.getDependantId().longValue() > 0 && (model.getQueueType().equals("postCreateProject") || model.getQueueType().equals("postCreateTransaction") || model.getQueueType().equals("postEditProject")) && positions.get(model.getDependantId()) != null) {
                int intValue = ((Integer) positions.get(model.getDependantId())).intValue();
                positions.put(model.getId(), Integer.valueOf(intValue));
            }
            // This also runs for a dependent visit that opened its own group above. If that
            // visit's parent is known, the visit is listed in both groups.
            if (!positions.isEmpty() && positions.get(model.getDependantId()) != null) {
                addSubItem(((Integer) positions.get(model.getDependantId())).intValue(), new QueueItemViewModel(model));
            }
        }
        if (hasMore) {
            this.loadedCount = this.queueItems.size();
            // placeholder row that loads the next page
            this.queueItems.add(new QueueWorkItem(new ArrayList()));
        }
        // Two layouts and binders: one for group rows, one for the load-more row.
        this.adapter = new QueueWorkListAdapter(this.queueItems, R.layout.queue_item_list2, createItemBinder(), R.layout.queue_item_list_load_more, createGroupBinder());
    }

    /**
     * Appends an entry to a group and updates the group's tally. An entry that is not a success
     * turns on the group's error flag, and a successful one raises the synced count.
     */
    private void addSubItem(int groupIndex, QueueItemViewModel queueItemViewModel) {
        QueueWorkItem queueWorkItem = this.queueItems.get(groupIndex);
        queueWorkItem.subItems.add(queueItemViewModel);
        if (!queueWorkItem.getStoreName().contains("Aktivitas Tanpa Kunjungan") || !queueWorkItem.getStoreName().equals("Create New Customer")) {
            queueItemViewModel.setItem(queueWorkItem);
        }
        if (!queueItemViewModel.isSuccess()) {
            queueWorkItem.showError.set(true);
        } else {
            queueWorkItem.incrementSyncedCount();
        }
    }

    /**
     * Uploads each failed entry of one group and counts the rest as already done in doneCounts.
     * Both one-element arrays are shared by every completion from this call. A group that is
     * already syncing is skipped, and inFlight is raised once per group, on its first failed
     * entry.
     */
    private void syncGroup(List<QueueItemViewModel> subItems, int groupIndex, QueueWorkItem queueWorkItem) {
        boolean[] allSucceeded = {true};
        if (queueWorkItem.syncing.get()) {
            return;
        }
        if (ValidationUtils.isNotEmpty(subItems)) {
            int[] doneCounts = {0};
            int size = subItems.size();
            for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                QueueItemViewModel queueItemViewModel = subItems.get(itemIndex);
                if (queueItemViewModel.isFailed()) {
                    if (!queueWorkItem.syncing.get()) {
                        this.inFlight.incrementAndGet();
                    }
                    queueWorkItem.showError.set(true);
                    queueWorkItem.syncing.set(true);
                    // total is the whole group size. With 3 entries and 1 failed, doneCounts
                    // starts at 2, and the single completion brings it to 3.
                    uploadItem(groupIndex, itemIndex, queueItemViewModel.getQueue(), new SubItemCompletion(this, doneCounts, allSucceeded, queueItemViewModel, size, queueWorkItem));
                } else {
                    doneCounts[0] = doneCounts[0] + 1;
                }
            }
        }
        // Under syncAllItems, the extra count keeps this from firing between groups. From the
        // refresh icon, a group with no failed entries and no others running re-enables save at
        // once.
        if (this.inFlight.get() == 0) {
            this.binding.saveButton.setEnabled(true);
            Toast.makeText(getActivity(), getString(R.string.no_items_update), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on the UI thread after each upload's row update. allSucceeded stays true only while
     * every finished entry reports success without a conflict.
     */
    public void onSubItemFinished(int[] doneCounts, boolean[] allSucceeded, QueueItemViewModel queueItemViewModel, int total, QueueWorkItem queueWorkItem) {
        doneCounts[0] = doneCounts[0] + 1;
        allSucceeded[0] = allSucceeded[0] & (queueItemViewModel.isSuccess() && !queueItemViewModel.isConflict());
        // every sub item of the group has finished
        if (doneCounts[0] == total) {
            queueWorkItem.syncing.set(false);
            queueWorkItem.showError.set(!allSucceeded[0]);
            // One decrement per finished group matches the single increment in syncGroup; the
            // badge refresh is then scheduled.
            this.inFlight.decrementAndGet();
            returnToMain();
        }
        if (this.inFlight.get() == 0) {
            this.binding.saveButton.setEnabled(true);
        }
    }

    /**
     * Marks the row as loading, then sends the stored request. On a response, the statusCode field
     * becomes the entry's status, and optInt gives 0 when that field is absent. On an error, the
     * entry is fetched again and QueueUpdateCallback settles it.
     */
    private void uploadItem(final int groupIndex, final int itemIndex, final QueueModel queueModel, final Runnable runnable) {
        // Looks the row up by index, so the group list must not be rebuilt between syncGroup and
        // this call.
        final QueueItemViewModel queueItemViewModel = this.queueItems.get(groupIndex).subItems.get(itemIndex);
        queueItemViewModel.setQueue(queueModel);
        queueItemViewModel.loading.set(true);
        Logger.getInstance().logDebug("queueModel type", queueModel.getQueueType());
        Logger.getInstance().logDebug("queueModel body", queueModel.getBody());
        replaceItem(groupIndex, itemIndex, queueItemViewModel);
        OfflineRequestManager requestManager = OfflineRequestManager.getInstance();
        FragmentActivity activity = getActivity();
        QueueItemViewModel queueItemViewModel2 = queueItemViewModel;
        requestManager.syncRequest(activity, queueModel, response -> {
            Logger.getInstance().logDebug("queueModel response", response.toString());
            queueModel.setStatus(response.optInt("statusCode"));
            markItemSynced(queueItemViewModel2, queueModel, groupIndex, itemIndex, runnable);
        }, e -> {
            Logger.getInstance().logDebug("queueModel error", "" + e.getLocalizedMessage());
            SyncFragment.this.api.getQueueById(queueModel.getId(), new QueueUpdateCallback(SyncFragment.this, queueModel, queueItemViewModel2, groupIndex, itemIndex, runnable, e), new ReloadErrorListener(SyncFragment.this));
        });
    }

    /**
     * Puts the view model at its place in the adapter's data, taking over the binding of the row
     * already there so the visible row keeps updating. It then notifies the row and its group.
     * Only the group's entry list is checked for emptiness, so itemIndex must lie within it.
     */
    private void replaceItem(int groupIndex, int itemIndex, QueueItemViewModel queueItemViewModel) {
        RecyclerAdapter<QueueWorkItem> recyclerAdapter = this.adapter;
        if (recyclerAdapter != null && ValidationUtils.isNotEmpty(recyclerAdapter.getItems()) && ValidationUtils.isNotEmpty(this.adapter.getItems().get(groupIndex).subItems)) {
            queueItemViewModel.setBinding(this.adapter.getItems().get(groupIndex).subItems.get(itemIndex).getBinding());
            this.adapter.getItems().get(groupIndex).subItems.set(itemIndex, queueItemViewModel);
            if (queueItemViewModel.getBinding() != null) {
                queueItemViewModel.getBinding().notifyChange();
            }
            if (queueItemViewModel.getItem() != null) {
                queueItemViewModel.getItem().notifyChange();
            }
        }
    }
}
