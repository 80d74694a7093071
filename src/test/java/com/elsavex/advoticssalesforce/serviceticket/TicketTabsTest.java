/*
 * Exercises the tabbed ticket screen opened with the store extra. Each test walks the decor view
 * to find the ViewPager and treats its first two children as the in-progress and finished pages.
 * Rows are found by ticket number through StandInCalls.scrolledTo. A tap climbs from the matched
 * text to the nearest ancestor that has a click listener. The first test checks the split between
 * tabs, the number search and the new-ticket button. The second follows rows into the detail
 * screen, launching each detail from its recorded intent, and checks whether a finish button is
 * offered.
 */
package com.elsavex.advoticssalesforce.serviceticket;

import static com.elsavex.advoticssalesforce.StandInCalls.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elsavex.advoticssalesforce.StandInCalls;
import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.ServiceTicketAdvRevampActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.detail.ServiceTicketDetailRevampAdvActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.finishserviceticket.FinishTicketActivity;
import com.elsavex.advoticssalesforce.activities.revamp.serviceticket_advowork.newticket.NewServiceTicketAdvRevampActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The v3 ticket screen as the store menu opens it: tickets in progress in the first tab, finished
 * ones in the second, the ticket-number search, the button that opens the new-ticket form, and a
 * scheduled ticket opening its detail, from which it can be finished (a resolved one can't).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketTabsTest {

    /**
     * Started per test, so the finished-ticket and detail checks always see the same starting
     * tickets.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ServiceTicketSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Collects every RecyclerView under the view, depth first. It stops descending at each
     * RecyclerView it finds, so lists nested inside rows are not returned. A leaf that is not a
     * ViewGroup yields an empty list.
     */
    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void ticketsAreSplitIntoInProgressAndFinished() throws Exception {
        ServiceTicketAdvRevampActivity screen = ServiceTicketSupport.launch(ServiceTicketAdvRevampActivity.class,
                new Intent().putExtra("store", ServiceTicketSupport.store())).get();
        ViewPager pager = findPager(screen.getWindow().getDecorView());
        // The children are read right after launch, so this relies on the pager having built both
        // of its first two pages by then, in tab order.
        View inProgress = pager.getChildAt(0);
        View finished = pager.getChildAt(1);
        // The store's submitted (0001) and scheduled (0002) tickets are in progress; its resolved
        // installation (0003) is finished. Only the seeded tickets of the store are looked at; each
        // list is scrolled through its rows.
        assertTrue("tickets not listed", settle(() -> StandInCalls.scrolledTo(inProgress, "ST-1001-0001") != null
                && StandInCalls.scrolledTo(inProgress, "ST-1001-0002") != null && StandInCalls.scrolledTo(finished, "ST-1001-0003") != null));
        // These null checks run after the wait, so the lists have loaded; a missing number means
        // the ticket sits in the other tab, not that it is still loading.
        assertNull(StandInCalls.scrolledTo(inProgress, "ST-1001-0003"));
        assertNull(StandInCalls.scrolledTo(finished, "ST-1001-0001"));
        assertNull(StandInCalls.scrolledTo(finished, "ST-1001-0002"));

        EditText search = findEditText(inProgress);
        // Of the two in-progress numbers checked here, only ST-1001-0002 contains 0002, so the
        // search should keep that row and drop ST-1001-0001.
        search.setText("0002");
        // The settle result is ignored; the two assertions that follow decide whether the filter
        // took effect.
        settle(() -> StandInCalls.scrolledTo(inProgress, "ST-1001-0001") == null);
        assertNull(StandInCalls.scrolledTo(inProgress, "ST-1001-0001"));
        assertNotNull(StandInCalls.scrolledTo(inProgress, "ST-1001-0002"));

        // The button is searched for only inside the in-progress page, so it has to be part of
        // that page's view tree.
        View fab = findFab(inProgress);
        fab.performClick();
        // Consumes the new-ticket intent; only its target class is checked, not its extras.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(NewServiceTicketAdvRevampActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aScheduledTicketOpensItsDetailAndTheFinishForm() throws Exception {
        ServiceTicketAdvRevampActivity screen = ServiceTicketSupport.launch(ServiceTicketAdvRevampActivity.class,
                new Intent().putExtra("store", ServiceTicketSupport.store())).get();
        // Searches the whole decor view, so the row may come from whichever page holds it;
        // ST-1001-0002 is one of the in-progress tickets.
        assertTrue("tickets not listed", settle(() -> StandInCalls.scrolledTo(screen.getWindow().getDecorView(), "ST-1001-0002") != null));
        View row = StandInCalls.scrolledTo(screen.getWindow().getDecorView(), "ST-1001-0002");
        // The match is the number's text view; climbing parents until one has a listener reaches
        // the clickable row. If no ancestor has a listener, the cast of the root's non-View parent
        // throws and the test fails.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detailIntent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceTicketDetailRevampAdvActivity.class.getName(), detailIntent.getComponent().getClassName());

        // Robolectric only records the intent, so the detail activity is built from that intent by
        // hand and receives whatever extras the row put in it.
        ServiceTicketDetailRevampAdvActivity detail = ServiceTicketSupport.launch(ServiceTicketDetailRevampAdvActivity.class, detailIntent).get();
        assertTrue("ticket not shown", settle(() -> StandInCalls.texts(detail).contains("ST-1001-0002")));
        // Its progress, from the detail request, lists the steps up to the schedule.
        assertTrue("progress not listed: " + StandInCalls.texts(detail),
                settle(() -> StandInCalls.texts(detail).containsAll(Arrays.asList("Service Ticket Dibuat", "Penjadwalan"))));
        // A scheduled ticket can be finished.
        View finish = detail.findViewById(R.id.finishButton);
        // The finish button is shown for this scheduled ticket, in contrast to the resolved ticket
        // checked at the end of the test.
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        // The finish form is started for a result, so its intent is taken from the for-result
        // record rather than the plain started-activity queue.
        Intent finishIntent = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(FinishTicketActivity.class.getName(), finishIntent.getComponent().getClassName());
        assertEquals("ST-1001-0002", finishIntent.getStringExtra("ticketNo"));
        // The detail passes the ticket's number and its current status, SCH, as separate string
        // extras to the finish form.
        assertEquals("SCH", finishIntent.getStringExtra("status"));

        // A resolved ticket, opened from the finished tab, can't be finished again.
        View finished = findPager(screen.getWindow().getDecorView()).getChildAt(1);
        // The finished page is taken from the first screen's pager, which is still alive after the
        // detail launch, so its list can be scrolled without relaunching.
        assertTrue("finished ticket not listed", settle(() -> StandInCalls.scrolledTo(finished, "ST-1001-0003") != null));
        View doneRow = StandInCalls.scrolledTo(finished, "ST-1001-0003");
        while (!doneRow.hasOnClickListeners()) {
            doneRow = (View) doneRow.getParent();
        }
        doneRow.performClick();
        ServiceTicketDetailRevampAdvActivity done = ServiceTicketSupport.launch(ServiceTicketDetailRevampAdvActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).get();
        assertTrue("resolved ticket not shown", settle(() -> StandInCalls.texts(done).contains("Pemasangan showcase")));
        // The button must be GONE, not just INVISIBLE, for a resolved ticket.
        assertEquals(View.GONE, done.findViewById(R.id.finishButton).getVisibility());
    }

    /**
     * Returns the first EditText in depth-first child order, or null. On the in-progress page that
     * first field is taken as the search box, so adding an earlier EditText to the page would
     * change which field the test types into.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first ViewPager found depth first under the view, or null; the tests assume the
     * screen holds exactly the one pager of the tabs.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first FloatingActionButton found depth first, typed as View because only
     * performClick is used on it; returns null when there is none.
     */
    private static View findFab(View view) {
        if (view instanceof com.google.android.material.floatingactionbutton.FloatingActionButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findFab(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
