/*
 * Shows the list of projects with search, pull to refresh and scroll-to-bottom loading, leaving
 * all data work to the host through ProjectListListener. onCreateView inflates the binding, binds
 * the views and asks the host for the first load. The host then feeds rows through replaceProjects
 * or appendProjects, which both create the filterable adapter once and keep the bottom-scroll
 * listener registered on the scroll view. The search button passes the binding's query to the
 * host, and the adapter's filter callbacks switch between the list and the empty layout.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding3.ListScreenBinding3;
import app.util.ResourceResolver;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.activity.ProjectManagementActivity;
import com.elsavex.advoticssalesforce.base.BaseFragment;
import com.elsavex.advoticssalesforce.components.FilterableListAdapter;
import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectManagementListFragment extends BaseFragment {

    private Context context;
    private List<ProjectManagementModel> projects = new ArrayList<>();
    private RecyclerView recyclerView;
    private View rootView;
    private ProjectListListener listener;
    private LinearLayout emptyLayout;
    private FilterableListAdapter<ProjectManagementModel> projectAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NestedScrollView scrollView;
    private ListScreenBinding3 binding;

    /**
     * Runs on every scroll change in the view tree and compares the bottom of the scroll view's
     * last child with the bottom edge of the visible area.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            () -> {
                int bottomDetector = scrollView.getChildCount() - 1;
                int measuredHeight = scrollView.getHeight();
                int scrollViewY = scrollView.getScrollY();
                // Scrolled to the very bottom of the content
                if ((scrollView.getChildAt(bottomDetector).getBottom() - (measuredHeight + scrollViewY)) == 0) {
                    listener.setRefreshing(swipeRefreshLayout);
                }
            };

    private SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        return () -> {
            // Shows the spinner and asks the host to reload; replaceProjects and appendProjects
            // turn the spinner off.
            swipeRefreshLayout.setRefreshing(true);
            listener.loadProjects(swipeRefreshLayout, scrollView, emptyLayout);
        };
    }

    /**
     * Bind the views
     */
    private void bindViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_project_management_list);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.recyclerView_project_management_listWrapper);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty_layout_projectmanagement);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout_pmv);
        swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.elsavexColors));
        swipeRefreshLayout.setOnRefreshListener(createRefreshListener());

        // context is set in onCreateView before bindViews, so the layout manager receives it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The query comes from the binding, which the filter callbacks below also write.
        binding.actionButton.setOnClickListener(view -> {
            String query = binding.getSearchQuery();
            listener.searchProjects(query, swipeRefreshLayout, scrollView, emptyLayout);
        });
    }

    public static ProjectManagementListFragment newInstance() {
        ProjectManagementListFragment fragment = new ProjectManagementListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes the bottom-scroll listener, which addScrollListener registers again.
     */
    public void logout() {
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    public void addScrollListener() {
        // Removing before adding keeps a single registration however often setupAdapter runs.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    public FilterableListAdapter<ProjectManagementModel> getAdapter() {
        return projectAdapter;
    }

    public List<ProjectManagementModel> getProjects() {
        return projects;
    }

    public void setupAdapter() {
        if (projectAdapter == null) {
            // Built once over the projects list; later calls only reattach it to the RecyclerView.
            projectAdapter = new FilterableListAdapter<ProjectManagementModel>(
                    projects,
                    R.layout.fragment_project_management_layout,
                    (RecyclerAdapter.BindingViewHolder holder, ProjectManagementModel projectManagementModel) -> {
                        TextView txtProjectName = (TextView) holder.itemView.findViewById(R.id.txt_project_name);
                        TextView txtLastUpdateTime = (TextView) holder.itemView.findViewById(R.id.txt_last_update_time);
                        TextView editText = (TextView) holder.itemView.findViewById(R.id.last_edit_text);
                        editText.setVisibility(View.VISIBLE);
                        txtProjectName.setText(projectManagementModel.getProjectName());
                        txtLastUpdateTime.setText(String.format(context.getString(R.string.last_edited_at), projectManagementModel.getLastUpdateTime()));
                        // Opens the project, passing the model and its project id as the second
                        // argument.
                        holder.itemView.setOnClickListener(view -> listener.openProject(projectManagementModel, projectManagementModel.getProjectId()));
                    },
                    new FilterableListAdapter.FilterListener<ProjectManagementModel>() {
                        @Override
                        public ProjectManagementModel matchItem(ProjectManagementModel item, String keyword) {
                            // A project matches when its lowercased name contains the keyword, and
                            // each match shows the list and clears the binding's search query.
                            if (item.getProjectName().toLowerCase().contains(keyword)) {
                                ProjectManagementActivity.toggleViews(scrollView, emptyLayout, true);
                                binding.setSearchQuery(null);
                                return item;
                            }
                            return null;
                        }

                        @Override
                        public void onNoMatch(String keyword) {
                            // With no match, the empty layout is shown and the keyword stays in
                            // the binding's search query.
                            ProjectManagementActivity.toggleViews(scrollView, emptyLayout, false);
                            binding.setSearchQuery(keyword);
                        }

                        @Override
                        public void onMatched(ArrayList<ProjectManagementModel> matches) {

                        }
                    }
            );
        }
        recyclerView.setAdapter(projectAdapter);
        addScrollListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the host is not held after detach.
        listener = null;
    }

    public void appendProjects(List<ProjectManagementModel> projectList) {
        swipeRefreshLayout.setRefreshing(false);
        // Example: with 5 projects held and 3 arriving, 1 already present by equals, start is 5
        // and end is 7, so 2 rows are reported inserted at position 5; an empty or all-duplicate
        // list reports 0.
        int start = projects.size();
        int end = start;

        for (ProjectManagementModel project: projectList) {
            if (!projects.contains(project)) {
                projects.add(project);
                end += 1;
            }
        }

        // Called before the notify because the adapter does not exist until the first load.
        setupAdapter();

        projectAdapter.notifyItemRangeInserted(start, end - start);
    }

    public void replaceProjects(List<ProjectManagementModel> projectList) {
        swipeRefreshLayout.setRefreshing(false);
        // The list is cleared and refilled in place, so the list passed to the adapter's
        // constructor stays the one holding the rows; unlike appendProjects, duplicates in the
        // input are kept.
        projects.clear();
        projects.addAll(projectList);
        setupAdapter();
        projectAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
       // Unlike the event list fragment, this inflates anew on each call, and the first load is
       // requested every time the view is created.
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_list, container, false);
       binding.setModel(ResourceResolver.getInstance(getContext()));
       rootView = binding.getRoot();
       // context must be set before bindViews and before any row is bound, since both use it.
       context = rootView.getContext();
       bindViews();
       listener.loadProjects(swipeRefreshLayout, scrollView, emptyLayout);
       return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host context does not implement ProjectListListener.
        if (context instanceof ProjectListListener) {
            listener = (ProjectListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    public interface ProjectListListener {
        void setRefreshing(SwipeRefreshLayout swipeRefreshLayout);
        void loadProjects(SwipeRefreshLayout swipeRefreshLayout, NestedScrollView swipeRefreshLayout2, LinearLayout emptyLayout);
        void openProject(ProjectManagementModel projectManagementModel, int position);
        void searchProjects(String query, SwipeRefreshLayout swipeRefreshLayout,NestedScrollView scrollView, LinearLayout emptyLayout);
    }
}
