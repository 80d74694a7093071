/*
 * Lists projects page by page and lets the user search, open or add a project. onCreate builds a
 * StatusPagedRequest that holds the paging state (page, page size, status code, loading flag) and
 * returns the list fragment through getSortOption. setupViews places that fragment under the tag
 * MAIN_VIEW, and setupListeners wires up the add button and the search field. The fragment calls
 * loadProjects, setRefreshing and searchProjects, which all go through fetchProjects and its two
 * response listeners. Coming back from adding a project, or from a project that ended with result
 * 22, makes the fragment reload.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.response.ProjectManagementResponse2;
import app.databinding3.AppBarBinding;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.ProjectManagementListFragment;
import com.elsavex.advoticssalesforce.activities.m3.request.StatusPagedRequest;
import com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.AddEditProjectActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProjectManagementActivity extends BaseActivity implements ProjectManagementListFragment.ProjectListListener {

    /**
     * Holds the page last returned by the server and is replaced on each successful response.
     */
    private List<ProjectManagementModel> projects;
    private EditText searchField;
    /**
     * currentPage is copied from listAdapter at the start of each fetch and moved forward on
     * success; pageSize is only recorded here.
     */
    private Integer currentPage, pageSize;
    private FloatingActionButton addButton;
    /**
     * dataLoaded becomes true after the first response, whether it succeeded or failed, so later
     * full reloads skip the full-screen loading. visitless comes from the intent and is passed to
     * the add and detail screens.
     */
    private boolean dataLoaded, visitless;
    private AppBarBinding binding;
    private StatusPagedRequest<ProjectManagementListFragment> listAdapter;

    private void setupViews() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_pmv_list));

        ResourceResolver resolver = ResourceResolver.getInstance(this);

        ActionBar actionMenu = getSupportActionBar();

        // The title and hint are looked up by resource name through ResourceResolver, not through
        // R constants.
        int titleResId = resolver.getResourceId("project_management_title",
                ResourceResolver.ResourceType.STRING);

        int hintResId = resolver.getResourceId("project_management_search_hint",
                ResourceResolver.ResourceType.STRING);

        if(actionMenu != null) {
            actionMenu.setTitle(getResources().getString(titleResId));
            actionMenu.setDisplayHomeAsUpEnabled(true);
        }

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            final String customerId = (String) extras.get("customerId");
            if (extras.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")) {
                this.visitless = extras.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
            }
        }

        // These views must be assigned before setupListeners adds listeners to addButton and
        // searchField.
        addButton = (FloatingActionButton) findViewById(R.id.fab_pmv);
        loadingLayout = binding.contentLayout;
        contentView = binding.contentFrame;
        searchField = (EditText) findViewById(R.id.edt_search_project_management);
        searchField.setHint(hintResId);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The MAIN_VIEW tag is how onActivityResult finds this fragment again.
        transaction.replace(contentView.getId(), listAdapter.getSortOption(), "MAIN_VIEW");
        transaction.commit();
    }

    private void setupListeners() {
        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ProjectManagementActivity.this, AddEditProjectActivity.class);
                intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", visitless);
                // With request code 18, onActivityResult reloads the list whatever result the add
                // screen returns.
                startActivityForResult(intent, 18);
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable == null) {
                    return;
                }

                // Lowercases the typed text and filters the rows already loaded in the fragment's
                // adapter; no server request is made.
                listAdapter.getSortOption().getAdapter().filter(editable.toString().toLowerCase());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||. So the list reloads after request 18 with any result, or after
        // request 19 only when the detail screen returned 22.
        if (requestCode == 18
                || requestCode == 19 && resultCode == 22) {
            Fragment mainView = getSupportFragmentManager().findFragmentByTag("MAIN_VIEW");
            FragmentTransaction transaction =  getSupportFragmentManager().beginTransaction();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                transaction.setReorderingAllowed(false);
            }
            // Detaching and then attaching recreates the list fragment's view, which makes the list
            // reload. The fragment library in the build merges both in one transaction into no
            // change, so the detach is committed first.
            transaction.detach(mainView).commitNow();
            getSupportFragmentManager().beginTransaction().attach(mainView).commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_management);

        // Must be built before setupViews, which takes the fragment from it. It is also bound to
        // the layout as its presenter.
        listAdapter = new StatusPagedRequest<>(binding, ProjectManagementListFragment.newInstance());
        binding.setPresenter(listAdapter);

        setupViews();
        setupListeners();
    }

    /**
     * A keyword search always requests page 0; otherwise the page stored in listAdapter is used,
     * for example page 3 after two pages have loaded. loadMore is only handed to the listeners,
     * where it decides whether results replace or extend the list.
     */
    private void fetchProjects(String keyword,
                               boolean loadMore,
                               SwipeRefreshLayout refreshView,
                               NestedScrollView listView,
                               LinearLayout emptyView) {
        currentPage = listAdapter.getPage();

        final int page = keyword == null ? currentPage : 0;
        pageSize = listAdapter.getPageSize();
        final String code = listAdapter.getStatusCode();
        // The visitee id from preferences is sent with every request, along with the status code.
        final Integer visitee = AppPreferences.getInstance().getVisiteeId();

        AppConfig.getInstance().createDialogHandler(this).getListProject(
                page,
                pageSize,
                visitee,
                code,
                keyword,
                createProjectsListener(keyword, refreshView, listView, emptyView, loadMore),
                createProjectsErrorListener(refreshView, listView, emptyView, loadMore)

        );
    }

    private Response.Listener<JSONObject> createProjectsListener(final String keyword,
                                                                 SwipeRefreshLayout refreshView,
                                                                 NestedScrollView listView,
                                                                 LinearLayout emptyView,
                                                                 boolean loadMore) {
        return new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Set before the status check, so even a response that is not ok stops later
                // reloads from showing full-screen loading.
                dataLoaded = true;
                ProjectManagementResponse2 getResponse = new ProjectManagementResponse2(response);

                showLoading(false);
                refreshView.setRefreshing(false);

                listAdapter.setLoading(false);
                // A response that is not ok only clears the loading indicators and leaves the list
                // as it was.
                if (getResponse.isOk()) {
                    projects = getResponse.getProjectManagements();
                    // Also runs for setRefreshing, which passes both views as null; toggleViews
                    // then changes nothing.
                    toggleViews(listView, emptyView, true);
                    if (projects.size() > 0) {
                        listAdapter.getSortOption().addScrollListener();

                        // Only loadProjects passes loadMore as true, after resetting the page to
                        // 1. Its results replace the list and currentPage becomes 2, so the next
                        // setRefreshing fetches page 2.
                        if (loadMore) {
                            listAdapter.getSortOption().replaceProjects(projects);
                            currentPage = 2;
                        } else {
                            // Next-page and search results are added to the list. Plain paging
                            // then moves currentPage on, for example from 2 to 3. A search instead
                            // keeps the page and applies its keyword as a local filter.
                            listAdapter.getSortOption().appendProjects(projects);

                            if (keyword == null) {
                                currentPage += 1;
                            } else {
                                listAdapter.getSortOption().getAdapter().filter(keyword);
                            }
                        }
                    } else {
                        // An empty first page shows the empty view and clears the list. An empty
                        // search result also shows the empty view. Then, for any empty result,
                        // logout is called on the fragment.
                        if (loadMore) {
                            toggleViews(listView, emptyView, false);
                            listAdapter.getSortOption().replaceProjects(projects);
                        }
                        if (keyword != null) {
                            toggleViews(listView, emptyView, false);
                        }
                        listAdapter.getSortOption().logout();
                    }
                }
            }
        };
    }

    protected Response.ErrorListener createProjectsErrorListener(final SwipeRefreshLayout refreshView,
                                                                 final NestedScrollView listView,
                                                                 final LinearLayout emptyView,
                                                                 final boolean loadMore) {
        return new Response.ErrorListener() {

            public void onErrorResponse(final VolleyError error) {
                final String msg = error.getMessage();

                showLoading(false);
                refreshView.setRefreshing(false);
                listAdapter.setLoading(false);
                dataLoaded = true;

                // If a full reload fails and nothing is listed yet, the empty view is shown. This
                // is the usual case, because loadProjects has just cleared the list. For paging
                // and search requests, the rows already shown stay.
                final List<ProjectManagementModel> projects = listAdapter.getSortOption().getProjects();
                if (loadMore && !ValidationUtils.isNotEmpty(projects)) {
                    toggleViews(listView, emptyView, false);
                    listAdapter.getSortOption().replaceProjects(new ArrayList<>());
                }
            }

        };
    }

    @Override
    public void openProject(ProjectManagementModel item, int position) {
        Intent intent = new Intent(ProjectManagementActivity.this, ProjectDetailEventTabActivity.class);
        intent.putExtra("PROJECT_NAME", item.getProjectName());
        intent.putExtra("VISITLESS_PROJECT_MANAGEMENT_TAG", visitless);
        intent.putExtra("PROJECT_ID", item.getProjectId());
        startActivityForResult(intent, 19);
    }

    @Override
    public void loadProjects(SwipeRefreshLayout refreshView,
                             NestedScrollView listView,
                             LinearLayout emptyView) {

        // Full-screen loading appears only before the first response; later reloads keep the list
        // visible.
        if (!dataLoaded) {
            showLoading(true);
        }
        listAdapter.setLoading(true);
        // Resets the paging and clears the fragment's list before fetching, so the response, with
        // loadMore true, rebuilds the list from page 1.
        listAdapter.setPage(1);
        listAdapter.getSortOption().getProjects().clear();

        fetchProjects(null, true, refreshView, listView, emptyView);
    }

    @Override
    public void setRefreshing(SwipeRefreshLayout refreshView) {
        // 8 is View.GONE. A next page is requested only while the loading indicator is hidden, so
        // a second request does not start while one is marked as loading.
        if (listAdapter.getLoadingVisibility() == 8) {
            listAdapter.setLoading(true);
            // Moves the paging state to the page the last successful response pointed to.
            listAdapter.setPage(currentPage);

            // Null views mean paging results never switch between the list and the empty view.
            fetchProjects(null, false, refreshView, null, null);
        }
    }

    @Override
    public void searchProjects(String keyword,
                               SwipeRefreshLayout refreshView,
                               NestedScrollView listView,
                               LinearLayout emptyView) {
        // Sends page 0 with loadMore false, so matches are added to the current list and then
        // filtered by the keyword.
        showLoading(true);

        listAdapter.setLoading(true);
        fetchProjects(keyword, false, refreshView, listView, emptyView);
    }

    /**
     * Returns "VIS" when the list is not visitless, and null when it is.
     */
    public static String resolveVisitlessTag(boolean visitless) {
        String visitLessTag = null;
        if (!visitless) {
            visitLessTag = "VIS";
        }
        return visitLessTag;
    }

    public static void toggleViews(NestedScrollView listView, LinearLayout emptyView, boolean visible) {
        // Returns early only when both views are null; the callers pass either both views or
        // neither.
        if(listView == null && emptyView == null) {
            return;
        }

        if (visible) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
