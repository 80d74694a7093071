/*
 * Hosts a project's event tabs and routes between them and the screens they open. onCreate reads
 * the project id and visitless flag from the intent, then builds the tab pager. Fragments call
 * back through the listener methods to open an event, to pass persons in charge or a status to the
 * event fragment, or to restart the event list. A child result of 20 refreshes the pager. A result
 * of 22 is passed on to this activity's caller and ends this activity.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.ActivityDetailProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.EventProjectFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.fragment.EventProjectListFragment;
import com.elsavex.advoticssalesforce.activities.m3.dialogs.ProductReviewDialog;
import com.elsavex.advoticssalesforce.activities.m3.eventchange.ProjectEventTabFragment;
import com.elsavex.advoticssalesforce.activities.projectmanagement.eventdetailed.EventDetailedActivity;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.elsavex.advoticssalesforce.models.ProjectManagementModel;
import com.elsavex.advoticssalesforce.models.ProjectStatusModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailEventTabActivity extends BaseActivity implements ActivityDetailProjectFragment.DetailProjectListener, EventProjectListFragment.EventListListener {
    public static int eventRequestCode = 1;
    public static int refreshResultCode = 20;
    /**
     * Editing the project from the info tab uses the event codes above, so a saved edit refreshes
     * the pager like a changed event.
     */
    public static final int EDIT_PROJECT_REQUEST_CODE = 1;
    public static final int PROJECT_SAVED_RESULT_CODE = 20;

    /**
     * Created in onCreate; setupRefresh does nothing while it is still null.
     */
    private ProjectEventTabFragment pagerAdapter;
    private ProductReviewDialog projectEventFragment;
    /**
     * Stays null when the intent has no PROJECT_ID.
     */
    private Integer projectId;

    public interface OnEventSelectedListener {
        void onEventSelected();
    }

    /**
     * False unless the intent sets VISITLESS_PROJECT_MANAGEMENT_TAG; other code reads it through
     * isVisitless.
     */
    private boolean visitlessTag;
    /** The project the info tab loaded; null until then. */
    private ProjectManagementModel project;

    public ProjectManagementModel getProject() {
        return project;
    }

    public void setProject(ProjectManagementModel project) {
        this.project = project;
    }

    private void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("PROJECT_ID")) {
                this.projectId = extras.getInt("PROJECT_ID");
            }
            if (extras.containsKey("VISITLESS_PROJECT_MANAGEMENT_TAG")) {
                this.visitlessTag = extras.getBoolean("VISITLESS_PROJECT_MANAGEMENT_TAG");
            }
        }
    }

    private void initEventFragment() {
        if (projectEventFragment == null) {
            projectEventFragment = ProductReviewDialog.newInstance();
        }
    }

    @Override
    public void applyFilter(String code, Integer position) {
        if (code.equalsIgnoreCase("CPE")) {
            Intent intent = new Intent(this, ProductEducationDetail.class);
            intent.putExtra("PROJECT_EVENT_TYPE_CODE", code);
            intent.putExtra("PROJECT_EVENT_ID", position);

            startActivity(intent);
        } else {
            Intent intent = new Intent(this, EventDetailedActivity.class);
            intent.putExtra("PROJECT_EVENT_TYPE_CODE", code);
            intent.putExtra("PROJECT_EVENT_ID", position);

            startActivity(intent);
        }


    }

    @Override
    public void fetchEvents(boolean force, int position) {
    }

    @Override
    public void showPersonsInCharge(List<PersonInChargeModel> personsInCharge) {
        // Finds the event tab by its pager tag. If that fragment does not exist yet, the list is
        // dropped and not kept for later.
        EventProjectFragment fragment = (EventProjectFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:2131362443:1");
        if (fragment != null) {
            fragment.setPersonsInCharge(personsInCharge);
        }
    }

    public ProjectEventTabFragment getPagerAdapter() {
        return this.pagerAdapter;
    }

    public boolean isVisitless() {
        return visitlessTag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both checks compare against the static fields, so only request code 1 is handled. Result
        // 22 is the code EventUpdateSuccessDialog sets. Forwarding it lets
        // ProjectManagementActivity, which waits on request 19, reload its project list.
        if(requestCode == eventRequestCode) {
            if(resultCode == refreshResultCode) {
                pagerAdapter.notifyPagerChanged();
            } else if(resultCode == 22) {
                setResult(22);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_event_tab);

        loadIntentExtras();

        initEventFragment();

        pagerAdapter = new ProjectEventTabFragment(this);

        new ArrayList<>();

    }

    @Override
    public void setupRefresh(SwipeRefreshLayout swipeRefresh, LinearLayout emptyLayout) {
        // Returns quietly if this is called before onCreate has built the pager.
        if (getPagerAdapter() == null) {
            return;
        }

        // Clearing the loading flag, going back to page 1 and emptying the stored events all
        // happen before refreshData. This way the refresh starts from the first page with an empty
        // event list.
        getPagerAdapter().getEventProjectFragment()
                .getTabController().getTabHelper().setLoading(false);
        getPagerAdapter().getEventProjectFragment()
                .getTabController().getTabHelper().setPage(1);
        getPagerAdapter().getEventProjectFragment()
                .getTabController().getTabHelper().getFilter().getEvents().clear();
        getPagerAdapter().getEventProjectFragment()
                .getTabController().refreshData(true, true, swipeRefresh, emptyLayout);
    }

    @Override
    public void showProjectStatus(ProjectStatusModel status) {
        // Uses the same tag lookup as showPersonsInCharge; if the fragment is missing, the status
        // is ignored.
        EventProjectFragment eventProjectFragment = (EventProjectFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:2131362443:1");
        if (eventProjectFragment != null) {
            eventProjectFragment.setProjectStatus(status);
        }
    }
}
