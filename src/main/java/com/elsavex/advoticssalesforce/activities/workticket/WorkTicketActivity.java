/*
 * Builds the notification screen from paged server requests: a tasks tab and, when the
 * module_task_notification_completed resource is true, a messages tab. onCreate requests the first
 * page of each. The listeners append rows to progressItems or completedItems and call
 * notifyDataSetChanged, and TicketPagerAdapter's getItemPosition uses the loaded flags in
 * tabStates to decide whether a page is rebuilt. onCreateTabView, the TicketTabCallbacks hook
 * keyed by tag, returns a RecyclerView list when the tab has rows, or else an empty layout with a
 * reload button. Task and message pending counts are merged into notificationCount, which is
 * stored in AppPreferences.
 */
package com.elsavex.advoticssalesforce.activities.workticket;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.SalesApi;
import app.api.response.MessageNotificationResponse;
import app.api.response.TaskDetailResponse;
import app.api.response.TaskNotificationListResponse;
import app.databinding3.CardSummaryBinding;
import app.databinding3.StatusRowBinding;
import app.model.ItemModel;
import app.model.SummaryModel;
import app.util.DateFormatter;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.workticket.adapters.SummarySelectionList;
import com.elsavex.advoticssalesforce.activities.workticket.adapters.ItemSelectionList;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.EndlessRecyclerViewScrollListener;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.MessageNotificationModel;
import com.elsavex.advoticssalesforce.models.TaskNotificationModel;
import com.android.volley.Response;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class WorkTicketActivity extends BaseActivity implements TicketTabCallbacks {

    /**
     * Size of the task and message pages; the first task request in onCreate asks for page 1 with
     * 10 rows on its own.
     */
    private static final Integer PAGE_SIZE = 10;
    /**
     * Page 0 of the pager, tagged onProgress; that tag is the key used in tabStates and
     * onCreateTabView.
     */
    private WorkTicketFragment progressFragment;
    /**
     * Page 1, tagged onCompleted; stays null when the completed tab is disabled.
     */
    private WorkTicketFragment completedFragment;
    /**
     * Message rows, appended page by page by completedResponseListener and handed to
     * completedAdapter when the messages view is built.
     */
    private List<SummaryModel> completedItems = new ArrayList<>();
    /**
     * Task rows of type TCK, appended by handleTaskResponse; loadedTaskIds keeps each task id here
     * at most once.
     */
    private List<ItemModel> progressItems = new ArrayList<>();

    private SummarySelectionList completedAdapter;
    private ItemSelectionList progressAdapter;
    private HashSet loadedMessageIds = new HashSet<Integer>();
    /**
     * Task ids already turned into rows, so a page fetched twice adds no duplicate rows.
     */
    private HashSet<Integer> loadedTaskIds = new HashSet<Integer>();
    private ViewPager viewPager;
    private TicketPagerAdapter pagerAdapter;
    /**
     * Per tab tag: the id of the view last built for it, and a loaded flag that getItemPosition
     * reads and sets to choose whether a page is rebuilt.
     */
    private Map<String, Pair<Integer,Boolean>> tabStates = new HashMap<>();
    /**
     * Next task page for loadPage. The first request in onCreate does not advance it, so the first
     * scroll or reload asks for page 1 again, and loadedTaskIds drops the repeated rows.
     */
    private Integer pageNumber = 1;
    /**
     * Sum of the latest task and message pending counts, plus message row counts when a message
     * response carries no count; written to AppPreferences only in handleTaskResponse.
     */
    private Integer notificationCount = 0;
    /**
     * Task pending count last added to notificationCount; it is subtracted when a newer count
     * arrives, so the new count replaces it instead of adding to it.
     */
    private Integer taskPendingCount = 0;
    /**
     * The same bookkeeping for message pending counts.
     */
    private Integer messagePendingCount = 0;
    /**
     * Next message page to request; page 1 is requested in onCreate.
     */
    private Integer messagePageNumber = 2;
    /**
     * True once a task response arrives while pageNumber is past the last page;
     * createScrollListener then stops requesting task pages.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_ticket);

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.label_notification).toUpperCase());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The adapters are created before the tabs are set up, since onCreateTabView hands them
        // the item lists.
        completedAdapter = SummarySelectionList.newInstance(R.layout.completed_work_ticket_item, buildCompletedBinder());
        progressAdapter = ItemSelectionList.newInstance(R.layout.progress_work_ticket_item, buildProgressBinder());

        // The BaseActivity fields are assigned before the first showLoading call; contentView is
        // the pager itself.
        this.contentView = findViewById(R.id.viewpager);
        this.loadingLayout = findViewById(R.id.progress);

        viewPager = (ViewPager) this.contentView;
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // With a single tab, the tab strip is hidden.
        tabLayout.setVisibility(isCompletedTabEnabled() ? View.VISIBLE : View.GONE);
        setupTabs(viewPager, tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        showLoading(true);
        SalesApi salesApi = AppConfig.getInstance().createDialogHandler(this);
        Integer userTypeRef = Integer.valueOf(AppPreferences.getInstance().getUserTypeRef());

        // Page 1 with 10 rows, the same size as PAGE_SIZE; pageNumber is left at 1.
        Integer taskPage = 1;
        Integer taskPageSize = 10;

        // This first task response refreshes the pager on its own.
        salesApi.getTaskNotificationList(userTypeRef, taskPage, taskPageSize,
                response -> {
                    handleTaskResponse(response);
                    showLoading(false);
                    // The refresh is posted to the UI thread and, unlike in taskResponseListener,
                    // runs even when no rows came back, so getItemPosition is asked about every
                    // page.
                    runOnUiThread(() -> {
                        pagerAdapter.notifyDataSetChanged();
                    });
                },
                createErrorListener(()-> {
                }));
        // First message page; messagePageNumber already starts at 2 for the scroll listener.
        salesApi.getMessageNotificationList(userTypeRef, 1, PAGE_SIZE, completedResponseListener(), createErrorListener(
                ()-> {
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen is opened with a msg extra of DNT, it jumps to the second page, the
        // messages tab.
        if(getIntent().hasExtra("msg")) {
            if (getIntent().getStringExtra("msg").equals("DNT")) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    private void setupTabs(ViewPager viewPager, TabLayout tabLayout) {

        // Tab order fixes the positions, tasks at 0 and messages at 1, which resolveItemPosition
        // relies on.
        pagerAdapter = new TicketPagerAdapter(this.getSupportFragmentManager());
        this.progressFragment = WorkTicketFragment.newInstance("onProgress");
        pagerAdapter.addTab(getString(R.string.workticket_label_assigment), progressFragment);

        if (this.isCompletedTabEnabled()) {
            this.completedFragment =
                    WorkTicketFragment.newInstance("onCompleted");
            pagerAdapter.addTab(getString(R.string.workticket_label_message), completedFragment);
        }
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages' fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Whether the messages tab exists comes from a boolean resource.
     */
    private Boolean isCompletedTabEnabled() {
        return getResources().getBoolean(R.bool.module_task_notification_completed);
    }

    /**
     * Parses HTML in legacy mode on API 24 and later and with the older single-argument call
     * before that; callers use toString() to keep only the text.
     */
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    @Override
    public Response.ErrorListener getErrorListener2() {
        return createErrorListener((Runnable) null);
    }

    @Override
    protected Response.ErrorListener createErrorListener(Runnable onRetry) {
        // Posts to the UI thread, hides the loading view, then shows the error dialog with the
        // given retry action.
        return error -> runOnUiThread(() -> {
            showLoading(false);
            showErrorDialog(error, onRetry);
        });
    }

    private void requestTasks(int pageNumber, int pageSize) {
        // Loading is shown before each task page request; taskResponseListener hides it on success
        // and getErrorListener2 on failure.
        showLoading(true);
        AppConfig
                .getInstance()
                .createDialogHandler(this)
                .getTaskNotificationList(Integer.valueOf(AppPreferences.getInstance().getUserTypeRef()), pageNumber,pageSize, taskResponseListener(), getErrorListener2());
    }

    private Response.Listener<JSONObject> taskResponseListener() {
        return response -> {
            handleTaskResponse(response);
            // The pager is refreshed only when some rows exist and at least one tab has its loaded
            // flag set; otherwise the current views stay as they are.
            Boolean hasData = ValidationUtils.isNotEmpty(progressItems) || ValidationUtils.isNotEmpty(completedItems);
            if(hasData && (getTabFlag("onCompleted") || getTabFlag("onProgress")) ){
                pagerAdapter.notifyDataSetChanged();
            }

            showLoading(false);
        };
    }
    private void resetPage(){
        // Only the task page counter is reset; the messages tab's reload resets messagePageNumber
        // on its own.
        this.pageNumber = 1;
    }

    private void handleTaskResponse(JSONObject response) {
        TaskNotificationListResponse res = new TaskNotificationListResponse(response);
        // pageNumber already points past the page just requested. Example: after a scroll load of
        // page 1, pageNumber is 2; with 1 total page the flag becomes true and loading stops,
        // while with 3 total pages it stays false.
        isLoading.set(org.apache.commons.lang3.ObjectUtils.defaultIfNull(pageNumber > res.getTotalPage(), true));
        List<TaskNotificationModel> tasks = res.getTaskNotifications();
        Integer pendingCount = res.getPendingCount();
        if(pendingCount != null){
            // The badge shows this response's count, but the preference gets the running total,
            // where the latest task count replaces the previous one and message counts are
            // included. Example: a total of 5 plus a count of 3 gives badge 3 and stored 8.
            ShortcutBadger.applyCount(this,pendingCount);
        }
        if(res.getPendingCount() != null){
            notificationCount += res.getPendingCount() - taskPendingCount;
            taskPendingCount = res.getPendingCount();
        }
        // Written on each task response, even when no pending count came back, so message count
        // changes reach the preference at the next task response.
        AppPreferences.getInstance().setPendingCount(notificationCount);
        if (ValidationUtils.isNotEmpty(tasks)) {
            for (TaskNotificationModel task : tasks) {
                Integer taskId = task.getTaskId();
                // Tasks without an id are skipped.
                if(taskId == null) continue;
                String title = task.getTitle();
                String createdOn = task.getNotificationTime();
                String status = task.getTaskStatus();

                // Only tasks of type TCK become rows; other types are dropped.
                if ((task.getTaskType().equals("TCK"))) {
                    // An id already in loadedTaskIds keeps its first row; a later page with the
                    // same id changes nothing.
                    if (!loadedTaskIds.contains(taskId)) {
                        loadedTaskIds.add(taskId);
                        progressItems.add(new ItemModel(taskId, title, createdOn, status));
                    }
                }
            }
        }
    }

    private void loadPage(int pageNumber) {
        // Always uses PAGE_SIZE; callers pass pageNumber with a postfix increment, so the old
        // value is requested.
        this.requestTasks(pageNumber,PAGE_SIZE);
    }

    private void requestMessages(int pageNumber, int pageSize) {
        // Unlike requestTasks, this does not show the loading view.
        AppConfig
                .getInstance()
                .createDialogHandler(this)
                .getMessageNotificationList(Integer.valueOf(AppPreferences.getInstance().getUserTypeRef()), pageNumber, pageSize, completedResponseListener(), getErrorListener2());
    }

    /**
     * Each message becomes a row with its HTML body reduced to plain text and its date shown
     * relative to now. Messages are not deduplicated. The pending count replaces the previous
     * message count; the row count is added only when no pending count comes back.
     */
    private Response.Listener<JSONObject> completedResponseListener() {
        return response -> {
            MessageNotificationResponse messageResponse = new MessageNotificationResponse(response);
            // A response that is not ok changes neither the rows nor the counts.
            if (messageResponse.isOk()) {
                if (messageResponse.getNotifications().size() > 0) {
                    for (MessageNotificationModel notification : messageResponse.getNotifications()) {
                        // Dates must follow the dd-MM-yyyy HH:mm:ss pattern for the relative
                        // formatting.
                        completedItems.add(new SummaryModel(notification.getNotificationId(), notification.getTitle(), fromHtml(notification.getMessage()).toString(),  DateFormatter.getInstance().formatRelativeFromPattern(notification.getDate(),"dd-MM-yyyy HH:mm:ss") , "", notification.getRead()));
                    }
                    if(messageResponse.getPendingCount() == null){
                        notificationCount += messageResponse.getNotifications().size();
                    }
                    // The pager is refreshed only if the messages tab already has its loaded flag
                    // set; otherwise new rows wait until that view is built again.
                    if (getTabFlag("onCompleted")) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
                if(messageResponse.getPendingCount() != null){
                    // Example: a first page with pending count 4 adds 4 and stores 4; a second
                    // page that again reports 4 adds 0.
                    notificationCount += messageResponse.getPendingCount() - messagePendingCount;
                    messagePendingCount = messageResponse.getPendingCount();
                }
            }
        };
    }

    private RecyclerAdapter.Binder<ItemModel> buildProgressBinder() {
        return (holder, itemModel) -> {
            // Tapping a row fetches the task detail first and opens the detail screen only when it
            // arrives.
            holder.itemView.setOnClickListener(view -> openTaskDetail(itemModel.getTaskId()));
            StatusRowBinding binding = DataBindingUtil.bind(holder.itemView);
            if (binding != null) {
                String status = itemModel.getStatus();
                if (status != null) {
                    // PEN, APR and RJC each set the icon and colours; any other status leaves the
                    // view's current styling.
                    switch (status) {
                        case "PEN":
                            binding.iconImage.setImageResource(R.drawable.ic_notif_unread_01);
                            binding.container.setBackgroundColor(resolveColor(R.color.colorPaleVanilla));
                            binding.subtitleText.setTextColor(resolveColor(R.color.colorGreen));
                            binding.titleText.setTextColor(resolveColor(R.color.colorGreen));
                            binding.dateText.setTextColor(resolveColor(R.color.colorGreen));
                            break;
                        case "APR":
                            binding.iconImage.setImageResource(R.drawable.ic_notif_read_01);
                            binding.container.setBackgroundColor(resolveColor(R.color.white));
                            binding.subtitleText.setTextColor(resolveColor(R.color.colorGreyDark));
                            binding.titleText.setTextColor(resolveColor(R.color.colorGreyDark));
                            binding.dateText.setTextColor(resolveColor(R.color.colorGreyDark));
                            break;
                        case "RJC":
                            binding.iconImage.setImageResource(R.drawable.ic_notif_read_01);
                            binding.container.setBackgroundColor(resolveColor(R.color.white));
                            binding.subtitleText.setTextColor(resolveColor(R.color.red));
                            binding.titleText.setTextColor(resolveColor(R.color.colorGreyDark));
                            binding.dateText.setTextColor(resolveColor(R.color.colorGreyDark));
                            break;
                    }
                }
                // The row model is handed to the binding, and executePendingBindings applies it
                // now rather than on the next frame.
                binding.setVariable(113, itemModel);
                binding.executePendingBindings();
            }
        };
    }

    private int resolveColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    private RecyclerAdapter.Binder<SummaryModel> buildCompletedBinder() {
        return (holder, itemModel) -> {
            // The click marks the model read in memory before opening the message detail; the list
            // itself is not refreshed here.
            holder.itemView.setOnClickListener(view -> {
                Intent i = new Intent(this, WorkTicketCompletedActivity.class);
                i.putExtra("NOTIFICATION_ID", itemModel.getTaskId());
                itemModel.setRead(true);
                startActivity(i);
            });
            CardSummaryBinding binding = DataBindingUtil.bind(holder.itemView);
            if (binding != null) {
                // Rows with a non-null status get the unread icon, a white background and a green
                // footer; other rows keep the styling the view already has.
                if (itemModel.getStatus() != null) {
                    binding.iconView.setImageResource(R.drawable.ic_notif_unread_01);
                    binding.container.setBackgroundColor(resolveColor(R.color.white));
                    binding.footerLabel.setTextColor(resolveColor(R.color.colorGreen));
                }

                binding.setVariable(113, itemModel);
                binding.executePendingBindings();
            }
        };
    }

    // stores the new flag for the tab and returns the previous one
    private Boolean setTabFlag(String status, Boolean isLoaded) {
        // When no state is stored for the tag yet, nothing is stored and false is returned.
        Boolean wasLoaded = false;
            if (tabStates.containsKey(status)) {
                    wasLoaded = tabStates.get(status).second;
                    Integer state = tabStates.get(status).first;
                    tabStates.put(status, Pair.create(state, isLoaded));
            }
         return wasLoaded;
    }

    private void putTabState(String status, Integer viewId) {
            // The loaded flag is false only when the id equals the empty layout's id; any other id
            // counts as loaded.
            tabStates.put(status, Pair.create(viewId, viewId != R.layout.fragment_no_data_with_button_layout));
    }

    private Boolean getTabFlag(String status) {
        // Unknown tags count as not loaded.
        if (tabStates.containsKey(status)) {
            return tabStates.get(status).second;
        }
        return false;
    }

    private void openTaskDetail(Integer taskId){
        // Loading stays visible until the detail arrives; getErrorListener2 hides it on failure.
        showLoading(true);
        AppConfig
                .getInstance()
                .createDialogHandler(this)
                .getTaskNotificationDetail(taskId, response -> {
                    showLoading(false);
                    TaskDetailResponse taskDetailResponse = new TaskDetailResponse(response);
                    Intent i = new Intent(this, WorkTicketDetailActivity.class);
                    i.putExtra("taskId",taskId);
                    // The detail model travels in the intent as a parcelable;
                    // WorkTicketDetailActivity reads both extras under these keys.
                    i.putExtra("taskDetailModel", taskDetailResponse.getTaskDetailModel());
                    startActivity(i);
                },
                getErrorListener2());
    }

    @Override
    public void onTabCreated(String status, Bundle savedInstanceState) {
        if(status.equals("onProgress")){
        }
        else if(status.equals("onCompleted")){
        }
    }

    @Override
    public View onCreateTabView(String status, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The choice between list and empty layout uses the rows present when the view is built;
        // rows that arrive later show only after a pager refresh rebuilds this view.
        View emptyView;
        if(status.equals("onProgress")){
            if(ValidationUtils.isNotEmpty(progressItems)) {
                emptyView = inflater.inflate(R.layout.fragment_item_list, container, false);
                RecyclerView recyclerView = (RecyclerView) emptyView;
                progressAdapter.setItems(progressItems);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(progressAdapter);
                // Scrolling loads further task pages, governed by isLoading and pageNumber.
                recyclerView.addOnScrollListener(createScrollListener(layoutManager));
            }
            else{
                emptyView = inflater.inflate(R.layout.fragment_no_data_with_button_layout, container,false);
                Button reloadButton = emptyView.findViewById(R.id.reload_button);
                // The reload requests task pages; the message tab's reload also requests messages
                // again.
                reloadButton.setOnClickListener(e -> {
                        // Example: resetPage sets pageNumber to 1, loadPage requests page 1, and
                        // pageNumber is left at 2 for the next scroll.
                        resetPage();
                        loadPage(pageNumber++);
                });
            }
        }
        else if(status.equals("onCompleted")){
            if(ValidationUtils.isNotEmpty(completedItems)) {
                emptyView = inflater.inflate(R.layout.fragment_item_list, container, false);
                RecyclerView recyclerView = (RecyclerView) emptyView;
                completedAdapter.setItems(completedItems);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(completedAdapter);
                recyclerView.addOnScrollListener(createMessageScrollListener(layoutManager));
            }
            else{
                emptyView = inflater.inflate(R.layout.fragment_no_data_with_button_layout, container,false);
                Button reloadButton = emptyView.findViewById(R.id.reload_button);
                reloadButton.setOnClickListener(e -> {
                    // Both counters restart: task page 1 and message page 1 are requested, and
                    // pageNumber and messagePageNumber are each left at 2.
                    resetPage();
                    loadPage(pageNumber++);
                    messagePageNumber = 1;
                    requestMessages(messagePageNumber++, PAGE_SIZE);
                });
            }
        }
        else{
            // Any other tag gets the empty layout with a task reload.
            emptyView = inflater.inflate(R.layout.fragment_no_data_with_button_layout, container,false);
            Button reloadButton = emptyView.findViewById(R.id.reload_button);
            reloadButton.setOnClickListener(e -> {
                resetPage();
                loadPage(pageNumber++);
            });        }

        // The root view's id is stored with the tag, and putTabState turns it into the loaded
        // flag.
        putTabState(status, emptyView.getId());
        return emptyView;
    }

    private EndlessRecyclerViewScrollListener createScrollListener(LinearLayoutManager layoutManager) {
        return new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // the flag is set once the requested page is past the last page
                if (!isLoading.get()) {
                    loadPage(pageNumber++);
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
            }
        };
    }

    private EndlessRecyclerViewScrollListener createMessageScrollListener(LinearLayoutManager layoutManager) {
        return new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // There is no isLoading check here; each call asks for the next message page,
                // whatever the last response held.
                requestMessages(messagePageNumber++, PAGE_SIZE);
            }
        };
    }

    @Override
    public void onTabViewCreated(String status, View view, Bundle savedInstanceState) {
        if(status.equals("onProgress")){
        }
        else if(status.equals("onCompleted")){
        }
    }

    @Override
    public void onTabResumed(String status, Bundle savedInstanceState) {

    }

    @Override
    public void onTabDestroyed() {

    }

    /**
     * Pager over a fixed list of pre-built fragments, with positions following the order of the
     * addTab calls.
     */
    private class TicketPagerAdapter extends FragmentPagerAdapter {

        private List<Pair<String, Fragment>> tabs = new ArrayList<>(2);

        public TicketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            return resolveItemPosition(object);
        }

        private int resolveItemPosition(Object object) {
            Fragment subject = (Fragment) object;
            // Counts up to the fragment's index; a fragment not in tabs ends with an index equal
            // to tabs.size().
            int position = 0;
            for (Pair<String, Fragment> fragment :
                    tabs) {
                if (subject.equals(fragment.second)) {
                    break;
                }
                position++;
            }
            // setTabFlag returns the old flag and sets it to true. When the old flag is false or
            // no state exists yet, -1 (ViewPager's POSITION_UNCHANGED) keeps the page; when it is
            // already true, POSITION_NONE makes ViewPager remove and re-add the page, which builds
            // its view again with the current rows.
            if (position == 0) {
                return !setTabFlag("onProgress", true) ? -1 : POSITION_NONE;
            } else if (position == 1) {
                return !setTabFlag("onCompleted", true) ? -1 : POSITION_NONE;
            }
            // Any other index falls back to PagerAdapter's default, which keeps the page.
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when the fragment manager has none for
            // that position, and gets the pre-built fragment.
            return tabs.get(position).second;
        }

        public void addTab(String label, Fragment fragment) {
            Pair<String, Fragment> tab = new Pair<>(label, fragment);
            tabs.add(tab);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).first;
        }
    }
}
